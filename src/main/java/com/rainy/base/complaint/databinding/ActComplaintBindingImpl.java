/*
 * Concrete binding for act_complaint. It pulls the layout's views out of a slot array, hands them
 * to ActComplaintBinding and applies the layout's one bound expression, a fixed 10.0f radius on
 * mboundView1. Dirty state lives in mDirtyFlags and is guarded by synchronizing on this.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings reads and clears the flags and
 * applies the radius only when that bit was set.
 */
package com.rainy.base.complaint.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.complaint.R;

public class ActComplaintBindingImpl extends ActComplaintBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; ids fill slots 2 to 15, while
    // slots 0 and 1 hold the root and mboundView1, which are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_app_icon, 4);
    sViewsWithIds.put(R.id.tv_app_name, 5);
    sViewsWithIds.put(R.id.ll_refund_primary, 6);
    sViewsWithIds.put(R.id.ll_payment_issue, 7);
    sViewsWithIds.put(R.id.ll_payment_issue_2, 8);
    sViewsWithIds.put(R.id.ll_payment_issue_3, 9);
    sViewsWithIds.put(R.id.ll_payment_issue_4, 10);
    sViewsWithIds.put(R.id.ll_payment_issue_5, 11);
    sViewsWithIds.put(R.id.ll_payment_issue_6, 12);
    sViewsWithIds.put(R.id.tv_list_title, 13);
    sViewsWithIds.put(R.id.tv_empty_list, 14);
    sViewsWithIds.put(R.id.rv_complaint_list, 15);
  }
  @NonNull
  public final LinearLayout mboundView1;

  public ActComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: the fourteen id-mapped views in slots 2 to 15, plus slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in that slot; for example slot 4 is iv_app_icon and is
    // passed as ivAppIcon, and slot 0 is the root passed as llRoot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // The tags of the two untagged-id views are cleared once they are mapped, and then setRootTag
    // stores this binding on the root.
    this.mboundView1.setTag(null);
    this.llRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding reads.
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
    // Reports true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the field count is 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so an invalidateAll that runs after this block
    // sets the bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The radius is a constant 10.0f, so it only needs to run after a full invalidation.
      com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView1, 10.0f);
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
