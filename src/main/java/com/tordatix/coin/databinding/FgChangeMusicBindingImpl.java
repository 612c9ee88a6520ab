/*
 * Binds one screen's views to three view models and keeps them in step both ways. Setting a view
 * model, or a change in one of four observed LiveData values, sets bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which snapshots and clears those bits and refreshes
 * only the views whose masks they hit. User edits travel back through three InverseBindingListener
 * objects into the text and both seek bar LiveData values. Three ClickCallback instances send
 * clicks by source id to ChangeVM actions, and every listener and click path does nothing while
 * its view model is null.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.dto.SpeakerDTO;
import com.tordatix.coin.vm.ChangeVM;
import com.tordatix.coin.vm.RySpeakerVM;
import com.tordatix.coin.vm.ShareVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets each ClickCallback created in the constructor call back
 * into onCallbackClick with its own source id.
 */
public class FgChangeMusicBindingImpl extends FgChangeMusicBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Views found only by id go to slots 10 and 11 of the bindings array, after the tagged
        // views 0 to 9, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_save, 10);
        sViewsWithIds.put(R.id.img_share, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final AppCompatEditText contentEdit;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatImageView mboundView4;
    @NonNull
    public final AppCompatSeekBar speakerSeekBar;
    @NonNull
    public final AppCompatImageView mboundView9;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    // listeners
    public InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to changeVm.tvInfo
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // mChangeVm is read when the edit happens, so text typed before a ChangeVM is set is
            // not written to any model.
            ChangeVM changeVm = mChangeVm;
            if (changeVm != null) {
                MutableLiveData<String> changeVmTvInfo = changeVm.getTvInfo();
                if (changeVmTvInfo != null) {
                    changeVmTvInfo.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * setValue here comes back through onFieldChange as bit 0x8, so the next pass sets
     * speakerSeekBar to the progress it already shows.
     */
    public InverseBindingListener speakerSeekBarandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar progress back to shareVm.speakerSize
            int callbackArg_0 = speakerSeekBar.getProgress();
            ShareVM shareVm = mShareVm;
            if (shareVm != null) {
                MutableLiveData<Integer> shareVmSpeakerSize = shareVm.getSpeakerSize();
                if (shareVmSpeakerSize != null) {
                    shareVmSpeakerSize.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener seekBarProgressandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar progress back to shareVm.voiceSize
            int callbackArg_0 = seekBarProgress.getProgress();
            ShareVM shareVm = mShareVm;
            if (shareVm != null) {
                MutableLiveData<Integer> shareVmVoiceSize = shareVm.getVoiceSize();
                if (shareVmVoiceSize != null) {
                    shareVmVoiceSize.setValue(callbackArg_0);
                }
            }
        }
    };
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 12-slot array, tagged views by their tag index
     * and the id-only views at 10 and 11, then hands it to the second constructor.
     */
    public FgChangeMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    public FgChangeMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 3 in onFieldChange; bindings 10, 11, 5, 6 and 7 go to the parent's view fields.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (AppCompatSeekBar) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.layoutContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.contentEdit = (AppCompatEditText) bindings[2];
        this.contentEdit.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.speakerSeekBar = (AppCompatSeekBar) bindings[8];
        this.speakerSeekBar.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvSpeakers.setTag(null);
        this.seekBarProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback5 = new ClickCallback(this, 1);
        // Must come after the views and callbacks are assigned, since the rebind it schedules uses
        // them.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 tvInfo, 0x2 speaker list, 0x4 voiceSize, 0x8 speakerSize, 0x10
     * shareVm, 0x20 rySpeakerVm, 0x40 changeVm, 0x80 full refresh. Every mask in executeBindings
     * includes 0x80, so setting it alone refreshes every view and runs the one-time listener
     * setup.
     */
    @Override
    public void invalidateAll() {
        // The lock is needed because setters and LiveData observers can set bits while
        // executeBindings is taking them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work left.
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
        // Routes a variable id to its typed setter; an id this layout does not use returns false
        // and changes nothing, while a value of the wrong type for a known id fails the cast.
        if (34 == variableId) {
            setShareVm((ShareVM) variable);
        }
        else if (33 == variableId) {
            setRySpeakerVm((RySpeakerVM) variable);
        }
        else if (42 == variableId) {
            setChangeVm((ChangeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the model, marks its own bit, notifies observers of that property id and
     * asks for a rebind. For example, setShareVm marks 0x10, which hits masks 0x94 and 0x98, so
     * both seek bars refresh while the text and list are left alone.
     */
    @Override
    public void setShareVm(@Nullable ShareVM ShareVm) {
        this.mShareVm = ShareVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setRySpeakerVm(@Nullable RySpeakerVM RySpeakerVm) {
        this.mRySpeakerVm = RySpeakerVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setChangeVm(@Nullable ChangeVM ChangeVm) {
        this.mChangeVm = ChangeVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 tvInfo, 1 rySpeakerVm data,
     * 2 voiceSize, 3 speakerSize. Returning true reports that a rebind is needed; any other slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTvInfoChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onSpeakerListChanged((MutableLiveData<List<SpeakerDTO>>) object, fieldId);
            case 2 :
                return onVoiceSizeChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onSpeakerSizeChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onTvInfoChanged(MutableLiveData<String> ChangeVmTvInfo, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the dirty bit; every other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeakerListChanged(MutableLiveData<List<SpeakerDTO>> RySpeakerVmSpeakerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVoiceSizeChanged(MutableLiveData<Integer> ShareVmVoiceSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeakerSizeChanged(MutableLiveData<Integer> ShareVmSpeakerSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read once into locals, so one pass uses a single set of models even
        // if a setter runs meanwhile.
        ShareVM shareVm = mShareVm;
        RecyclerAndroidViewModel rySpeakerVm = mRySpeakerVm;
        ChangeVM changeVm = mChangeVm;
        // These defaults are what the views receive when a model or LiveData is missing: 0 for
        // both seek bars, null for the text and for every list part.
        int shareVmVoiceSizeSafeUnbox = 0;
        int shareVmSpeakerSizeSafeUnbox = 0;
        int rySpeakerVmIntervalTime = 0;
        Function2 rySpeakerVmItemLongClick = null;
        MutableLiveData rySpeakerVmData = null;
        Function4 rySpeakerVmItemBindViewHolder = null;
        ItemBinder rySpeakerVmItemBinder = null;
        Function2 rySpeakerVmDiffContentHolder = null;
        Function2 rySpeakerVmItemClick = null;
        Function2 rySpeakerVmDiffItemHolder = null;
        String changeVmTvInfoGet = null;
        String changeVmTvInfoLengthText = null;

        // 0x94 is full refresh (0x80), new ShareVM (0x10) or voiceSize changed (0x4); any of them
        // rereads voiceSize.
        if ((dirtyFlags & 0x94L) != 0) {
                MutableLiveData<Integer> shareVmVoiceSize = null;
                if (shareVm != null) {
                    // read shareVm.voiceSize
                    shareVmVoiceSize = shareVm.getVoiceSize();
                }
                // Registering in slot 2 makes later changes to this LiveData arrive in
                // onFieldChange as localFieldId 2.
                updateLiveDataRegistration(2, shareVmVoiceSize);

                // read ViewDataBinding.safeUnbox(shareVm.voiceSize.get())
                shareVmVoiceSizeSafeUnbox = ViewDataBinding.safeUnbox(shareVmVoiceSize != null ? shareVmVoiceSize.getValue() : null);
        }
        // 0x98 is full refresh, new ShareVM or speakerSize changed (0x8).
        if ((dirtyFlags & 0x98L) != 0) {
                MutableLiveData<Integer> shareVmSpeakerSize = null;
                if (shareVm != null) {
                    // read shareVm.speakerSize
                    shareVmSpeakerSize = shareVm.getSpeakerSize();
                }
                updateLiveDataRegistration(3, shareVmSpeakerSize);

                // read ViewDataBinding.safeUnbox(shareVm.speakerSize.get())
                shareVmSpeakerSizeSafeUnbox = ViewDataBinding.safeUnbox(shareVmSpeakerSize != null ? shareVmSpeakerSize.getValue() : null);
        }
        // 0xa2 is full refresh, new RySpeakerVM (0x20) or its data changed (0x2); all adapter
        // parts are reread together because setItemDiffHandler takes them in one call.
        if ((dirtyFlags & 0xa2L) != 0) {

                if (rySpeakerVm != null) {
                    // read rySpeakerVm.itemBindViewHolder
                    rySpeakerVmItemBindViewHolder = rySpeakerVm.getItemBindViewHolder();
                    // read rySpeakerVm.intervalTime
                    rySpeakerVmIntervalTime = rySpeakerVm.getIntervalTime();
                    // read rySpeakerVm.itemBinder()
                    rySpeakerVmItemBinder = rySpeakerVm.itemBinder();
                    // read rySpeakerVm.diffContentHolder
                    rySpeakerVmDiffContentHolder = rySpeakerVm.getDiffContentHolder();
                    // read rySpeakerVm.itemClick
                    rySpeakerVmItemClick = rySpeakerVm.getItemClick();
                    // read rySpeakerVm.diffItemHolder
                    rySpeakerVmDiffItemHolder = rySpeakerVm.getDiffItemHolder();
                    // read rySpeakerVm.data
                    rySpeakerVmData = rySpeakerVm.getData();
                    // read rySpeakerVm.itemLongClick
                    rySpeakerVmItemLongClick = rySpeakerVm.getItemLongClick();
                }
                updateLiveDataRegistration(1, rySpeakerVmData);

                if (rySpeakerVmData != null) {
                    rySpeakerVmData.getValue();
                }
        }
        // 0xc1 is full refresh, new ChangeVM (0x40) or tvInfo changed (0x1).
        if ((dirtyFlags & 0xc1L) != 0) {

                MutableLiveData<String> changeVmTvInfo = null;
                if (changeVm != null) {
                    // read changeVm.tvInfo
                    changeVmTvInfo = changeVm.getTvInfo();
                }
                updateLiveDataRegistration(0, changeVmTvInfo);

                // A null text counts as length 0 in the counter below, giving "0/200".
                if (changeVmTvInfo != null) {
                    // read changeVm.tvInfo.get()
                    changeVmTvInfoGet = changeVmTvInfo.getValue();
                }

                // character counter, e.g. "12/200"
                changeVmTvInfoLengthText = (changeVmTvInfoGet != null ? changeVmTvInfoGet.length() : 0) + "/200";
        }

        // Runs only on a full refresh, so corner radii, click handlers, the inverse listeners and
        // the 4-column grid are set once per invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapter.radius(this.layoutContainer, 35.0F);
            ViewBindingAdapter.setOnClickAnim(this.layoutContainer, mCallback3);
            ViewBindingAdapter.radius(this.mboundView1, 20.0F);
            // Attaching the inverse listeners here is what lets user edits reach the view models;
            // until this pass runs, text and bar moves stay in the views.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
            ViewBindingAdapter.throttleClick(this.mboundView4, mCallback5, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.speakerSeekBar, null, null, null, speakerSeekBarandroidProgressAttrChanged);
            ViewBindingAdapter.setOnClickAnim(this.mboundView9, mCallback4);
            RecyclerViewBindAdapter.setGridLayoutManager(this.rvSpeakers, 4);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarProgress, null, null, null, seekBarProgressandroidProgressAttrChanged);
        }
        // Views are written after all values are read, each under the same mask as its read, so a
        // view changes only when one of its sources did.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, changeVmTvInfoGet);
            TextViewBindingAdapter.setText(this.mboundView3, changeVmTvInfoLengthText);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            SeekBarBindingAdapter.setProgress(this.speakerSeekBar, shareVmSpeakerSizeSafeUnbox);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Passes the list parts read above, which are null or 0 when no RySpeakerVM is set.
            RecyclerViewBindAdapter.setItemDiffHandler(this.rvSpeakers, rySpeakerVmData, rySpeakerVmItemBinder, rySpeakerVmDiffItemHolder, rySpeakerVmDiffContentHolder, rySpeakerVmItemClick, rySpeakerVmItemLongClick, rySpeakerVmIntervalTime, rySpeakerVmItemBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarProgress, shareVmVoiceSizeSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // changeVm
        ChangeVM changeVm = mChangeVm;
        // changeVm != null
        boolean changeVmJavaLangObjectNull = false;

        // sourceId is the id given to each ClickCallback in the constructor; with no ChangeVM set,
        // or an id other than 1 to 3, a click does nothing.
        switch(sourceId) {
            case 1: {
                // changeVm.clear()
                changeVmJavaLangObjectNull = (changeVm) != (null);
                if (changeVmJavaLangObjectNull) {
                    changeVm.clear();
                }
                break;
            }
            case 2: {
                // changeVm.clickAsr()
                changeVmJavaLangObjectNull = (changeVm) != (null);
                if (changeVmJavaLangObjectNull) {
                    changeVm.clickAsr();
                }
                break;
            }
            case 3: {
                // changeVm.clickChange()
                changeVmJavaLangObjectNull = (changeVm) != (null);
                if (changeVmJavaLangObjectNull) {
                    changeVm.clickChange();
                }
                break;
            }
        }
    }
}
