/*
 * Concrete binding for the third-party info layout. It finds the action bar and list container in
 * the inflated views, records pending work in bit 0 of mDirtyFlags, and sets a fixed action bar
 * title when executeBindings runs with that bit set. With no variables or observed fields in the
 * layout, onFieldChange always returns false. Access to mDirtyFlags is synchronized on the
 * instance so invalidateAll and executeBindings can run on different threads without dropping a
 * rebind.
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

public class ActThirdPartyInfoBindingImpl extends ActThirdPartyInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views exist here, so mapBindings needs neither table
        // and returns only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Initialised to all ones so a pending bind is reported from construction onward.
     */
    public long mDirtyFlags = -1L;

    public ActThirdPartyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 2-slot array from mapBindings; index 0 is the LinearLayout and index 1 the
        // ActionBar, which the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActThirdPartyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionBar) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Removes the binding tags left on the views once mapBindings has resolved them.
        this.actionBar.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        // Marks the title dirty and requests a rebind, so the first pass runs without any variable
        // being set.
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
            // Reading and zeroing under the same lock means an invalidateAll after this point sets
            // the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 marks the static action bar title as pending.
        if ((dirtyFlags & 0x1L) != 0) {
            ActionBarAdapter.setTitle(this.actionBar, "第三方信息共享清单");
        }
    }
}
