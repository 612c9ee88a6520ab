/*
 * Concrete binding for act_voice_select that sets up fixed view state only once. The constructor
 * maps five view slots and calls invalidateAll. The first executeBindings then sees bit 0x2 and
 * applies the action bar style, the title and the tip text's corner radius. No observable fields
 * are registered, and the view model is stored without triggering any rebind.
 */
package com.tordatix.model.change.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.model.change.voice.R;

import binding.BR;

public class ActVoiceSelectBindingImpl extends ActVoiceSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by resource id rather than by a binding tag: recycler_voices
        // lands in slot 3 and tv_more_setting in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_voices, 3);
        sViewsWithIds.put(R.id.tv_more_setting, 4);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActVoiceSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 the action bar, 2 the tip text, 3 the
        // RecyclerView and 4 the more-settings text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActVoiceSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.model.change.voice.vm.VoiceManagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.model.change.voice.vm.VoiceManagerVM ViewModel) {
        // executeBindings never reads mViewModel, so this sets no dirty bit, sends no property
        // notification and requests no rebind.
        this.mViewModel = ViewModel;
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
        // Only invalidateAll sets 0x2 (the initial -1L is overwritten in the constructor), so this
        // block runs once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.isDark(this.actionBar, false);
            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "选择音色");
            // Applies a corner radius of 30.0f to tipText through the project's
            // ViewBindingAdapter.
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tipText, 30.0f);
        }
    }
}
