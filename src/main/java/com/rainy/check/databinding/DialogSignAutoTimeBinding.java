/*
 * Base binding for dialog_sign_auto_time, exposing an image view and a text view plus static
 * factories that inflate the layout or bind a view already inflated. Each overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.dialog_sign_auto_time,
 * filling in DataBindingUtil's default component when the caller gives none. The subclass locates
 * the two views and passes them up through the constructor.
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

public abstract class DialogSignAutoTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the subclass
   * shown passes 0.
   */
  public DialogSignAutoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static DialogSignAutoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignAutoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignAutoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSignAutoTimeBinding>inflateInternal(inflater, R.layout.dialog_sign_auto_time, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignAutoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent.
    return ViewDataBinding.<DialogSignAutoTimeBinding>inflateInternal(inflater, R.layout.dialog_sign_auto_time, null, false, component);
  }

  public static DialogSignAutoTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignAutoTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the shared bind path pick this binding class for the view.
    return (DialogSignAutoTimeBinding)bind(component, view, R.layout.dialog_sign_auto_time);
  }
}
