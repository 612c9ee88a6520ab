/*
 * Binds a dialog layout that has no variables, and on each binding pass with bit 0 set it styles
 * the ad container and the content layout. Construction maps a seven-slot view array, hands five
 * slots to the superclass, keeps the root frame and content layout, clears the tags of the tagged
 * views, and marks bit 0 dirty. executeBindings consumes that bit under lock, calls
 * ViewBindingAdapter.setBgColors on the ad container and calls ViewBindingAdapter.radius on the
 * content layout. The styling runs again only once the bit is set again, as invalidateAll does.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class DialogHuaweiAdBindingImpl extends DialogHuaweiAdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the four text views are found by ID, in slots 3 to 6. Slots 0 to 2 (root frame,
        // content layout and ad container) are missing from this map, so they must be located by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_time_info, 4);
        sViewsWithIds.put(R.id.tv_watch_ad, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public DialogHuaweiAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogHuaweiAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds the ad container. Slots 6, 4, 3 and 5 then feed the cancel, time-info,
        // title and watch-ad text views, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The ad container was located by tag, unlike the four text views, so its tag is cleared
        // here as well.
        this.adContainer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the all-ones start value that exists
            // before the constructor resets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a concurrent invalidation leads to
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Passes two color strings, left-to-right orientation and 30.0f to the adapter.
                // Both calls run only when bit 0 was set, so a pass with no dirty bits leaves the
                // views untouched.
                com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.adContainer, "#FF00FF", "#00FFFF", android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 30.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.contentLayout, 30.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background colors and radius
    flag mapping end*/
}
