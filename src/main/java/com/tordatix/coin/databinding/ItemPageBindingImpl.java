/*
 * Fills the page item from a PageDB. The name goes to nameText, and the url is loaded into
 * coverImage with corner radius 10. The frame and the root get fixed radii of 10f and 24f once per
 * full invalidation. setPage sets bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and
 * executeBindings reads and clears both under the instance lock. sViewsWithIds is null, so none of
 * the four views is looked up by id.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ItemPageBindingImpl extends ItemPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public long mDirtyFlags = -1L;
    public ItemPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3: root, frame, cover image and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Each of the four views has its tag cleared after it is stored.
        this.coverImage.setTag(null);
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[1];
        this.frame.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 matches the id that setPage passes to notifyPropertyChanged. Other ids return
        // false.
        if (3 == variableId) {
            setPage((com.tordatix.coin.db.PageDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.tordatix.coin.db.PageDB Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setPage call made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.coin.db.PageDB page = mPage;
        java.lang.String pageUrl = null;
        java.lang.String pageName = null;
        int ClidDrawableIcDrawerUserHeardDefRClidDrawableIcDrawerUserHeardDef = 0;
        int pageInt10 = 0;

        // Runs when the page bit or the invalidateAll bit is set. A null page leaves the url and
        // the name null, but the radius 10 and the mipmap are still set, so the load call below
        // still receives them.
        if ((dirtyFlags & 0x3L) != 0) {



                if (page != null) {
                    // read page.url
                    pageUrl = page.getUrl();
                    // read page.name
                    pageName = page.getName();
                }

                ClidDrawableIcDrawerUserHeardDefRClidDrawableIcDrawerUserHeardDef = R.mipmap.ic_drawer_user_heard_def;
                // corner radius of the cover image
                pageInt10 = 10;
        }
        // The fixed radii are applied only when the invalidateAll bit is set. setPage alone gives
        // 0x1, and 0x1 & 0x2 is 0, so they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.frame, 10f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.root, 24f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mipmap resource is passed for both drawable arguments, and a null url still
            // reaches the load call.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadRoundedCorners(this.coverImage, pageUrl, pageInt10, ClidDrawableIcDrawerUserHeardDefRClidDrawableIcDrawerUserHeardDef, ClidDrawableIcDrawerUserHeardDefRClidDrawableIcDrawerUserHeardDef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, pageName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
