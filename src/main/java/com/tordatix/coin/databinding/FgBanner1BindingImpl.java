/*
 * Binds the banner layout, which declares no variables and no binding expressions. The constructor
 * maps views into a seven-slot array, hands all seven to the superclass, clears the root's tag and
 * calls invalidateAll. Because invalidateAll sets bit 0, hasPendingBindings reports true until the
 * first pass. executeBindings then only clears the flags.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class FgBanner1BindingImpl extends FgBanner1Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The six images are found by ID in slots 1 to 6. Slot 0 is absent, so the root layout is
        // found by its binding tag.
        sViewsWithIds.put(R.id.img_1, 1);
        sViewsWithIds.put(R.id.img_2, 2);
        sViewsWithIds.put(R.id.img_3, 3);
        sViewsWithIds.put(R.id.img_bottom_1, 4);
        sViewsWithIds.put(R.id.img_bottom_2, 5);
        sViewsWithIds.put(R.id.img_bottom_3, 6);
    }

    public FgBanner1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FgBanner1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the upper images, slot 0 is the root and slots 4 to 6 are the bottom
        // images, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // The root is the only view located by tag, so it is the only one whose tag is cleared.
        this.bannerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag so that one pass is pending, even though that pass changes no
                // view.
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
          // No variables exist, so any id is accepted and true is returned without storing it.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only clears the flags. Leaving them set would keep
        // hasPendingBindings true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
