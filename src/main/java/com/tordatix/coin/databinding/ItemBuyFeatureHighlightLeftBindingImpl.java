/*
 * Concrete binding for item_buy_feature_highlight_left that copies the text variable unchanged
 * into a single text view inside a frame. setText stores the value, sets dirty bit 0x1, notifies
 * observers under id 20 and requests a rebind. invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings swaps the mask to zero under the instance lock and writes the text when either
 * bit is set. The constructor ends with invalidateAll, so the first pass always writes the text
 * view.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBuyFeatureHighlightLeftBindingImpl extends ItemBuyFeatureHighlightLeftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatTextView textView;

    public ItemBuyFeatureHighlightLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 for the frame root and 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBuyFeatureHighlightLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Each view's binding tag is cleared once it is mapped, and setRootTag then tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which executeBindings checks with the mask 0x3.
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
        // Id 20 matches the one setText notifies with. Any other id returns false.
        if (20 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // The OR preserves a pending full-refresh bit, and the lock pairs with the swap in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            mDirtyFlags = 0;
        }
        // The field is read into a local once, so the write below uses a single value even if
        // setText runs during this pass.
        String text = this.text;

        // 0x3 is the text bit 0x1 combined with the full-refresh bit 0x2. For example, a fresh
        // binding has mask 0x2, and 0x2 & 0x3 is 0x2, so the text is written; a pass with mask 0
        // skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
