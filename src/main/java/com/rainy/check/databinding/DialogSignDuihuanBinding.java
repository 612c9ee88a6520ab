/*
 * Base binding for dialog_sign_duihuan, holding two image views and two text views and the static
 * factories that inflate that layout or bind an existing view to it. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.dialog_sign_duihuan, supplying DataBindingUtil's default component when none is given.
 * The concrete subclass fills the four fields from its mapped views.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public abstract class DialogSignDuihuanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInfo;

  /**
   * Parameter order is image, close image, title, info; the subclass must pass its array slots in
   * this order or views land in the wrong fields.
   */
  public DialogSignDuihuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView closeImageView, TextView tvTitle,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.closeImageView = closeImageView;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null parent and false, leaving the root
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSignDuihuanBinding>inflateInternal(inflater, R.layout.dialog_sign_duihuan, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignDuihuanBinding>inflateInternal(inflater, R.layout.dialog_sign_duihuan, null, false, component);
  }

  public static DialogSignDuihuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignDuihuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the shared bind path pick this binding class for the view.
    return (DialogSignDuihuanBinding)bind(component, view, R.layout.dialog_sign_duihuan);
  }
}
