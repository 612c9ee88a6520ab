/*
 * Concrete binding for dialog_hw_asr. It is built from the two-slot array that mapBindings fills:
 * the root LinearLayoutCompat at index 0 and the wave view at index 1. The layout has no variables
 * or expressions, so the binding only tracks a dirty flag. invalidateAll sets the flag,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.tordatix.huawei.asr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.huawei.asr.R;

public class DialogHwAsrBindingImpl extends DialogHwAsrBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is taken by the root, so the wave view gets index 1, and mapBindings below needs
        // 2 slots.
        sViewsWithIds.put(R.id.waveLineView, 1);
    }
    
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Starts at -1, so bindings count as pending until executeBindings first runs. The
     * constructor's invalidateAll then resets it to 1.
     */
    public long mDirtyFlags = -1L;
    
    public DialogHwAsrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    public DialogHwAsrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.huawei.hms.mlplugin.asr.view.VoiceWaveView) bindings[1]
            );
        
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The layout tag was only needed to pick this binding, so it is cleared before setRootTag
        // attaches the binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Writes under the lock, since hasPendingBindings and executeBindings read and clear the
        // same field. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, executing only clears the flags, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
