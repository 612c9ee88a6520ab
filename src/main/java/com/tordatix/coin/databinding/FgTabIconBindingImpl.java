/*
 * Concrete binding for fg_tab_icon that feeds a RecyclerView from a RyVoiceVM and shows it as a
 * three-column grid. mDirtyFlags uses 0x1 for a LiveData emission, 0x2 for a new view model from
 * setVm, and 0x4 for a full invalidation. executeBindings reads the model's list and callbacks,
 * re-observes the list in slot 0 and hands them to RecyclerViewBindAdapter.setItemDiffHandler. The
 * grid layout manager is installed only on invalidation.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.dto.IconDto;
import com.tordatix.coin.vm.RyVoiceVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class FgTabIconBindingImpl extends FgTabIconBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id, and both the root and the recycler view are reached through
    // binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public FgTabIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: slot 0 holds the root FrameLayout and slot 1 holds the
    // recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FgTabIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observation slot, index 0, is reserved for the model's LiveData list.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so one invalidation installs the grid and also re-runs
        // the adapter call.
        mDirtyFlags = 0x4L;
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
    // 7 is the generated id of the view model variable
    if (7 == variableId) {
      setVm((RyVoiceVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RyVoiceVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Raises the view-model bit, then announces property 7 and requests a rebind, so the new
      // object is read on the next frame.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so other slot ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeData((MutableLiveData<List<IconDto>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeData(MutableLiveData<List<IconDto>> Data, int fieldId) {
    // LiveData changes arrive with field id 0, so only that case sets bit 0x1 and asks for a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset together under the lock, so bits raised during the pass stay
      // set for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<List<IconDto>> vmData = null;
    RyVoiceVM vm = mVm;
    List<IconDto> vmDataGetValue = null;
    ItemBinder vmItemBinder = null;
    Function2 vmDiffItemHolder = null;
    Function2 vmDiffContentHolder = null;
    int vmIntervalTime = 0;
    Function2 vmItemLongClick = null;
    Function2 vmItemClick = null;
    Function4 vmItemBindViewHolder = null;

    // For example, a list emission sets only 0x1, and 0x1 & 0x7 is nonzero, so the data and
    // callbacks are re-read; 0x1 & 0x4 is zero, so the grid is kept.
    if ((dirtyFlags & 0x7L) != 0) {

                // When the view model is null, the values keep their null or 0 defaults, and those
                // reach the adapter call.
                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                    // read vm.itemBinder
                    vmItemBinder = vm.itemBinder();
                    // read vm.diffItemHolder
                    vmDiffItemHolder = vm.getDiffItemHolder();
                    // read vm.diffContentHolder
                    vmDiffContentHolder = vm.getDiffContentHolder();
                    // read vm.intervalTime
                    vmIntervalTime = vm.getIntervalTime();
                    // read vm.itemLongClick
                    vmItemLongClick = vm.getItemLongClick();
                    // read vm.itemClick
                    vmItemClick = vm.getItemClick();
                    // read vm.itemBindViewHolder
                    vmItemBindViewHolder = vm.getItemBindViewHolder();
                }

                // Moves the slot-0 observer to the current list object, or drops it when the list
                // is null.
                updateLiveDataRegistration(0, vmData);
                if (vmData != null) {
                    // read vm.data.value
                    vmDataGetValue = vmData.getValue();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // A data change (0x1) or a new view model (0x2) leaves the existing three-column layout
        // manager in place.
        RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView, 3);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The final three arguments are null because this layout gives no value for them.
        RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, vmData, vmItemBinder, vmDiffItemHolder, vmDiffContentHolder, vmItemClick, vmItemLongClick, vmIntervalTime, vmItemBindViewHolder, null, null, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
