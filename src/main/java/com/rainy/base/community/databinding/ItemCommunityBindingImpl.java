/*
 * Binds one community item to its row. setItem stores the item, marks bit 0x1 and requests a
 * rebind. executeBindings then takes the item's image list, introduce text, create time and
 * nickname and pushes them into the views. It also derives the image list's visibility and, on a
 * full rebind (bit 0x4), rounds the avatar and image container corners. The constructor locates
 * nine views through mapBindings and the id table, then calls invalidateAll so the first pass
 * applies everything.
 */
package com.rainy.base.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.base.community.R;

import app.bindings.MoreCodes;

/**
 * Binding implementation for the community item layout.
 */
public class ItemCommunityBindingImpl extends ItemCommunityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.tv_review_status, 7);
        sViewsWithIds.put(R.id.tv_public_status, 8);
    }

    public ItemCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 are tagged views found by their binding tags, and 6 to 8 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Only views that carry a binding expression had tags, so only those are cleared; ivMore
        // and the two status views are absent from the list.
        this.ivAvatar.setTag(null);
        this.layoutImages.setTag(null);
        this.rvImages.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super, so this call replaces the all-ones initial
        // flags with 0x4 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; executeBindings tests it alone for the radii and in
                // the 0x5 mask for the item-derived values.
                mDirtyFlags = 0x4L;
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
        // MoreCodes.VALUE_32 selects the item and MoreCodes.VALUE_10 the click handler; other ids
        // return false, and a wrong value type fails the cast.
        if (MoreCodes.VALUE_32 == variableId) {
            setItem((com.tordatix.models.push.response.CommunityItem) variable);
        }
        else if (MoreCodes.VALUE_10 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tordatix.models.push.response.CommunityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item; the OR keeps any full-rebind bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, before the rebind is
        // queued.
        notifyPropertyChanged(MoreCodes.VALUE_32);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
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
            // Snapshot and clear happen under the lock, so an item set during binding marks 0x1
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.tordatix.models.push.response.CommunityItem item = mItem;
        java.lang.String itemIntroduce = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemUserNickName = null;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsVisible = 0;
        boolean itemImageUrlNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxId = false;
        java.util.List<java.lang.String> itemImageUrl = null;

        // Mask 0x5 is true when the item changed (0x1) or on a full rebind (0x4). Two traces: an
        // item whose image list holds one URL takes 0x10, then 0x40, and ends VISIBLE; an empty
        // list takes 0x10, then 0x20, and ends GONE.
        if (((dirtyFlags & 0x5L) != 0)) {
            // A null item leaves every read as null, so both texts are set to null and the list
            // ends GONE through the 0x8 branch.
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.introduce
                itemIntroduce = item.getIntroduce();
                // read item.createTime
                itemCreateTime = item.getCreateTime();
                // read item.userNickName
                itemUserNickName = item.getUserNickName();
            }


            // read item.imageUrl != null
            itemImageUrlNotNull = (itemImageUrl) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImageUrlNotNull) {
                        // Bits 0x10 and 0x8 record whether the list was null, so the isEmpty check
                        // below runs only on a non-null list.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read !item.imageUrl.isEmpty()
            androidxDatabindingViewDataBindingSafeUnboxId = !(itemImageUrl != null ? itemImageUrl.isEmpty() : false);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null list short-circuits to false here without calling isEmpty.
            boolean itemImageUrlNotEmpty = (itemImageUrlNotNull) ? (androidxDatabindingViewDataBindingSafeUnboxId) : (false);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImageUrlNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // images are shown only when the list is present and not empty
            androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsVisible = (itemImageUrlNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Constant radii are applied only on a full rebind, because setItem sets 0x1 and never
        // 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivAvatar, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.layoutImages, 20.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility and text are set together whenever the item changed, so a null or empty
            // list also hides views left visible by a previous item.
            this.rvImages.setVisibility(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsVisible);
            // read item.introduce
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemIntroduce);
            // read item.createTime
            com.tordatix.models.push.utils.TimeUtils.setRelativeTime(this.tvTime, itemCreateTime);
            // read item.userNickName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, itemUserNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
