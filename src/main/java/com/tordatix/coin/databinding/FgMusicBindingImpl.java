/*
 * Concrete binding for fg_music that drives a RecyclerView from a RyMusicVM. Three bits share
 * mDirtyFlags: 0x1 when the observed LiveData emits, 0x2 when setVm replaces the view model, and
 * 0x4 for a full invalidation. executeBindings reads the model's data and callbacks, re-registers
 * the LiveData in observation slot 0, and passes everything to
 * RecyclerViewBindAdapter.setItemDiffHandler. The root's corner radius is set only on
 * invalidation.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.db.DetailDB;
import com.tordatix.coin.vm.RyMusicVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class FgMusicBindingImpl extends FgMusicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ad_fl_banner is found by id and goes into slot 2, which becomes frameLayout. The recycler
    // view is found by its binding tag and goes into slot 1.
    sViewsWithIds.put(R.id.ad_fl_banner, 2);
  }
  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  public FgMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FgMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observation slot, index 0, which executeBindings uses
    // for vm.data.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but the mask 0x7 includes it, so an invalidation re-runs the adapter
        // call as well as the radius.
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
    // 4 is the generated id of the view model variable
    if (4 == variableId) {
      setVm((RyMusicVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RyMusicVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks the view-model bit so the next pass re-reads every property from the new object.
      // notifyPropertyChanged(4) informs property listeners, and requestRebind schedules the pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, and changes from any other slot are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeData((MutableLiveData<List<DetailDB>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(MutableLiveData<List<DetailDB>> Data, int fieldId) {
    // A LiveData change arrives with field id 0, so only that case sets the data bit. Returning
    // true makes the library schedule a rebind.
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
      dirtyFlags = mDirtyFlags;
      // A snapshot taken under the lock lets bits raised during this pass survive until the next
      // pass.
      mDirtyFlags = 0;
    }
    MutableLiveData<List<DetailDB>> vmData = null;
    RyMusicVM vm = mVm;
    ItemBinder vmItemBinder = null;
    Function2 vmDiffItemHolder = null;
    Function2 vmDiffContentHolder = null;
    int vmIntervalTime = 0;
    Function2 vmItemLongClick = null;
    Function2 vmItemClick = null;
    List<DetailDB> vmDataGetValue = null;
    Function4 vmItemBindViewHolder = null;

    // Any of the three bits causes the view model to be re-read. For example, after setVm the
    // flags are 0x2, and 0x2 & 0x7 is nonzero, so the data and callbacks are read; 0x2 & 0x4 is
    // zero, so the radius is skipped.
    if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, every value keeps its null or 0 default, and the adapter
                // call receives those values.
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

                // Registering the current LiveData moves the observer off any previous object onto
                // this one, and passing null just drops the old registration.
                updateLiveDataRegistration(0, vmData);
                if (vmData != null) {
                    // read vm.data.value
                    vmDataGetValue = vmData.getValue();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The radius is fixed by the layout, so it is applied only on the first pass or after
        // invalidateAll.
        ViewBindingAdapter.radius(this.mboundView0, (float) 10.0f);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The final three arguments are passed as null because this layout supplies no value for
        // them.
        RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, vmData, vmItemBinder, vmDiffItemHolder, vmDiffContentHolder, vmItemClick, vmItemLongClick, vmIntervalTime, vmItemBindViewHolder, null, null, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
