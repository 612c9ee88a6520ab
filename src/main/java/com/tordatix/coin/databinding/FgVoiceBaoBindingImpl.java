/*
 * Concrete binding for fg_voice_bao. The constructor maps the inflated views into a four-slot
 * array, fills the superclass fields from it and schedules a first rebind. The layout has no
 * variables, so the dirty mask uses a single bit meaning invalidate all. invalidateAll sets that
 * bit and requestRebind queues executeBindings, which clears the mask and applies the one binding,
 * a background call on the tab strip. The mask is read and written under the instance lock so that
 * a rebind and an invalidation on different threads don't lose each other's bits.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.coin.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class FgVoiceBaoBindingImpl extends FgVoiceBaoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: ll_time_change goes to slot 2
        // and view_pager to slot 3. Slots 0 and 1, the root and the tab strip, are found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_change, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public FgVoiceBaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 4-element array, and the casts in the next
        // constructor depend on these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FgVoiceBaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[2]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The binding tags that mapBindings used are cleared. setRootTag then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so the first executeBindings applies the tab background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a bit that invalidateAll sets
            // after this point stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only on a full invalidation. It hands the tab strip and the constant 0 to
                // ViewBindingAdapter.setBackGround, and what 0 means is decided inside that
                // adapter.
                ViewBindingAdapter.setBackGround(this.tabLayout, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
