/*
 * Declares the me screen's binding type, which holds two view fields, two bindable model slots (a
 * CommonUserVM and a MeVM), and static factories that inflate or bind the act_me layout. The
 * overloads without a component take the default one from DataBindingUtil and hand off to the
 * deprecated Object-component variants, which perform the inflate or bind. Models are set through
 * the abstract setters, and the subclass implementation handles marking and rebinding.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.coin.vm.MeVM;

public abstract class ActMeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    @Nullable
    public CommonUserVM getCommonUserVm() {
        return mCommonUserVm;
    }

    public abstract void setCommonUserVm(@Nullable CommonUserVM commonUserVm);

    /**
     * The field is public and bindable, but a direct assignment skips setCommonUserVm and so
     * triggers nothing.
     */
    @Bindable
    public CommonUserVM mCommonUserVm;
    @Nullable
    public MeVM getMeVm() {
        return mMeVm;
    }

    public abstract void setMeVm(@Nullable MeVM meVm);

    /**
     * As with mCommonUserVm, set this through setMeVm so the subclass can schedule a rebind.
     */
    @Bindable
    public MeVM mMeVm;

    public ActMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat layoutRoot
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        // The view references are stored after the base constructor runs, and they are final, so
        // they keep pointing at the views mapped at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textView = textView;
    }

    @NonNull
    public static ActMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot decide whether the new hierarchy is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActMeBinding>inflateInternal(inflater, com.tordatix.coin.R.layout.act_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated view detached, so the caller
        // must add it to a parent.
        return ViewDataBinding.<ActMeBinding>inflateInternal(inflater, com.tordatix.coin.R.layout.act_me, null, false, bindingComponent);
    }
    public static ActMeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the act_me layout id to find the binding for an inflated view, and the cast assumes
        // the view came from act_me.
        return (ActMeBinding)bind(bindingComponent, view, com.tordatix.coin.R.layout.act_me);
    }
}
