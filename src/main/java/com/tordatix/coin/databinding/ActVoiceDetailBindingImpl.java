/*
 * Binds RyVoiceDetailVM to the voice-detail screen, giving its list settings to the RecyclerView
 * and its size text to a TextView. Dirty bits record why a rebind is needed: 0x1 size LiveData
 * changed, 0x2 list LiveData changed, 0x4 view model replaced, 0x8 full invalidation.
 * executeBindings takes and clears them, then reruns only the groups whose mask overlaps: 0xe for
 * list settings, 0xd for size text, 0x8 for fixed styling. LiveData observers in slots 0 and 1
 * report back through onFieldChange.
 */
package com.tordatix.coin.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActVoiceDetailBindingImpl extends ActVoiceDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they are found by id into slots 6 to 8.
        sViewsWithIds.put(com.tordatix.coin.R.id.image, 6);
        sViewsWithIds.put(com.tordatix.coin.R.id.tv_name, 7);
        sViewsWithIds.put(com.tordatix.coin.R.id.ad_fl_banner, 8);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout circleLayout;

    public long mDirtyFlags = -1L;

    public ActVoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 action bar, 2 circle, 3 size text, 4 label, 5 list, then 6 to 8 by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActVoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes sizeInfo, slot 1 observes data.
        super(bindingComponent, root, 2
                , (com.tordatix.ui.view.ActionBar) bindings[1]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.actionBar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.circleLayout = (android.widget.FrameLayout) bindings[2];
        this.circleLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0xe and 0xd include 0x8, so this single bit makes the next pass run every
                // group.
                mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            setViewModel((com.tordatix.coin.vm.RyVoiceDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordatix.coin.vm.RyVoiceDetailVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both 0xe and 0xd, so a new model rereads the list settings and the size
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot 0 is cast to the
        // String LiveData, slot 1 to the list LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeSizeInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.DetailDto>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSizeInfo(androidx.lifecycle.MutableLiveData<java.lang.String> SizeInfo, int fieldId) {
        // LiveData changes arrive as fieldId 0; any other id sets nothing and returns false.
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
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.DetailDto>> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.DetailDto>> data = null;
        androidx.lifecycle.LiveData<java.lang.String> sizeInfo = null;
        kotlin.jvm.functions.Function2 itemLongClick = null;
        com.tordatix.coin.vm.RyVoiceDetailVM viewModel = this.viewModel;
        int intervalTime = 0;
        com.tordatix.databinding.recyclerview.item.ItemBinder itemBinder = null;
        java.lang.String sizeInfoGetValue = null;
        kotlin.jvm.functions.Function2 diffItemHolder = null;
        kotlin.jvm.functions.Function4 itemBindViewHolder = null;
        kotlin.jvm.functions.Function2 diffContentHolder = null;
        kotlin.jvm.functions.Function2 itemClick = null;

        // 0xf covers all four bits; with none set, the pass applies nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLongClick
                        itemLongClick = viewModel.getItemLongClick();
                        // read viewModel.intervalTime
                        intervalTime = viewModel.getIntervalTime();
                        // read viewModel.diffContentHolder
                        diffContentHolder = viewModel.getDiffContentHolder();
                        // read viewModel.itemBindViewHolder
                        itemBindViewHolder = viewModel.getItemBindViewHolder();
                        // read viewModel.itemBinder()
                        itemBinder = viewModel.itemBinder();
                        // read viewModel.data
                        data = viewModel.getData();
                        // read viewModel.diffItemHolder
                        diffItemHolder = viewModel.getDiffItemHolder();
                        // read viewModel.itemClick
                        itemClick = viewModel.getItemClick();
                    }


                    // Re-registers slot 1 on the current list LiveData; a null from a missing view
                    // model drops the earlier observer.
                    updateLiveDataRegistration(1, data);


                    if(data != null) {
                        // read viewModel.data.getValue()
                        java.util.List<com.tordatix.coin.dto.DetailDto> dataGetValue = data.getValue();
                    }
            }
            // Example: sizeInfo posts a value and onChangeSizeInfo sets 0x1; 0x1 & 0xe is 0, so
            // the list block is skipped, while 0x1 & 0xd is nonzero, so only tvSize is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sizeInfo
                        sizeInfo = viewModel.getSizeInfo();
                    }
                    updateLiveDataRegistration(0, sizeInfo);


                    if (sizeInfo != null) {
                        // read viewModel.sizeInfo.getValue()
                        sizeInfoGetValue = sizeInfo.getValue();
                    }
            }
        }
        // Styling that depends on no variable, applied only on full invalidation: the action bar
        // title, an 80f radius on the circle and a two-colour left-to-right gradient with 20f
        // corners on the label.
        if ((dirtyFlags & 0x8L) != 0) {
                // api bindings
                com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "语音包");
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.circleLayout, 80f);
                com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.tvLabel, "#A78BFA", "#C084FC", GradientDrawable.Orientation.LEFT_RIGHT, 20f);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The adapter receives the LiveData itself, not its current value, along with the
                // model's callbacks and interval; with a null model these arguments are null or 0.
                com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, data, itemBinder, diffItemHolder, diffContentHolder, itemClick, itemLongClick, intervalTime, itemBindViewHolder, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value, from a null model or an unset LiveData, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeInfoGetValue);
        }
    }
}
