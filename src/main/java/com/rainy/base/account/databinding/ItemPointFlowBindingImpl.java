/*
 * Fills the item_point_flow views from a PointFlowRecord: setRecord stores it, sets a dirty bit
 * and requests a rebind, and executeBindings later turns the record into text for the change
 * amount, a before-to-after balance line, the remark, creation time and business type, showing the
 * remark view only when its text is non-empty. mDirtyFlags, read and cleared under a lock, drives
 * each step: 0x1 means a new record and 0x2 a full invalidation; either one refreshes the texts,
 * while only 0x2 reapplies the fixed corner radii. Higher bits record which branch a null or
 * emptiness test took, and 0x20 also gates the remark length check. The constructor invalidates
 * everything, so the first pass runs every step.
 */
package com.rainy.base.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.models.account.dto.PointFlowRecord;

import app.values.extra.ExtraCodes;

public class ItemPointFlowBindingImpl extends ItemPointFlowBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, replaced by 0x2 in the constructor's invalidateAll; zero means no
     * pending work, as hasPendingBindings checks.
     */
    public long mDirtyFlags = -1L;

    public ItemPointFlowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: 0 root layout, 1 divider, 2 business type, 3 create time, 4 balance, 5
        // change amount, 6 remark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemPointFlowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[1]);
        this.rootLayout.setTag(null);
        this.changeAmountText.setTag(null);
        this.balanceText.setTag(null);
        this.remarkText.setTag(null);
        this.createTimeText.setTag(null);
        this.businessTypeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Makes the first pass apply both the record texts and the radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, yet 0x2 still satisfies every 0x3 and 0x2 check below.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than RECORD returns false and leaves the binding unchanged.
        if (ExtraCodes.RECORD == variableId) {
            setRecord((PointFlowRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable PointFlowRecord Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that RECORD changed; requestRebind then schedules
        // executeBindings to push the record into the views.
        notifyPropertyChanged(ExtraCodes.RECORD);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock: a setRecord racing with this pass sets bits for
            // the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int remarkTextViewVISIBLEInvisible = 0;
        java.lang.String recordChangeAmountJavaLangObjectNullIntegerToStringRecordChangeAmountInteger = null;
        java.lang.String recordBalanceAfterJavaLangObjectNullJavaLangObjectNullRecordBalanceAfterToStringIntegerToString = null;
        java.lang.String recordBalanceBeforeJavaLangObjectNullJavaLangObjectNullRecordBalanceBeforeToStringIntegerToString = null;
        java.lang.Object recordBalanceBefore = null;
        java.lang.String recordCreateTime = null;
        java.lang.Object recordBalanceAfter = null;
        java.lang.Object recordChangeAmount = null;
        boolean recordRemarkJavaLangObjectNull = false;
        boolean recordRemarkLengthI0 = false;
        boolean recordRemarkNotEmpty = false;
        java.lang.String recordRemark1 = null;
        java.lang.String recordBusinessType = null;
        com.tordatix.models.account.dto.PointFlowRecord record = mRecord;
        java.lang.String recordBalanceBeforeJavaLangObjectNullRecordBalanceBeforeToStringIntegerToStringRecordBalanceAfterToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every value stays null, and the remark then counts as empty,
                // so the remark view becomes INVISIBLE.
                if (record != null) {
                    // read record.balanceBefore
                    recordBalanceBefore = record.getBalanceBefore();
                    // read record.balanceAfter
                    recordBalanceAfter = record.getBalanceAfter();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                    // read record.changeAmount
                    recordChangeAmount = record.getChangeAmount();
                    // read record.remark
                    recordRemark1 = record.getRemark();
                    // read record.businessType
                    recordBusinessType = record.getBusinessType();
                }


                // read ("余额: ") + (recordBalanceBefore)
                recordBalanceBeforeJavaLangObjectNullRecordBalanceBeforeToStringIntegerToStringRecordBalanceAfterToString = ("余额: ") + (recordBalanceBefore);
                // read ("") + (recordChangeAmount)
                recordChangeAmountJavaLangObjectNullIntegerToStringRecordChangeAmountInteger = ("") + (recordChangeAmount);
                // read record.remark != null
                recordRemarkJavaLangObjectNull = (recordRemark1) != (null);


                // read (("余额: ") + (recordBalanceBefore)) + (" → ")
                recordBalanceBeforeJavaLangObjectNullJavaLangObjectNullRecordBalanceBeforeToStringIntegerToString = (recordBalanceBeforeJavaLangObjectNullRecordBalanceBeforeToStringIntegerToStringRecordBalanceAfterToString) + (" → ");
                // 0x20 marks a non-null remark and 0x10 a null one; only 0x20 is read later, to
                // decide whether length() may be called.
                if((dirtyFlags & 0x3L) != 0) {
                    if(recordRemarkJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ((("余额: ") + (recordBalanceBefore)) + (" → ")) + (recordBalanceAfter)
                recordBalanceAfterJavaLangObjectNullJavaLangObjectNullRecordBalanceAfterToStringIntegerToString = (recordBalanceBeforeJavaLangObjectNullJavaLangObjectNullRecordBalanceBeforeToStringIntegerToString) + (recordBalanceAfter);
        }

        // Runs only for a non-null remark, so length() is never called on null; otherwise
        // recordRemarkLengthI0 stays false.
        if ((dirtyFlags & 0x20L) != 0) {
                if(recordRemark1 != null) {
                        recordRemarkLengthI0 = ((recordRemark1).length()) > (0);
                }
        }

        // Example: remark "ok" sets 0x20, length 2 > 0 gives true, 0x8 is recorded and the view is
        // VISIBLE; a remark of "" or null gives false, 0x4 and INVISIBLE, which hides the text but
        // keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

                // read record.remark != null ? record.remark.length() > 0 : false
                recordRemarkNotEmpty = ((recordRemarkJavaLangObjectNull) ? (recordRemarkLengthI0) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(recordRemarkNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read record.remark non-empty ? View.VISIBLE : View.INVISIBLE
                remarkTextViewVISIBLEInvisible = ((recordRemarkNotEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The radii use only constants, so they are applied on full invalidation (0x2) but skipped
        // when just the record changes (0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.rootLayout, 16.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.changeAmountText, 12.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.divider, 3.0f);
        }
        // Example: balanceBefore 100 and balanceAfter 150 give the fixed prefix followed by "100 →
        // 150"; changeAmount 50 is shown as "50" through string concatenation, with no sign added.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeAmountText, recordChangeAmountJavaLangObjectNullIntegerToStringRecordChangeAmountInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, recordBalanceAfterJavaLangObjectNullJavaLangObjectNullRecordBalanceAfterToStringIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, recordRemark1);
            // Set on every record change, so a binding reused for a record with a remark after one
            // without it makes the remark visible again.
            this.remarkText.setVisibility(remarkTextViewVISIBLEInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, recordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTypeText, recordBusinessType);
        }
    }
}
