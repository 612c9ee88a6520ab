/*
 * Shows a DetailDB's name in a row and gives the stroked text a fixed stroke. setDetail sets bit
 * 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each then requests a rebind.
 * executeBindings takes and clears those bits, sets the name when either bit is set, and applies
 * the stroke only on bit 0x2, because the stroke's arguments never depend on the detail. The
 * constructor maps four views and invalidates everything, so the first pass does both.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class ItemWindowsMusicBindingImpl extends ItemWindowsMusicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The play image has no binding expression, so it is located by its id and stored in slot
        // 3; the other slots are filled from the views' binding tags.
        sViewsWithIds.put(R.id.img_windows_music_play, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemWindowsMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemWindowsMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root layout, 1 the name text, 2 the stroked text and 3 the play
        // image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.strokedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and is the only bit that reapplies the fixed
                // stroke.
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
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setDetail((com.tordatix.coin.db.DetailDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.tordatix.coin.db.DetailDB Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Setting a detail marks only bit 0x1, so the next pass updates the name and leaves
            // the stroke as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Taking and clearing the flags under one lock means any change made after this point
            // starts a new pass.
            mDirtyFlags = 0;
        }
        com.tordatix.coin.db.DetailDB detail = mDetail;
        java.lang.String detailName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves detailName null, and that null is passed to setText for the
                // name view.
                if (detail != null) {
                    // read detail.name
                    detailName = detail.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailName);
        }
        // For example, after invalidateAll the flags are 0x2, so both the name block and the
        // stroke block run. After setDetail alone they are 0x1, 0x1 & 0x2 is 0, and the stroke is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.strokedText, null, 16.0F, 1, "#FF2D8DDA");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
