/*
 * Feeds a PointFlowVM's list data and item callbacks into the RecyclerView through
 * RecyclerViewBindAdapter.setItemDiffHandler. setVm and whole-value changes to the model's data
 * LiveData set dirty bits. executeBindings then re-reads every list setting from the model and
 * passes them all in one call. The action bar title is set only on a full refresh.
 */
package com.rainy.base.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.base.account.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.models.account.dto.PointFlowRecord;
import com.tordatix.models.account.vm.PointFlowVM;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import app.values.extra.ExtraCodes;

public class FgPointFlowBindingImpl extends FgPointFlowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 3 to 6 so
        // mapBindings fills them; slots 0 to 2 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.ivEmpty, 5);
        sViewsWithIds.put(R.id.tvEmptyDesc, 6);
    }

    public FgPointFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, covering indexes 0 to 6 read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FgPointFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot: the model's data at slot 0, dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (ActionBar) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        // Only the three bound views have their tags cleared; the views in slots 3 to 6 were
        // located by id.
        this.actionBar.setTag(null);
        this.llTop.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with full-refresh bit 0x4; since 0x4 is
                // inside mask 0x7, the first pass sets the title and configures the list.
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
        if (ExtraCodes.vm == variableId) {
            setVm((PointFlowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PointFlowVM Vm) {
        // Bit 0x2 lies in mask 0x7, so a new model re-runs the whole list setup and moves the data
        // observation to the new LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ExtraCodes.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed LiveData; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((MutableLiveData<List<PointFlowRecord>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(MutableLiveData<List<PointFlowRecord>> Data, int fieldId) {
        // Only whole-value changes mark bit 0x1; because 0x1 is inside mask 0x7, each new list
        // value re-sends every setting to the adapter, not just the data.
        if (fieldId == ExtraCodes._all) {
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
            mDirtyFlags = 0;
        }
        // mVm is read through its RecyclerAndroidViewModel type, so every getter below comes from
        // that type.
        RecyclerAndroidViewModel vm = this.mVm;
        int vmIntervalTime = 0;
        MutableLiveData vmData = null;
        ItemBinder vmItemBinder = null;
        Function2 vmDiffItemHolder = null;
        Function2 vmDiffContentHolder = null;
        Function2 vmItemClick = null;
        Function2 vmItemLongClick = null;
        Function4 vmItemBindViewHolder = null;
        Function3 vmItemChangePayload = null;
        Function5 vmItemChangeBindViewHolder = null;
        Function1 vmItemViewRecycled = null;
    // With a null model, every argument keeps its default of null or 0 and is still passed to the
    // adapter.
    if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        vmItemBinder = vm.itemBinder();
                        vmItemChangePayload = vm.getItemChangePayload();
                        vmData = vm.getData();
                        vmItemViewRecycled = vm.getItemViewRecycled();
                        vmDiffContentHolder = vm.getDiffContentHolder();
                        vmItemClick = vm.getItemClick();
                        vmIntervalTime = vm.getIntervalTime();
                        vmDiffItemHolder = vm.getDiffItemHolder();
                        vmItemBindViewHolder = vm.getItemBindViewHolder();
                        vmItemLongClick = vm.getItemLongClick();
                        vmItemChangeBindViewHolder = vm.getItemChangeBindViewHolder();
            }
                // Registers the current data LiveData, or null, in slot 0, replacing any earlier
                // observation.
                updateLiveDataRegistration(0, vmData);
                if (vmData != null) {
                    List vmDataGetValue = (List) vmData.getValue();
        }
        }
    if ((dirtyFlags & 0x4L) != 0) {
                    ActionBarAdapter.setTitle(this.actionBar, "积分明细");
        }
    if ((dirtyFlags & 0x7L) != 0) {
                    // The adapter receives the LiveData object itself rather than its current list
                    // value.
                    RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, vmData, vmItemBinder, vmDiffItemHolder, vmDiffContentHolder, vmItemClick, vmItemLongClick, vmIntervalTime, vmItemBindViewHolder, vmItemChangePayload, vmItemChangeBindViewHolder, vmItemViewRecycled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
