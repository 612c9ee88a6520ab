/*
 * Fills a speaker row from the bound SpeakerDTO: the name text, the avatar image, a stroke on the
 * avatar frame that depends on selection, and the vip flag passed to the gone adapter for a third
 * image. setSpeaker and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, and it pushes values into the views only when
 * bit 0x1 or 0x2 was set. The constructor maps the layout's five views into slots, clears their
 * tags and invalidates everything, so the first pass fills every view.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class ItemSpeakerBindingImpl extends ItemSpeakerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemSpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are scanned for the five bound views; the layout has no includes and no views
        // found by id alone, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Each mapped view has its tag cleared once it has been found, so no view keeps the tag it
        // carried in the layout.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view even before any speaker is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x2 alone already makes executeBindings
                // refresh every view, so a pending 0x1 adds nothing.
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
        // Only variable id 37 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (37 == variableId) {
            setSpeaker((com.tordatix.coin.dto.SpeakerDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeaker(@Nullable com.tordatix.coin.dto.SpeakerDTO Speaker) {
        this.mSpeaker = Speaker;
        synchronized(this) {
            // Bit 0x1 marks the speaker as changed; the lock is needed because executeBindings
            // reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 37, the same id setVariable accepts, before the rebind is
        // scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so it observes no fields and no
        // field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a setSpeaker that runs during this
            // pass sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String speakerName = null;
        java.lang.Object strokeColor = null;
        int speakerRes = 0;
        int placeholderRes = 0;
        boolean isSelect = false;
        // Reads mSpeaker once, so every value in this pass comes from the same object.
        com.tordatix.coin.dto.SpeakerDTO speaker = mSpeaker;
        boolean isVip = false;

        // Bit 0x1 (speaker set) or bit 0x2 (full invalidation) triggers the reads. For example,
        // after only setSpeaker the flags are 0x1, and 0x1 & 0x3 is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                placeholderRes = R.mipmap.ic_drawer_user_heard_def;

                // With a null speaker the defaults declared above reach the views: a null name,
                // image resource 0, and false for both isSelect and isVip.
                if (speaker != null) {
                    // read speaker.name
                    speakerName = speaker.getName();
                    // read speaker.select
                    isSelect = speaker.isSelect();
                    // read speaker.vip
                    isVip = speaker.isVip();
                    // read speaker.res
                    speakerRes = (int) speaker.getRes();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // only a selected speaker gets a coloured stroke
                strokeColor = isSelect ? "#8E93FF" : java.lang.Integer.valueOf(0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar gets speakerRes, with the default user icon in both trailing slots. The
            // stroke gets either the colour string for a selected speaker or Integer 0, so its
            // last argument can be a String or an Integer.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.avatarImage, speakerRes, placeholderRes, placeholderRes);
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.mboundView1, null, 70.0F, 2, strokeColor);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView3, isVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, speakerName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speaker
        flag 1 (0x2L): null
        flag 2 (0x4L): speaker.select
        flag 3 (0x8L): speaker.select
    flag mapping end*/
}
