package com.rainy.ui.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

/**
 * Slot 0 is the root (tag layout/view_custom_tab_0); the views with ids take the slots after it.
 */
public class ViewCustomTabBindingImpl extends ViewCustomTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  private long mDirtyFlags = -1L;

  public ViewCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewCustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (6 == variableId) {
      setIcon((Integer) variable);
    } else if (10 == variableId) {
      setIsSelect((Boolean) variable);
    } else if (1 == variableId) {
      setColor((String) variable);
    } else if (8 == variableId) {
      setInfo((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setIcon(@Nullable Integer icon) {
    this.mIcon = icon;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setIsSelect(@Nullable Boolean isSelect) {
    this.mIsSelect = isSelect;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setColor(@Nullable String color) {
    this.mColor = color;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setInfo(@Nullable String info) {
    this.mInfo = info;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    if (mIcon != null && mIcon != 0) ivIcon.setImageResource(mIcon);
    tvTitle.setText(mInfo);
    if (mColor != null) tvTitle.setTextColor(android.graphics.Color.parseColor(mColor));
    boolean select = Boolean.TRUE.equals(mIsSelect);
    innerView.setSelected(select);
    ivIcon.setSelected(select);
    tvTitle.setSelected(select);
  }
}
