/*
 * Declares the binding for the device-account dialog layout, exposing its root LinearLayoutCompat
 * and the devices RecyclerView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_device_account, and both bind overloads go
 * through ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and only the overloads that take an explicit component
 * are deprecated.
 */
package com.rainy.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.base.account.R;

public abstract class DialogDeviceAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * Fields are assigned from the arguments in the order given, so a subclass must pass the root
   * first and the RecyclerView second.
   */
  public DialogDeviceAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, RecyclerView rvDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvDevices = rvDevices;
  }

  @NonNull
  public static DialogDeviceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceAccountBinding>inflateInternal(inflater, R.layout.dialog_device_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceAccountBinding>inflateInternal(inflater, R.layout.dialog_device_account, null, false, component);
  }

  public static DialogDeviceAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this module's mapper builds DialogDeviceAccountBindingImpl for this
    // layout; a view whose tag is not "layout/dialog_device_account_0" makes that mapper throw
    // IllegalArgumentException first.
    return (DialogDeviceAccountBinding)bind(component, view, R.layout.dialog_device_account);
  }
}
