package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Binding for the act_vpn layout; it shows the app's name, version and logo that VpnVM holds.
 */
public abstract class ActVpnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvUninstall;

  @Bindable
  protected com.tordatix.base.view.vm.VpnVM mViewModel;

  protected ActVpnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvName, android.widget.TextView tvVersion, android.widget.TextView tvUninstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.tvUninstall = tvUninstall;
  }

  public abstract void setViewModel(@Nullable com.tordatix.base.view.vm.VpnVM viewModel);

  @Nullable
  public com.tordatix.base.view.vm.VpnVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActVpnBinding>inflateInternal(inflater, R.layout.act_vpn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActVpnBinding bind(@NonNull View view) {
    return (ActVpnBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_vpn);
  }
}
