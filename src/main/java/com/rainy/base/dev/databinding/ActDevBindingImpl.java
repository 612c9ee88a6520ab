/*
 * Binding for act_dev with no variables. Its one job is to give the action bar a fixed title. The
 * root FrameLayout fills slot 0, the action bar slot 1 and sample_linear slot 2, and the
 * constructor then schedules a first pass. executeBindings copies and clears mDirtyFlags under the
 * lock, and sets the title only when bit 0x1 was set.
 */
package com.rainy.base.dev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.dev.R;

public class ActDevBindingImpl extends ActDevBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The action bar is not listed here but still fills slot 1, so mapBindings finds it by its
        // tag and not by its id. Slot 0 is the root.
        sViewsWithIds.put(R.id.sample_linear, 2);
    }

    public ActDevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the action bar and sample_linear, numbered 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActDevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Both views were found through their tags, which are no longer needed once the views sit
        // in fields.
        this.actionBar.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Makes sure the title is applied in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it controls the title update in executeBindings.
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
        // The field count passed to the base constructor is 0, so no observed field exists.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock and acted on outside it. An
            // invalidateAll that arrives during the update sets a fresh bit for the next pass, and
            // that bit is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs only when bit 0x1 was set, which happens after construction or
            // invalidateAll; a second pass with flags at 0 leaves the title as it is.
            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "开发者模式");
        }
    }
}
