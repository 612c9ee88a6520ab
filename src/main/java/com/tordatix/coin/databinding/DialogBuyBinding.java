/*
 * Declares the typed view holder for the dialog_buy layout: five view fields set once in the
 * constructor, plus static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_buy. The overloads
 * that take no component fill in DataBindingUtil's default one. The library's result is cast to
 * this type, so the class it builds for the layout must extend this one.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class DialogBuyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvDesc1;
    @NonNull
    public final AppCompatTextView tvSure;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes the observable slots a
     * subclass may register; the five views are stored as given.
     */
    public DialogBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutRoot, AppCompatTextView tvCancel, AppCompatTextView tvDesc,
            AppCompatTextView tvDesc1, AppCompatTextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvDesc1 = tvDesc1;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Casts the library's result; if the layout id mapped to a different binding class, the
        // cast would throw ClassCastException.
        return (DialogBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (DialogBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view tree instead of inflating one; the view must come from
     * dialog_buy for the cast to hold.
     */
    public static DialogBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogBuyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_buy);
    }
}
