/*
 * Concrete binding for act_dev that sets the action bar title to a fixed string and rounds the
 * linear layout's corners with radius 10. The constructor maps the three views, clears their tags
 * and calls invalidateAll, which sets the single dirty bit 0x1 and schedules a rebind.
 * executeBindings later reads and clears that bit under the object's lock and applies both
 * adapters. With no variables or observed fields, invalidateAll is the only shown code that marks
 * it dirty.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActDevBindingImpl extends ActDevBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 3 bound views under root; with no includes and no id-only views,
        // slots 0 to 2 are all found by view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tags that were only needed to locate views are cleared; setRootTag then marks the root
        // with this binding.
        this.actionBar.setTag(null);
        this.frameLayout.setTag(null);
        this.linearLayout.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists and only invalidateAll sets it, so both calls run on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "开发者模式");
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.linearLayout, 10f);
        }
    }
}
