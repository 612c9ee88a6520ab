/*
 * Binds a RyUserVoiceVM to a list of CustomVoiceDB entries. The RecyclerView receives the view
 * model's LiveData, item binder, diff callbacks, click handlers and interval, and the root
 * LinearLayoutCompat gets a 10f radius. Changes arrive through setVm or through the observed
 * vm.data LiveData, and each one only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then consumes the bits, rereads the view model, moves observer slot 0 to the
 * current LiveData and reapplies the list setup.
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
import com.tordatix.coin.db.CustomVoiceDB;
import com.tordatix.coin.vm.RyUserVoiceVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class FgCustomMusicBindingImpl extends FgCustomMusicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the banner FrameLayout is looked up by id, into slot 2. The root (slot 0) and the
        // RecyclerView (slot 1) are located by binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_fl_banner, 2);
    }
    // bit 0x1: vm.data changed, bit 0x2: vm changed, bit 0x4: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Root view kept locally because the superclass declares no field for it. It receives the
     * radius in executeBindings.
     */
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public FgCustomMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, RecyclerView and banner FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FgCustomMusicBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 1 reserves one observed field, slot 0, for vm.data.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Removes the mapping tags from the root and the RecyclerView before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit alone. Since 0x4 falls
                // inside the 0x7 mask, the next pass covers the radius and the list setup alike.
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
        // 4 is the variable id of vm
        if (4 == variableId) {
            // Null clears the view model. A value of another type throws ClassCastException.
            setVm((RyUserVoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RyUserVoiceVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners for vm. requestRebind then schedules the pass that acts on
        // bit 0x2.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm.data LiveData registered during executeBindings. Other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData<List<CustomVoiceDB>>) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes ViewDataBinding request a rebind. A fieldId other than 0 changes no
     * flags and returns false.
     */
    public final boolean onDataChanged(MutableLiveData<List<CustomVoiceDB>> ViewModelData, int fieldId) {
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
        // The flags are read and reset in one locked step, so a change made during this pass sets
        // new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RyUserVoiceVM viewModel = vm;
        int viewModelIntervalTime = 0;
        Function2 viewModelDiffItemHolder = null;
        Function2 viewModelItemLongClick = null;
        Function2 viewModelItemClick = null;
        ItemBinder viewModelItemBinder = null;
        Function4 viewModelItemBindViewHolder = null;
        List viewModelDataGetValue = null;
        MutableLiveData viewModelData = null;
        Function2 viewModelDiffContentHolder = null;

        // Any set bit rereads every view model property. When vm is null, all of them stay null,
        // and the interval stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read vm.intervalTime
                    viewModelIntervalTime = viewModel.getIntervalTime();
                    // read vm.diffItemHolder
                    viewModelDiffItemHolder = viewModel.getDiffItemHolder();
                    // read vm.itemLongClick
                    viewModelItemLongClick = viewModel.getItemLongClick();
                    // read vm.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                    // read vm.itemBinder()
                    viewModelItemBinder = viewModel.itemBinder();
                    // read vm.itemBindViewHolder
                    viewModelItemBindViewHolder = viewModel.getItemBindViewHolder();
                    // read vm.data
                    viewModelData = viewModel.getData();
                    // read vm.diffContentHolder
                    viewModelDiffContentHolder = viewModel.getDiffContentHolder();
                }


                // Moves observer slot 0 to the current LiveData. A null value removes the previous
                // observer, so a discarded view model's data no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read vm.data.getValue()
                    viewModelDataGetValue = (List) viewModelData.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so the radius is applied once per invalidation and not on
        // vm or data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.radius(this.mboundView0, 10.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a data update alone yields flags 0x1, so the radius step is skipped, but
            // setItemDiffHandler still receives the complete set of values, including the
            // LiveData. If setVm runs before the first pass, the flags are 0x6 and both steps run.
            // The final three arguments are always null.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, viewModelData, viewModelItemBinder, viewModelDiffItemHolder, viewModelDiffContentHolder, viewModelItemClick, viewModelItemLongClick, viewModelIntervalTime, viewModelItemBindViewHolder, null, null, null);
        }
    }
}
