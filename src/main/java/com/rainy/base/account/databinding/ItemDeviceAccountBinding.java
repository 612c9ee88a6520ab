/*
 * Declares the typed binding for the item_device_account layout: it holds the four views a caller
 * can reach directly and one bindable DeviceUserDTO, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in a call that takes a component argument, and the shorter overloads pass
 * DataBindingUtil's default component. Pushing a user into the views is left to the concrete
 * subclass through setDeviceUser.
 */
package com.rainy.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.account.R;
import com.tordatix.models.account.dto.DeviceUserDTO;

public abstract class ItemDeviceAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final LinearLayoutCompat containerLayout;

    @NonNull
    public final AppCompatTextView footerView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Holds the last value given to setDeviceUser; getDeviceUser returns it, so it is null before
     * the first call or after setDeviceUser(null).
     */
    @Bindable
    public DeviceUserDTO mDeviceUser;

    public ItemDeviceAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivAvatar, LinearLayoutCompat containerLayout,
            AppCompatTextView titleView, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setDeviceUser(@Nullable DeviceUserDTO deviceUser);

    @Nullable
    public DeviceUserDTO getDeviceUser() {
        return mDeviceUser;
    }

    @NonNull
    public static ItemDeviceAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through, so a parent given with attachToRoot false
        // still supplies layout parameters without the view being added to it.
        return ViewDataBinding.<ItemDeviceAccountBinding>inflateInternal(inflater, R.layout.item_device_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDeviceAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no layout parameters from a container and stays
        // detached.
        return ViewDataBinding.<ItemDeviceAccountBinding>inflateInternal(inflater, R.layout.item_device_account, null, false, component);
    }

    public static ItemDeviceAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated item_device_account layout, because
        // that layout id is what bind uses to match this binding type.
        return (ItemDeviceAccountBinding)bind(component, view, R.layout.item_device_account);
    }
}
