/*
 * Binds a PageDB to a small item layout. setPage stores the page, sets dirty bit 0x1 and asks for
 * a rebind. executeBindings then copies the page name into titleTextView. On a full invalidation
 * it also applies a fixed stroke to titleText. The dirty bits are read and changed only while
 * holding the object's lock.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class ItemWindowsPageBindingImpl extends ItemWindowsPageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has no binding expression but still gets slot 3 in the four-slot array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.img_windows_mine_play, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    public ItemWindowsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemWindowsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.titleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clearing these tags stops the views from being matched again as bound views, and
        // setRootTag then links root back to this binding.
        this.titleTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the 0x3 mask in executeBindings also matches it, so a
                // full invalidation refreshes the page name as well.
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
            // 8 is the binding id of the page variable
            if (8 == variableId) {
                setPage((com.tordatix.coin.db.PageDB) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.tordatix.coin.db.PageDB page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the local field count is 0), so there is no
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setPage that races with this pass sets
            // 0x1 again and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String pageName = null;
        com.tordatix.coin.db.PageDB page = mPage;

        // Example: right after construction the flags are 0x2, so the name is read (null if no
        // page is set) and the stroke runs. A later setPage leaves only 0x1, so only the text is
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {

                if (page != null) {
                    // read page.name
                    pageName = page.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, pageName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.titleText, null, 16.0f, 1, "#1991D9");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
