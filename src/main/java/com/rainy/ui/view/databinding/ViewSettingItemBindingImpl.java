package com.rainy.ui.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

/**
 * Slot 0 is the root (tag layout/view_setting_item_0); the views with ids take the slots after it.
 */
public class ViewSettingItemBindingImpl extends ViewSettingItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_detail, 4);
    sViewsWithIds.put(R.id.iv_more, 5);
    sViewsWithIds.put(R.id.v_line, 6);
  }

  private long mDirtyFlags = -1L;

  public ViewSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]);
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
      setTitle((String) variable);
    } else if (3 == variableId) {
      setDetail((String) variable);
    } else if (6 == variableId) {
      setIcon((Integer) variable);
    } else if (4 == variableId) {
      setGoneImage((Boolean) variable);
    } else if (7 == variableId) {
      setMoreIcon((Integer) variable);
    } else if (14 == variableId) {
      setTitleColor((Integer) variable);
    } else if (2 == variableId) {
      setDescColor((Integer) variable);
    } else if (11 == variableId) {
      setLineColor((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setDetail(@Nullable String detail) {
    this.mDetail = detail;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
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
  public void setGoneImage(@Nullable Boolean goneImage) {
    this.mGoneImage = goneImage;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setGoneLine(@Nullable Boolean goneLine) {
    this.mGoneLine = goneLine;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setShowMore(@Nullable Boolean showMore) {
    this.mShowMore = showMore;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setMoreIcon(@Nullable Integer moreIcon) {
    this.mMoreIcon = moreIcon;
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
  public void setDescColor(@Nullable Integer descColor) {
    this.mDescColor = descColor;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setLineColor(@Nullable Integer lineColor) {
    this.mLineColor = lineColor;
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
    tvTitle.setText(mTitle);
    tvDetail.setText(mDetail);
    if (mIcon != null && mIcon != 0) ivIcon.setImageResource(mIcon);
    ivIcon.setVisibility(Boolean.TRUE.equals(mGoneImage) ? View.GONE : View.VISIBLE);
    vLine.setVisibility(Boolean.TRUE.equals(mGoneLine) ? View.GONE : View.VISIBLE);
    ivMore.setVisibility(Boolean.TRUE.equals(mShowMore) ? View.VISIBLE : View.GONE);
    if (mMoreIcon != null && mMoreIcon != 0) ivMore.setImageResource(mMoreIcon);
    if (mTitleColor != null) tvTitle.setTextColor(mTitleColor);
    if (mDescColor != null) tvDetail.setTextColor(mDescColor);
    if (mLineColor != null) vLine.setBackgroundColor(mLineColor);
  }
}
