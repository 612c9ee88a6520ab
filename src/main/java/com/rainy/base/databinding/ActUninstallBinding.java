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
 * Binding for the act_uninstall layout; it shows the app's name and logo that UnInstallVM holds.
 */
public abstract class ActUninstallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvUninstall;

  @NonNull
  public final android.widget.TextView tvCancel;

  @Bindable
  protected com.tordatix.base.view.vm.UnInstallVM mViewModel;

  protected ActUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvName, android.widget.TextView tvUninstall, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvUninstall = tvUninstall;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable com.tordatix.base.view.vm.UnInstallVM viewModel);

  @Nullable
  public com.tordatix.base.view.vm.UnInstallVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActUninstallBinding>inflateInternal(inflater, R.layout.act_uninstall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActUninstallBinding bind(@NonNull View view) {
    return (ActUninstallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_uninstall);
  }
}
