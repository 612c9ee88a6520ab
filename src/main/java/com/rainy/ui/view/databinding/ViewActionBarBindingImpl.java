package com.rainy.ui.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

/**
 * Slot 0 is the root (tag layout/view_action_bar_0); the views with ids take the slots after it.
 */
public class ViewActionBarBindingImpl extends ViewActionBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_view, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  private long mDirtyFlags = -1L;

  public ViewActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    if (13 == variableId) {
      setTitleText((String) variable);
    } else if (14 == variableId) {
      setTitleColor((Integer) variable);
    } else if (6 == variableId) {
      setBackIcon((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitleText(@Nullable String titleText) {
    this.mTitleText = titleText;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setTitleColor(@Nullable Integer titleColor) {
    this.mTitleColor = titleColor;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setBackIcon(@Nullable Integer backIcon) {
    this.mBackIcon = backIcon;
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
    tvTitle.setText(mTitleText);
    if (mTitleColor != null) tvTitle.setTextColor(mTitleColor);
    if (mBackIcon != null && mBackIcon != 0) backView.setImageResource(mBackIcon);
  }
}
