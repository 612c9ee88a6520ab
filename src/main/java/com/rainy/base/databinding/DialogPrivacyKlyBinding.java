/*
 * Holds the four TextViews of R.layout.dialog_privacy_kly and the static entry points that create
 * or attach a binding for that layout. Callers without a binding component get
 * DataBindingUtil.getDefaultComponent(). The Object-component overloads then ask
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal for the binding and cast it to this
 * type, so the actual instance is a subclass that passes the located views to the constructor.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public abstract class DialogPrivacyKlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView quaternaryText;

  /**
   * Each text view argument goes straight into the matching final field. With four arguments of
   * the same type, the caller's order alone decides which view each name refers to.
   */
  public DialogPrivacyKlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView tertiaryText,
      TextView quaternaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }

  public static DialogPrivacyKlyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPrivacyKlyBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogPrivacyKlyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_privacy_kly);
  }

  @NonNull
  public static DialogPrivacyKlyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyKlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogPrivacyKlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the returned root where it
    // is needed.
    return (DialogPrivacyKlyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_kly, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogPrivacyKlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The explicit type argument only fixes the generic return type; the cast still checks at
    // runtime that the binding is a DialogPrivacyKlyBinding.
    return (DialogPrivacyKlyBinding)ViewDataBinding.<DialogPrivacyKlyBinding>inflateInternal(inflater, R.layout.dialog_privacy_kly, parent, attachToParent, bindingComponent);
  }
}
