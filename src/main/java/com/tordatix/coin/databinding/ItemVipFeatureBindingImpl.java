/*
 * Binds a label and an icon resource onto a three-view row: a root layout, an image view and a
 * text view picked by position from the inflated tree. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the lock. It
 * then updates only the views whose own bit, or the full-rebind bit 0x4, is set.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.databinding.imageView.ImageViewBindingAdapter;

public class ItemVipFeatureBindingImpl extends ItemVipFeatureBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;

    public ItemVipFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings fills slots 0 to 2, which the constructor reads as the root
        // layout, the image view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemVipFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so a full rebind updates the image
                // and the text.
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
        // 19 and 21 match the ids the icon and label setters send to notifyPropertyChanged. The
        // Integer cast is unboxed into setIconResId's int parameter, so passing null for id 19
        // throws NullPointerException.
        if (19 == variableId) {
            setIconResId((Integer) variable);
        }
        else if (21 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIconResId(int IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a setter running after this point
            // sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        int iconResId = mIconResId;
        java.lang.String label = mLabel;
        // Example: after setLabel alone the flags are 0x2. That matches 0x6 but not 0x5, so only
        // the text changes and the image keeps its source. After the constructor the flags are 0x4
        // and both views update.
        long labelDirty = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setSrc(this.imageView, iconResId);
        }
        if (labelDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
