/*
 * Concrete binding for dialog_privacy: it maps five view slots, passes them to the base class and
 * schedules one binding pass. That pass hands buttonView a fixed radius and strokeView a fixed set
 * of stroke arguments through ViewBindingAdapter. With no variables, nothing schedules another
 * pass unless invalidateAll is called.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title and info text are found by id into slots 3 and 4, while slots 1 and 2 hold the
    // tagged buttonView and strokeView.
    sViewsWithIds.put(R.id.tv_dialog_privacy_title, 3);
    sViewsWithIds.put(R.id.tv_dialog_privacy_info, 4);
  }

  public long mDirtyFlags = -1L;

  public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // infoView and titleView are not reset here because they were located by id, not by binding
    // tag.
    this.rootLayout.setTag(null);
    this.buttonView.setTag(null);
    this.strokeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1L is the only flag, and invalidateAll is what sets it, so both adapters run on the first
    // pass and on any pass after a later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapter.radius(this.buttonView, 30.0f);
      ViewBindingAdapter.stroke(this.strokeView, "#ffffff", 30.0f, 1, "#2E3038");
    }
  }
}
