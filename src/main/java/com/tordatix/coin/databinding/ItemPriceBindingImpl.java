/*
 * Resolves six views from the inflated item_price tree and records which parts of the screen are
 * stale in mDirtyFlags. In executeBindings it turns the current PriceDTO into stroke, text and
 * background-colour calls. setPrice sets bit 0x1 and invalidateAll sets bit 0x2, and each then
 * requests a rebind. executeBindings later reads and clears the flags under the instance lock.
 * Whenever either bit is set, it recomputes every bound value from the price, and the price's
 * selected state chooses the stroke colour, stroke width and badge colour.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.base.view.dto.PriceDTO;
import com.tordatix.coin.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemPriceBindingImpl extends ItemPriceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_old is looked up by id and placed in slot 5 of the bindings array, and the
        // constructor hands that slot to the parent as oldPriceView.
        sViewsWithIds.put(R.id.tv_old, 5);
    }
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final LinearLayout strokeLayout;
    @NonNull
    public final AppCompatTextView strokeTextView;

    public ItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, which the second constructor unpacks
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 become angleInfoView, oldPriceView and badgeView. The local field count
        // of 0 is consistent with onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.strokeLayout = (android.widget.LinearLayout) bindings[1];
        this.strokeLayout.setTag(null);
        this.strokeTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.strokeTextView.setTag(null);
        this.angleInfoView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first rebind applies values even before any price
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 acts as the full-rebind bit. executeBindings treats it like a price change
                // because it tests the mask 0x3.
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
        // 33 is the same id that setPrice reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding untouched.
        if (33 == variableId) {
            setPrice((PriceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable PriceDTO Price) {
        // The field is written before the dirty bit is set and the rebind is requested, so that
        // rebind reads this value.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // The flags are copied and reset under the lock. A setPrice arriving after this point
            // sets its bit again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceAngleInfo = null;
        boolean priceSelect = false;
        java.lang.String colorType = null;
        java.lang.String priceMemberName = null;
        java.lang.String strokeColor = null;
        java.lang.String strokeBgColor = null;
        int strokeWidth = 0;
        java.lang.String textViewPriceMemberName = null;
        java.lang.String badgeBgColor = null;

        PriceDTO price = mPrice;

        long priceSelectBoolean = dirtyFlags & 0x3L;
        if (priceSelectBoolean != 0) {

                // A null price leaves angle info and member name null and select false, so the
                // views receive null text and the unselected styling.
                if (price != null) {
                    // read price.angleInfo
                    priceAngleInfo = price.getAngleInfo();
                    // read price.select
                    priceSelect = price.isSelect();
                    // read price.memberName
                    priceMemberName = price.getMemberName();
                }
            if(priceSelectBoolean != 0) {
                if(priceSelect) {
                        dirtyFlags |= 0xAA8L;
                }
                else {
                        dirtyFlags |= 0x554L;
                }
            }
                // Example: select true yields width 2, stroke #A78BFA and badge #3C1989. Select
                // false yields width 1, stroke #FFFFFF and badge #6B38D4. The stroke background is
                // #FFFFFF and colorType is #818CF8 in both cases.
                strokeColor = priceSelect ? "#A78BFA" : "#FFFFFF";
                strokeBgColor = priceSelect ? "#FFFFFF" : "#FFFFFF";
                strokeWidth = priceSelect ? 2 : 1;
                textViewPriceMemberName = priceMemberName;
                badgeBgColor = priceSelect ? "#3C1989" : "#6B38D4";
                colorType = "#818CF8";
        }
        // All five view updates share the 0x3 mask, so any price change or full rebind redraws the
        // stroke, both texts and both backgrounds together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.stroke(this.strokeLayout, strokeBgColor, 16.0F, strokeWidth, strokeColor);
            TextViewBindingAdapter.setText(this.strokeTextView, textViewPriceMemberName);
            com.tordatix.databinding.textView.TextViewBindingAdapter.setBgColor(this.strokeTextView, colorType);
            TextViewBindingAdapter.setText(this.angleInfoView, priceAngleInfo);
            com.tordatix.databinding.textView.TextViewBindingAdapter.setBgColor(this.badgeView, badgeBgColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
