/*
 * Declares the main screen's binding type, which holds five view fields, a bindable MainVM slot,
 * and static factories that inflate or bind the act_main layout. The overloads that take no
 * component fetch the default one from DataBindingUtil and hand off to the deprecated
 * Object-component variants. Those variants do the work through inflateInternal or bind with the
 * act_main layout id. Setting vm goes through the abstract setVm, so the subclass decides how a
 * change is recorded and rebound.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.vm.MainVM;

public abstract class ActMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCenter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMe;

    @Nullable
    public MainVM getVm() {
        return vm;
    }

    public abstract void setVm(@Nullable MainVM vm);

    /**
     * The field is public and can be read directly. Writes should go through setVm, because
     * assigning the field alone marks nothing dirty and schedules no rebind.
     */
    @Bindable
    public MainVM vm;

    public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , androidx.appcompat.widget.LinearLayoutCompat llParent
        , androidx.appcompat.widget.AppCompatTextView tvCenter
        , androidx.appcompat.widget.AppCompatTextView tvHome
        , androidx.appcompat.widget.AppCompatTextView tvMe
    ) {
        // _localFieldCount is handed to ViewDataBinding, which uses it as the number of observable
        // fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.llParent = llParent;
        this.tvCenter = tvCenter;
        this.tvHome = tvHome;
        this.tvMe = tvMe;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the inflated hierarchy is not added to root, although root can
        // still supply its layout params.
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, com.tordatix.coin.R.layout.act_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes a null parent and attachToRoot false, so the inflated root gets no parent
        // layout params and is left detached.
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, com.tordatix.coin.R.layout.act_main, null, false, bindingComponent);
    }
    public static ActMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds to an already-inflated view using the act_main layout id, and the cast
        // assumes the view came from that layout.
        return (ActMainBinding)bind(bindingComponent, view, com.tordatix.coin.R.layout.act_main);
    }
}
