/*
 * Base binding for dialog_sign_info, holding an image view, a linear layout, an AppCompat text
 * view and a title text view, plus static factories to inflate that layout or bind a view to it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind
 * with R.layout.dialog_sign_info, using DataBindingUtil's default component when none is given.
 * The subclass supplies the four views through the constructor.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public abstract class DialogSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvGuiz;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is imgRight, llContent, tvGuiz, tvTitle; the subclass passes its array slots
   * in this order.
   */
  public DialogSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRight, LinearLayout llContent, AppCompatTextView tvGuiz,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.llContent = llContent;
    this.tvGuiz = tvGuiz;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and false, leaving the
    // root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSignInfoBinding>inflateInternal(inflater, R.layout.dialog_sign_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignInfoBinding>inflateInternal(inflater, R.layout.dialog_sign_info, null, false, component);
  }

  public static DialogSignInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the shared bind path pick this binding class for the view.
    return (DialogSignInfoBinding)bind(component, view, R.layout.dialog_sign_info);
  }
}
