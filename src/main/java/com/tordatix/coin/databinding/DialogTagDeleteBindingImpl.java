/*
 * Binds a dialog layout with no variables whose root view is the content layout itself. The
 * constructor fills a seven-slot array, routes slots 2 to 6 to the superclass, keeps the content
 * layout from slot 0 and an accent view from slot 1, and clears the tags of the four tagged views.
 * The first binding pass, triggered by invalidateAll, calls ViewBindingAdapter.radius with 70.0f
 * on both containers and with 30.0f on the accent view. Clearing the dirty flags under the
 * object's lock keeps a concurrent invalidation from being lost.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class DialogTagDeleteBindingImpl extends DialogTagDeleteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three text views are found by ID, in slots 4 to 6. Slots 0 to 3 come from
        // binding tags, which is why those four views have their tags cleared below.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final android.view.View accentView;

    public DialogTagDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogTagDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the cancel and sure containers. Slots 5, 6 and 4 are the description,
        // sure text and title, following the superclass parameter order rather than the slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cancelContainer.setTag(null);
        this.sureContainer.setTag(null);
        // Slot 0 is the layout's root here, so the content layout is the root view. In the dialogs
        // above, the root is a separate frame instead.
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.contentLayout.setTag(null);
        this.accentView = (android.view.View) bindings[1];
        this.accentView.setTag(null);
        // Runs after all fields and tags are set. invalidateAll comes last so the first pass sees
        // complete fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting exactly 0x1 replaces the all-ones start value
                // while still marking a rebind as pending.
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
          // No variables are declared, so any id is reported as set and nothing is kept.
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together, so a bit set during the pass triggers another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Both containers get 70.0f and the accent view gets 30.0f. The content layout
                // gets no radius call in this layout.
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.cancelContainer, 70.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.sureContainer, 70.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.accentView, 30.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radius
    flag mapping end*/
}
