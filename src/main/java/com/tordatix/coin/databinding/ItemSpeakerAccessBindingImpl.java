/*
 * Binds one SpeakerDTO to a list item that shows a circular avatar, a stroked frame, a VIP badge
 * and a name. setSpeaker stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads the speaker's fields and updates all four views whenever either bit is
 * set. No observable fields are registered, so changes made inside an already bound SpeakerDTO
 * reach the views only after setSpeaker or invalidateAll is called again.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSpeakerAccessBindingImpl extends ItemSpeakerAccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views mapped by id, mapBindings fills slots 0 to 4 from the layout alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout strokeFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vipBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public ItemSpeakerAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSpeakerAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which reports no change for any field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strokeFrame = (android.widget.FrameLayout) bindings[1];
        this.strokeFrame.setTag(null);
        this.vipBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.vipBadge.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2, which mask 0x3 in executeBindings accepts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 38 belongs to this layout; any other id returns false and changes
        // nothing.
        if (38 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean speakerVip = false;
        int speakerResIntegerMeMipmapIcDrawerUserHeardDefMeMipmapIcDrawerUserHeardDef = 0;
        boolean speakerSelect = false;
        java.lang.String speakerName = null;
        com.tordatix.coin.dto.SpeakerDTO speaker = this.mSpeaker;
        int speakerRes = 0;
        java.lang.Object speakerSelectStrokeColor = null;

        // 0x3 covers both a new speaker and a full rebind; with a null speaker the defaults stay:
        // not VIP, not selected, resource 0 and a null name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (speaker != null) {
                    // read speaker.vip
                    speakerVip = speaker.isVip();
                    // read speaker.res
                    speakerRes = (int) speaker.getRes();
                    // read speaker.select
                    speakerSelect = speaker.isSelect();
                    // read speaker.name
                    speakerName = speaker.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(speakerSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The avatar is loaded from the speaker's resource number, narrowed to int by the
                // cast above.
                speakerResIntegerMeMipmapIcDrawerUserHeardDefMeMipmapIcDrawerUserHeardDef = speakerRes;

                // read speaker.select ? ("#169FE4") : (0)
                speakerSelectStrokeColor = (speakerSelect) ? ("#169FE4") : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.avatarImage, speakerResIntegerMeMipmapIcDrawerUserHeardDefMeMipmapIcDrawerUserHeardDef, com.tordatix.coin.R.mipmap.ic_drawer_user_heard_def, com.tordatix.coin.R.mipmap.ic_drawer_user_heard_def);
            // Only the last argument varies with selection; the other stroke arguments are
            // constant for every item.
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.strokeFrame, null, 400.0f, 1, speakerSelectStrokeColor);
            // Passes the speaker's VIP flag to the gone adapter for the badge view.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.vipBadge, speakerVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, speakerName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speaker
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): speaker.select ? ("#169FE4") : (0)
        flag 3 (0x8L): speaker.select ? ("#169FE4") : (0)
    flag mapping end*/
}
