/*
 * Fills the music item from a DetailDB. The name goes to nameText, and the result of detail.save()
 * picks one of two drawables for collectIcon. The root gets a 24f radius once per full
 * invalidation. setDetail sets bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears those bits under the instance lock. Bits 0x4 and 0x8 are added
 * only to the local copy during a pass, to record which branch save() took.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ItemMusicBindingImpl extends ItemMusicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three ids are mapped. Slot 0 is the root, and slots 1 (name text) and 2 (collect
        // icon) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.image_play, 4);
        sViewsWithIds.put(R.id.img_share, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public long mDirtyFlags = -1L;
    public ItemMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the play image and slot 2 the collect icon, given in the parent's parameter
        // order. Slot 5 is the share image and slot 3 the index text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The collect icon has its tag cleared here because this binding sets its drawable, just
        // like the two views stored below.
        this.collectIcon.setTag(null);
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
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
        // Id 15 matches the id that setDetail passes to notifyPropertyChanged. Other ids return
        // false.
        if (15 == variableId) {
            setDetail((com.tordatix.coin.db.DetailDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.tordatix.coin.db.DetailDB Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setDetail call made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.coin.db.DetailDB detail = mDetail;
        boolean isCollect = false;
        java.lang.String detailName = null;
        int DetailSaveRClidDrawableIcCollectedRClidDrawableIcCollect = 0;

        // Each pass calls detail.save() again whenever the detail bit or the invalidateAll bit is
        // set. Whatever that call does therefore happens on every such rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detail != null) {
                    // read detail.name
                    detailName = detail.getName();
                    // read detail.save()
                    isCollect = detail.save();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isCollect) {
                            // These bits go into the local copy only and follow the flag mapping:
                            // 0x8 when save() returns true, 0x4 when it returns false.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read detail.save() ? @drawable/ic_collected : @drawable/ic_collect
                DetailSaveRClidDrawableIcCollectedRClidDrawableIcCollect = ((isCollect) ? (R.drawable.ic_collected) : (R.drawable.ic_collect));
        }
        // For example, a detail whose save() returns true yields ic_collected. A null detail
        // leaves isCollect false, so ic_collect is chosen and the name passed to nameText is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.setSrc(this.collectIcon, DetailSaveRClidDrawableIcCollectedRClidDrawableIcCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailName);
        }
        // The radius is constant, so it is applied only when the invalidateAll bit is set. After
        // setDetail alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.root, 24f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): detail.save() is false
        flag 3 (0x8L): detail.save() is true
    flag mapping end*/
}
