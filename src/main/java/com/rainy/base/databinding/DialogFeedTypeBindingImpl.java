/*
 * Concrete binding for dialog_feed_type. Its constructor maps seven view slots, keeps two untyped
 * views from slots 1 and 2 in mboundView2 and mboundView3, and requests one binding pass. That
 * pass hands the frame and those two views to ViewBindingAdapter.radius with fixed values. After
 * the pass, mDirtyFlags is zero and no variable or observable field sets it again.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.SWheelView;

public class DialogFeedTypeBindingImpl extends DialogFeedTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.wheelview, 5);
    sViewsWithIds.put(R.id.tv_sure, 6);
  }

  /**
   * Held only so executeBindings can reach this view; the base class has no field for it.
   */
  @NonNull
  public final View mboundView2;
  @NonNull
  public final View mboundView3;

  public long mDirtyFlags = -1L;

  public DialogFeedTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, 0 to 6: slots 0 to 3 come from binding tags and slots 4 to 6 from the id table,
    // so R.id.wheelview lands in slot 5 and becomes wheelView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DialogFeedTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (LinearLayoutCompat) bindings[0]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (SWheelView) bindings[5]
        );
    this.frameLayout.setTag(null);
    // The names do not follow the slot numbers: mboundView2 is slot 1 and mboundView3 is slot 2.
    this.mboundView2 = (View) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[2];
    this.mboundView3.setTag(null);
    this.buttonLayout.setTag(null);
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
    // Returns true for every id without storing anything.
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
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapter.radius(this.frameLayout, 70.0f);
      ViewBindingAdapter.radius(this.mboundView2, 30.0f);
      ViewBindingAdapter.radius(this.mboundView3, 40.0f);
    }
  }
}
