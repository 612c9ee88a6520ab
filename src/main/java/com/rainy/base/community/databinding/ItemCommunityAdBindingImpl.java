/*
 * Connects the ad item layout to its four views and rounds the corners of two of them. The static
 * id table and mapBindings collect the views, and the constructor hands them to the base binding
 * and schedules a first pass. executeBindings does that pass later. A single long of dirty bits,
 * read and written under the instance lock, carries pending work from invalidateAll to
 * executeBindings.
 */
package com.rainy.base.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.base.community.R;

import app.bindings.MoreCodes;

public class ItemCommunityAdBindingImpl extends ItemCommunityAdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id, and each number is that
        // view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.tv_close, 3);
    }

    public ItemCommunityAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root frame, 1 the label, 2 the container and 3 the close text,
        // which matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCommunityAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The two views located by their binding tags get those tags cleared once they are held,
        // and these are the two views executeBindings styles.
        this.adFrameSecond.setTag(null);
        this.adText.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set field initializer with just the full-rebind bit and asks for a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any earlier bits are dropped; 0x2
                // is the only bit executeBindings tests.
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
        // Any id other than MoreCodes.VALUE_32 returns false, so the caller can tell this layout
        // has no such variable; a value of another type under that id throws ClassCastException at
        // the cast.
        if (MoreCodes.VALUE_32 == variableId) {
            setAdType((com.tordatix.base.enums.AdRyType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdType(@Nullable com.tordatix.base.enums.AdRyType AdType) {
        this.mAdType = AdType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // constant corner radii, applied on full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.adFrameSecond, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.adText, 4.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
