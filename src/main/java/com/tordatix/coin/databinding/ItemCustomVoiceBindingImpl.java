/*
 * Fills the custom voice item. It maps the layout's views into fields, then writes the title of
 * the bound CustomVoiceDB into titleText whenever the voice is replaced or everything is
 * invalidated. setCustomVoice sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears both bits under the instance lock before touching the view. The
 * other four views are handed to the parent class and receive no bound values here.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ItemCustomVoiceBindingImpl extends ItemCustomVoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the title
        // text, are not listed, so they are not located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 2);
        sViewsWithIds.put(R.id.image_play, 3);
        sViewsWithIds.put(R.id.image_delete, 4);
        sViewsWithIds.put(R.id.img_share, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public long mDirtyFlags = -1L;
    public ItemCustomVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5, which is the highest slot in the id map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCustomVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the id map: 4 is the delete image, 3 the play image, 5 the share image
        // and 2 the index text. They are reordered to fit the parent's parameter list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings treats it like a changed voice through
                // its 0x3 mask.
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
        // Id 1 is the same id that setCustomVoice passes to notifyPropertyChanged. Other ids
        // return false and set nothing.
        if (1 == variableId) {
            setCustomVoice((com.tordatix.coin.db.CustomVoiceDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomVoice(@Nullable com.tordatix.coin.db.CustomVoiceDB CustomVoice) {
        this.mCustomVoice = CustomVoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setCustomVoice call made during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.coin.db.CustomVoiceDB customVoice = mCustomVoice;
        java.lang.String customVoiceTitle = null;
        // 0x3 covers both the voice bit and the invalidateAll bit. A null voice leaves the title
        // null, and that null is still passed to setText for titleText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (customVoice != null) {
                    // read customVoice.title
                    customVoiceTitle = customVoice.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, customVoiceTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): customVoice
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
