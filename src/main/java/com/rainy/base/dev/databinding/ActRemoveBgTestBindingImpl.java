/*
 * Binding for act_remove_bg_test with no variables. Its one job is to give the action bar a fixed
 * title. mapBindings fills an eight-slot array: the root LinearLayout in slot 0, the action bar in
 * slot 1 and six views found by id in slots 2 to 7. The second constructor casts them into the
 * base fields, clears the mapping tags and schedules a first pass. executeBindings copies and
 * clears mDirtyFlags under the lock, and sets the title only when bit 0x1 was set.
 */
package com.rainy.base.dev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.dev.R;

public class ActRemoveBgTestBindingImpl extends ActRemoveBgTestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are these six ids. Slot 1, the action bar, is found by its tag, which is
        // why it does not appear here.
        sViewsWithIds.put(R.id.tv_pick, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.iv_original, 4);
        sViewsWithIds.put(R.id.fl_result, 5);
        sViewsWithIds.put(R.id.view_checker, 6);
        sViewsWithIds.put(R.id.iv_result, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActRemoveBgTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, the action bar and the six views with ids, numbered 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActRemoveBgTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The action bar and the root were found through their tags, so those tags are cleared
        // once the views are in fields.
        this.actionBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first pass applies the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; executeBindings checks it to decide whether to set the
                // title.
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
        // The base constructor gets a field count of 0, so no observed field changes need
        // handling.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock and applied outside it, so an
            // invalidateAll that arrives during the update leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs only when bit 0x1 was set; a later pass with flags at 0 does not set the
            // title again.
            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "抠图测试");
        }
    }
}
