/*
 * Concrete binding for fg_community_list: it maps the layout's views into an array by id, hands
 * them to the parent's fields, and tracks pending work in a dirty-flag word. Construction marks
 * the binding dirty and requests a rebind; executeBindings later only clears the flags because the
 * layout binds no expressions. setVm and setVariable only store the view model, so changing it
 * schedules no view update.
 */
package com.rainy.base.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;
import com.tordatix.models.push.vm.BaseCommunityVM;

import app.bindings.MoreCodes;

public class FgCommunityListBindingImpl extends FgCommunityListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is left for the root view, which is read
   * back as rootContainer.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 1);
    sViewsWithIds.put(R.id.fl_header, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.rv_community, 4);
    sViewsWithIds.put(R.id.scroll_empty, 5);
    sViewsWithIds.put(R.id.ll_empty_comments, 6);
    sViewsWithIds.put(R.id.iv_empty_state, 7);
    sViewsWithIds.put(R.id.tv_empty_state, 8);
    sViewsWithIds.put(R.id.fl_footer, 9);
  }

  /**
   * Nonzero means bindings are pending; invalidateAll in the constructor overwrites the -1 start
   * value before anything reads it.
   */
  public long mDirtyFlags = -1L;

  public FgCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: index 0 for the root and 1 to 9 for the nine ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FgCommunityListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots reach parameters by index, not by id order: bindings[9] (fl_footer) is the second
    // argument, and bindings[0], the root, becomes rootContainer.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the root's tag after mapping, then setRootTag records this binding on the root view
    // so it can be found from that view later.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending for hasPendingBindings; requestRebind then schedules
        // executeBindings instead of running it now.
        mDirtyFlags = 0x2L;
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
    // MoreCodes.VM is the only id accepted; a value of another type under it fails the cast with
    // ClassCastException, and any other id changes nothing and returns false.
    if (MoreCodes.VM == variableId) {
      setVm((BaseCommunityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BaseCommunityVM Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields passed to super no observable is registered, so there is never a change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout binds no expressions, so only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
