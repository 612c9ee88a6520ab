/*
 * Concrete binding for act_complaint_detail. It maps the layout's views into a twelve-slot array
 * and passes them to ActComplaintDetailBinding. It has no variables, observed fields or bound
 * expressions. The dirty flag in mDirtyFlags, guarded by this, is set by invalidateAll and cleared
 * by executeBindings, and it is what hasPendingBindings reports.
 */
package com.rainy.base.complaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.complaint.R;

public class ActComplaintDetailBindingImpl extends ActComplaintDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // View ids fill slots 1 to 11, and slot 0 is the root, which is not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_app_icon, 3);
    sViewsWithIds.put(R.id.tv_app_name, 4);
    sViewsWithIds.put(R.id.tv_resolve_button, 5);
    sViewsWithIds.put(R.id.tv_service_promise, 6);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    sViewsWithIds.put(R.id.rv_chat_messages, 8);
    sViewsWithIds.put(R.id.ll_input_container, 9);
    sViewsWithIds.put(R.id.et_message_input, 10);
    sViewsWithIds.put(R.id.iv_add_image_right, 11);
  }

  public ActComplaintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the eleven id-mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActComplaintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match each slot's view type; for example slot 10 is et_message_input, passed as
    // etMessageInput, and slot 0 is the root, passed as llRoot.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared once it is mapped, and then setRootTag stores this binding on the
    // root.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, which only clears it.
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
      // Stays true from construction until the first executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any variableId while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no field is observed, so nothing can request a rebind this
    // way.
    return false;
  }

  @Override
  public void executeBindings() {
    // No bound expressions; only the dirty state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
