/*
 * Binds a DetailDto to a list row: the name goes into a text view, the saved state picks one of
 * two icons for an image view, and the root layout gets a fixed corner radius of 24. Setters and
 * invalidateAll record what changed as bits in dirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the same lock and pushes only the affected values to the
 * views.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.coin.R;
import com.tordatix.coin.dto.DetailDto;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemVoiceDetailBindingImpl extends ItemVoiceDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag get fixed slots 3 to 5 in the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.image_play, 4);
        sViewsWithIds.put(R.id.img_share, 5);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView nameText;

    // dirty flag
    public long dirtyFlags = -1L;

    public ItemVoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemVoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.secondImageView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the icon, the text and the radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and it is the only bit that reapplies the radius.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, which tells the caller this
        // binding ignored it.
        if (2 == variableId) {
            setDetail((DetailDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailDto Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks the detail as changed, which refreshes the icon and text but not the
            // radius.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String detailName = null;
        DetailDto detail = mDetail;

        int saveIcon = 0;
        boolean detailIsSave = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null detail, the name stays null and isSave stays false, so the text
                    // is cleared and the unsaved icon is shown.
                    if (detail != null) {
                        // read Detail.name
                        detailName = detail.getName();
                        // read Detail.isSave()
                        detailIsSave = detail.isSave();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 exist only inside this pass to pick the icon: saved selects
                // ic_collected, otherwise ic_collect.
                if(detailIsSave) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if((dirtyFlags & 0x8L) != 0) {
                    saveIcon = R.drawable.ic_collected;
                }
                if((dirtyFlags & 0x4L) != 0) {
                    saveIcon = R.drawable.ic_collect;
                }

                    saveIcon = detailIsSave ? saveIcon : saveIcon;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setSrc(this.secondImageView, saveIcon);
            TextViewBindingAdapter.setText(this.nameText, detailName);
        }
        // Example: after invalidateAll the flags are 0x2, so both blocks run; after setDetail
        // alone they are 0x1, and the radius is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.radius(this.rootLayout, (float)24);
        }
    }
}
