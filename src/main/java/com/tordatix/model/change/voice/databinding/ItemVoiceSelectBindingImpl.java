/*
 * Concrete binding for item_voice_select. The constructor maps the layout into a seven-slot array
 * and passes the views to ItemVoiceSelectBinding. setVariable routes the voiceType id to
 * setVoiceType, which only stores the value, and executeBindings clears the dirty flags without
 * writing to any view.
 */
package com.tordatix.model.change.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.model.change.voice.dto.VoiceType;
import com.tordatix.model.change.voice.R;

import binding.BR;

public class ItemVoiceSelectBindingImpl extends ItemVoiceSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from ids, and slot 0 is absent here and supplies itemLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice_avatar, 1);
        sViewsWithIds.put(R.id.tv_voice_name, 2);
        sViewsWithIds.put(R.id.tv_vip_label, 3);
        sViewsWithIds.put(R.id.tv_voice_type, 4);
        sViewsWithIds.put(R.id.tv_voice_description, 5);
        sViewsWithIds.put(R.id.tv_play_sample, 6);
    }

    public ItemVoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemVoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example, slot 6 (tv_play_sample) becomes
        // playSampleView, the third view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only itemLayout gets its tag reset, since it is the one view taken from slot 0 rather
        // than the id map.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This one bit keeps hasPendingBindings returning true until executeBindings runs.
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
        // Returns false for any other id, and a value that is not a VoiceType fails the cast.
        if (BR.voiceType == variableId) {
            setVoiceType((VoiceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceType(@Nullable VoiceType VoiceType) {
        this.voiceType = VoiceType;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the synchronized read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
