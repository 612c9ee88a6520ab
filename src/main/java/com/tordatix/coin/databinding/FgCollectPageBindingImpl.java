/*
 * Binds a RyPageVM to a page list: the root LinearLayoutCompat gets a 10f radius through
 * ViewBindingAdapter, and the RecyclerView is driven by the view model's LiveData list of PageDB
 * entries plus its item binder, diff and click callbacks. setVm and changes to vm.data only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * pushes the values to the views. Observation of vm.data lives in observed-field slot 0, which is
 * reassigned on every pass that reads the view model, so replacing vm moves the observer to the
 * new LiveData.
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
import com.tordatix.coin.db.PageDB;
import com.tordatix.coin.vm.RyPageVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class FgCollectPageBindingImpl extends FgCollectPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the banner FrameLayout needs an id lookup, in slot 2. The root (slot 0) and the
        // RecyclerView (slot 1) are found by their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_fl_banner, 2);
    }
    // bit 0x1: vm.data changed, bit 0x2: vm changed, bit 0x4: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root view, kept here because the superclass has no field for it. executeBindings applies
     * the radius to it.
     */
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public FgCollectPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, RecyclerView and banner FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FgCollectPageBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 1 is the number of observed fields: slot 0, used for vm.data.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the mapping tags on the root and the RecyclerView. setRootTag then puts this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any others. Because 0x4 lies inside the
                // 0x7 mask, the next pass still rereads the view model and redoes the list setup
                // along with the radius.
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
        // 5 is the variable id of vm
        if (5 == variableId) {
            // A null value clears the view model. A value of another type throws
            // ClassCastException.
            setVm((RyPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RyPageVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for the vm property. requestRebind then schedules
        // executeBindings, which will see bit 0x2.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the vm.data LiveData registered in executeBindings, is observed. Any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData<List<PageDB>>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding request a rebind. Any fieldId other than 0 leaves the
     * flags alone and returns false.
     */
    public final boolean onDataChanged(MutableLiveData<List<PageDB>> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that lands while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RyPageVM viewModel = vm;
        int viewModelIntervalTime = 0;
        List viewModelDataGetValue = null;
        Function4 viewModelItemBindViewHolder = null;
        Function2 viewModelItemLongClick = null;
        MutableLiveData viewModelData = null;
        Function2 viewModelDiffItemHolder = null;
        ItemBinder viewModelItemBinder = null;
        Function2 viewModelItemClick = null;
        Function2 viewModelDiffContentHolder = null;

        // Any of the three bits leads to a full reread of the view model. With a null vm, every
        // value keeps its default of null or 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read vm.intervalTime
                    viewModelIntervalTime = viewModel.getIntervalTime();
                    // read vm.itemBindViewHolder
                    viewModelItemBindViewHolder = viewModel.getItemBindViewHolder();
                    // read vm.itemLongClick
                    viewModelItemLongClick = viewModel.getItemLongClick();
                    // read vm.data
                    viewModelData = viewModel.getData();
                    // read vm.diffItemHolder
                    viewModelDiffItemHolder = viewModel.getDiffItemHolder();
                    // read vm.itemBinder()
                    viewModelItemBinder = viewModel.itemBinder();
                    // read vm.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                    // read vm.diffContentHolder
                    viewModelDiffContentHolder = viewModel.getDiffContentHolder();
                }


                // Points observer slot 0 at the current LiveData. When vm or its data is null,
                // this drops the old observer, so updates from a replaced view model no longer
                // mark this binding dirty.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read vm.data.getValue()
                    viewModelDataGetValue = (List) viewModelData.getValue();
                }
        }
        // The radius is applied only when 0x4 is set, which comes from invalidateAll. A change to
        // vm or its data alone does not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.radius(this.mboundView0, 10.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if setVm runs before the first pass, the flags are 0x4|0x2 = 0x6, so the
            // radius is set and the adapter receives every view model value. A later data update
            // gives 0x1, which skips the radius but hands the same full set of values, including
            // the LiveData itself, to setItemDiffHandler again. The last three arguments are
            // always null.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, viewModelData, viewModelItemBinder, viewModelDiffItemHolder, viewModelDiffContentHolder, viewModelItemClick, viewModelItemLongClick, viewModelIntervalTime, viewModelItemBindViewHolder, null, null, null);
        }
    }
}
