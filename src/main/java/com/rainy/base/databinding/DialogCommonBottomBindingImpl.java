/*
 * Concrete binding for dialog_common_bottom: it locates the layout's views, passes them up to the
 * base class, and on the first binding pass hands fixed radius values for both frames and the
 * handle view to ViewBindingAdapter.radius. The dirty mask mDirtyFlags ties the steps together:
 * the constructor sets it through invalidateAll, the scheduled pass reads and clears it, and no
 * variable or observable field sets it again.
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

public class DialogCommonBottomBindingImpl extends DialogCommonBottomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps views found by id to their slot in the bindings array; for example, R.id.tv_title goes
    // to slot 4, which the constructor casts to titleView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_sure, 7);
  }

  public long mDirtyFlags = -1L;

  public DialogCommonBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, indices 0 to 7: slots 0 to 3 come from the layout's binding tags and slots 4 to
    // 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DialogCommonBottomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (LinearLayoutCompat) bindings[0]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[1]
        );
    this.topFrame.setTag(null);
    this.bottomFrame.setTag(null);
    this.buttonLayout.setTag(null);
    this.handleView.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the view
    // later.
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
      // Copying and clearing the mask under the lock means an invalidateAll arriving mid-pass sets
      // the bit again and gets its own pass, instead of being wiped by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapter.radius(this.topFrame, 70.0f);
      ViewBindingAdapter.radius(this.bottomFrame, 70.0f);
      ViewBindingAdapter.radius(this.handleView, 30.0f);
    }
  }
}
