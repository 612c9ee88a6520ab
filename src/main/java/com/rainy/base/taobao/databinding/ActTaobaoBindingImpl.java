/*
 * Concrete binding that pushes a view model's list data and item callbacks into a RecyclerView.
 * Setting the view model, or a change on its observed LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then clears the flags under the lock, reads every getter off
 * the view model, moves the slot 0 LiveData observer and hands everything to one adapter call on
 * the list view. invalidateAll, run at the end of construction, forces the first full pass.
 */
package com.rainy.base.taobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;

public class ActTaobaoBindingImpl extends ActTaobaoBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;
  @NonNull
  public final RecyclerView mboundView1;

  public ActTaobaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-element array from tags in the inflated hierarchy: index 0 is the
    // root layout and index 1 the list. Both static tables are null because no view is looked up
    // by id and nothing is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActTaobaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, the one used by the LiveData registration in
    // executeBindings.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Tags are cleared once mapping has used them. setRootTag then re-tags the root view for this
    // binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Flag 0x4 is the constant flag, and any nonzero value
        // passes the 0x7 mask test in executeBindings, so a full refresh follows.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is ignored and reported as false, meaning this layout has no such
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.tordatix.models.RyTaobaoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tordatix.models.RyTaobaoVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 marks the view model reference itself as changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the observed data LiveData, and the cast matches what executeBindings
            // registers there.
            return onChangeData((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.models.TaobaoBean>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeData(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.models.TaobaoBean>> data, int fieldId) {
    // Only a change reported as BR._all sets flag 0x1. Returning true signals that this binding
    // became dirty.
    if (fieldId == BR._all) {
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
      // Flags are read and cleared under the lock, so changes that arrive during this pass set
      // fresh flags and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object viewModelDataValue = null;
    kotlin.jvm.functions.Function4 viewModelItemItemBinderBinder = null;
    kotlin.jvm.functions.Function2 viewModelDiffContentHolder = null;
    com.tordatix.databinding.recyclerview.item.ItemBinder viewModelItemBinder = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.models.TaobaoBean>> viewModelData = null;
    // The field is held through an ancestor type, which declares all of the getters read below.
    com.tordatix.viewmodel.RecyclerAndroidViewModel viewModel = mViewModel;
    kotlin.jvm.functions.Function2 viewModelItemClick = null;
    kotlin.jvm.functions.Function2 viewModelItemLongClick = null;
    kotlin.jvm.functions.Function2 viewModelDiffItemHolder = null;
    int viewModelIntervalTime = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.data
          viewModelData = viewModel.getData();
          // read viewModel.diffItemHolder
          viewModelDiffItemHolder = viewModel.getDiffItemHolder();
          // read viewModel.itemBinder()
          viewModelItemBinder = viewModel.itemBinder();
          // read viewModel.itemClick
          viewModelItemClick = viewModel.getItemClick();
          // read viewModel.itemLongClick
          viewModelItemLongClick = viewModel.getItemLongClick();
          // read viewModel.diffContentHolder
          viewModelDiffContentHolder = viewModel.getDiffContentHolder();
          // read viewModel.intervalTime
          viewModelIntervalTime = viewModel.getIntervalTime();
          // read viewModel.itemBindViewHolder
          viewModelItemItemBinderBinder = viewModel.getItemBindViewHolder();
        }
        // Runs even when viewModel is null, moving the slot 0 observer to the current LiveData or
        // clearing it when there is none.
        updateLiveDataRegistration(0, viewModelData);


        if (viewModelData != null) {
          // read viewModel.data.getValue()
          viewModelDataValue = viewModelData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model still reaches this call with null values and an interval time of 0.
        // The last three arguments are null in every case.
        com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.mboundView1, viewModelData, viewModelItemBinder, viewModelDiffItemHolder, viewModelDiffContentHolder, viewModelItemClick, viewModelItemLongClick, viewModelIntervalTime, viewModelItemItemBinderBinder, null, null, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.data
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
