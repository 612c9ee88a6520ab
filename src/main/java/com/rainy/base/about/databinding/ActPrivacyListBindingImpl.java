/*
 * Concrete binding for the privacy list layout. It pulls the two views out of the inflated
 * hierarchy, tracks pending work in one dirty-flag bit, and in executeBindings writes a fixed
 * title into the action bar. The layout declares no variables or observed fields, so onFieldChange
 * reports no change and pending work comes from invalidateAll. mDirtyFlags is read and cleared
 * under the instance lock, so a request made on another thread is not lost between the check and
 * the reset.
 */
package com.rainy.base.about.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;

public class ActPrivacyListBindingImpl extends ActPrivacyListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views referenced
        // only by id, so mapBindings collects just the views tagged for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActPrivacyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 slots: slot 0 holds the list
        // container and slot 1 the action bar, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActPrivacyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionBar) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.actionBar.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass, so the title is applied on the next rebind or
        // on executePendingBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together; a later invalidateAll sets the bit again and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 marks the static action bar title as pending.
        if ((dirtyFlags & 0x1L) != 0) {
            ActionBarAdapter.setTitle(this.actionBar, "个人信息收集清单");
        }
    }
}
