/*
 * Declares the typed holder for the fg_change_music layout: five view fields, three bindable
 * view-model variables and static factories. The view fields are set once in the constructor. The
 * variables are read through the getters here, while writing them is left to the abstract setters,
 * which a concrete subclass must implement. The factories pass R.layout.fg_change_music to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.ChangeVM;
import com.tordatix.coin.vm.RySpeakerVM;
import com.tordatix.coin.vm.ShareVM;

public abstract class FgChangeMusicBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RecyclerView rvSpeakers;
    @NonNull
    public final AppCompatSeekBar seekBarProgress;
    /**
     * The bindable fields start null and the getters return them as they are, so callers must
     * handle null before any setter has run.
     */
    @Bindable
    public ChangeVM mChangeVm;
    @Bindable
    public RySpeakerVM mRySpeakerVm;
    @Bindable
    public ShareVM mShareVm;

    /**
     * Stores the five views exactly as passed; the local field count goes to ViewDataBinding for
     * the subclass's observable slots.
     */
    public FgChangeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivLeft, AppCompatImageView ivRight,
            LinearLayout layoutContainer, RecyclerView rvSpeakers,
            AppCompatSeekBar seekBarProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutContainer = layoutContainer;
        this.rvSpeakers = rvSpeakers;
        this.seekBarProgress = seekBarProgress;
    }

    public abstract void setRySpeakerVm(@Nullable RySpeakerVM rySpeakerVm);

    public abstract void setShareVm(@Nullable ShareVM shareVm);

    public abstract void setChangeVm(@Nullable ChangeVM changeVm);

    /**
     * Returns the field directly, which is null until setRySpeakerVm has run.
     */
    @Nullable
    public RySpeakerVM getRySpeakerVm() {
        return mRySpeakerVm;
    }

    @Nullable
    public ShareVM getShareVm() {
        return mShareVm;
    }

    @Nullable
    public ChangeVM getChangeVm() {
        return mChangeVm;
    }

    @NonNull
    public static FgChangeMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FgChangeMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgChangeMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A cast failure here means the layout mapped to a different binding class.
        return (FgChangeMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_change_music, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FgChangeMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FgChangeMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_change_music, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from fg_change_music; any other layout fails the cast.
     */
    public static FgChangeMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgChangeMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FgChangeMusicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fg_change_music);
    }
}
