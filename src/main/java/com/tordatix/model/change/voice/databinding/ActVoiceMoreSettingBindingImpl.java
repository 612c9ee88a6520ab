/*
 * Two-way binding between a ChangeVoiceUtil's two MutableLiveData<Integer> values and two seek
 * bars. Dirty bits record what changed: 0x1 for speakerSize, 0x2 for voiceSize, 0x4 for a new
 * voiceUtil and 0x8 for a full invalidate. executeBindings snapshots those bits and refreshes only
 * the affected views. LiveData changes reach it through onFieldChange, and seek bar drags flow
 * back through the two InverseBindingListeners, which write into the same LiveData.
 */
package com.tordatix.model.change.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.model.change.voice.utils.ChangeVoiceUtil;

import binding.BR;

public class ActVoiceMoreSettingBindingImpl extends ActVoiceMoreSettingBinding {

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
    public final FrameLayout mboundView0;
    // listeners
    // pushes the speaker seek bar's progress back into voiceUtil.speakerSize
    public InverseBindingListener speakerSizeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the progress before the null checks; if voiceUtil or its LiveData is null, the
            // user's change is simply not stored.
            int progress = speakerSeekBar.getProgress();
               ChangeVoiceUtil voiceUtil = mVoiceUtil;
            if (voiceUtil != null) {
                // avoid exceptions by checking for null as voiceUtil.getSpeakerSize() may be null
                 MutableLiveData<Integer> voiceUtilSpeakerSize = voiceUtil.getSpeakerSize();
                if (voiceUtilSpeakerSize != null) {
                    // Writing here fires the registered LiveData observer, which sets bit 0x1 and
                    // schedules a rebind that pushes the value back into speakerSeekBar.
                    voiceUtilSpeakerSize.setValue(progress);
                }
            }
        }
    };
    // pushes the voice seek bar's progress back into voiceUtil.voiceSize
    public InverseBindingListener voiceSeekBarprogressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors speakerSizeListener, but for voiceSeekBar and the voiceSize LiveData.
            int progress = voiceSeekBar.getProgress();
               ChangeVoiceUtil voiceUtil = mVoiceUtil;
            if (voiceUtil != null) {
                // avoid exceptions by checking for null as voiceUtil.getVoiceSize() may be null
                 MutableLiveData<Integer> voiceUtilVoiceSize = voiceUtil.getVoiceSize();
                if (voiceUtilVoiceSize != null) {
                    voiceUtilVoiceSize.setValue(progress);
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8, which
     * both branch masks (0xd and 0xe) include.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar speakerSeekBar;

    @SuppressWarnings("unchecked")
    public ActVoiceMoreSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the bindings array are 0 for the root FrameLayout, 1 for the action bar, 2 for
        // the voice seek bar and 3 for the speaker seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActVoiceMoreSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: slot 0 observes speakerSize and slot 1 observes voiceSize,
        // matching the ids used in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speakerSeekBar = (androidx.appcompat.widget.AppCompatSeekBar) bindings[3];
        this.speakerSeekBar.setTag(null);
        this.voiceSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them; 0x8 alone still selects every block
                // in executeBindings.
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
        if (BR.voiceUtil == variableId) {
            setVoiceUtil((com.model.change.voice.utils.ChangeVoiceUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceUtil(@Nullable com.model.change.voice.utils.ChangeVoiceUtil VoiceUtil) {
        this.mVoiceUtil = VoiceUtil;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new voiceUtil re-reads both LiveData
            // and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.voiceUtil);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class a rebind is needed. Any other localFieldId
                // returns false and is ignored.
                return onChangeVoiceUtilSpeakerSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVoiceUtilVoiceSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVoiceUtilSpeakerSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> VoiceUtilSpeakerSize, int fieldId) {
        // Only BR._all marks the binding dirty, so any other fieldId returns false without setting
        // a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoiceUtilVoiceSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> VoiceUtilVoiceSize, int fieldId) {
        // Same rule as onChangeVoiceUtilSpeakerSize, but it sets bit 0x2 for voiceSize.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> voiceUtilSpeakerSize = null;
        int voiceUtilSpeakerSizeSafeUnbox = 0;
        int voiceUtilVoiceSizeSafeUnbox = 0;
        com.model.change.voice.utils.ChangeVoiceUtil voiceUtil = mVoiceUtil;
        java.lang.Integer voiceUtilVoiceSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> voiceUtilVoiceSize = null;
        java.lang.Integer voiceUtilSpeakerSizeGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1 together. For example, a speakerSize change alone (0x1)
            // enters here but fails the 0xe test below, so only the speaker seek bar is touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (voiceUtil != null) {
                        // read voiceUtil.speakerSize
                        voiceUtilSpeakerSize = voiceUtil.getSpeakerSize();
                    }
                    // Registers an observer on the current speakerSize LiveData in slot 0; passing
                    // null when voiceUtil is null drops any earlier observer.
                    updateLiveDataRegistration(0, voiceUtilSpeakerSize);


                    if (voiceUtilSpeakerSize != null) {
                        // read voiceUtil.speakerSize.getValue()
                        voiceUtilSpeakerSizeGetValue = voiceUtilSpeakerSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(voiceUtil.speakerSize.getValue())
                    voiceUtilSpeakerSizeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(voiceUtilSpeakerSizeGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (voiceUtil != null) {
                        // read voiceUtil.voiceSize
                        voiceUtilVoiceSize = voiceUtil.getVoiceSize();
                    }
                    // Slot 1 must match case 1 in onFieldChange so that voiceSize changes set bit
                    // 0x2.
                    updateLiveDataRegistration(1, voiceUtilVoiceSize);


                    if (voiceUtilVoiceSize != null) {
                        // read voiceUtil.voiceSize.getValue()
                        voiceUtilVoiceSizeGetValue = voiceUtilVoiceSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(voiceUtil.voiceSize.getValue())
                    voiceUtilVoiceSizeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(voiceUtilVoiceSizeGetValue);
            }
        }
        // Bit 0x8 is set only by invalidateAll, so this one-time setup of the action bar and the
        // seek bar listeners does not repeat on ordinary value changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.isDark(this.actionBar, false);
            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "更多设置");
            // The listener is attached as the seek bar's change listener, which lets user drags
            // reach the inverse listener.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.speakerSeekBar, null, null, null, speakerSizeListener);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.voiceSeekBar, null, null, null, voiceSeekBarprogressAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(android.widget.SeekBar, progress)
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.speakerSeekBar, voiceUtilSpeakerSizeSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(android.widget.SeekBar, progress)
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.voiceSeekBar, voiceUtilVoiceSizeSafeUnbox);
        }
    }
}
