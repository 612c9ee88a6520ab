/*
 * Declares the typed holder for the fg_change layout, with no view fields and no variables, only
 * the constructor and the static factories. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fg_change. DataBindingUtil's default component is filled
 * in when none is given, and the result is cast to this type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class FgChangeBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight to ViewDataBinding and stores nothing else.
     */
    public FgChangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FgChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FgChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FgChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_change, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FgChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching; the caller adds the root to a container.
        return (FgChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_change, null, false, bindingComponent);
    }

    public static FgChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fg_change, or the cast fails with ClassCastException.
        return (FgChangeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fg_change);
    }
}
