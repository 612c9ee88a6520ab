/*
 * Declares the typed holder for the dialog_share layout, exposing two image views and static
 * factories. Each inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_share. It uses DataBindingUtil's default component
 * unless one is passed, and casts the result to this type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgQq;
    @NonNull
    public final AppCompatImageView imgWechat;

    /**
     * Stores the two image views exactly as the subclass passes them; the local field count goes
     * to ViewDataBinding.
     */
    public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgQq, AppCompatImageView imgWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQq = imgQq;
        this.imgWechat = imgWechat;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the view unattached.
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching.
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, bindingComponent);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from dialog_share, otherwise the cast fails with
        // ClassCastException.
        return (DialogShareBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_share);
    }
}
