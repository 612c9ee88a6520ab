package com.rainy.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.login.R;

/**
 * Binding for the dialog_login layout; LogInDialog fills and wires its views.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.FrameLayout flDel;

  @NonNull
  public final android.widget.ImageView imgSelect;

  @NonNull
  public final android.widget.TextView tvAgreeInfo;

  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgIcon, android.widget.FrameLayout flDel, android.widget.ImageView imgSelect, android.widget.TextView tvAgreeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.flDel = flDel;
    this.imgSelect = imgSelect;
    this.tvAgreeInfo = tvAgreeInfo;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return (DialogLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login);
  }
}
