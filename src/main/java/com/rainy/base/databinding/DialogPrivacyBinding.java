/*
 * Provides typed references to the views of R.layout.dialog_privacy and the static bindView and
 * inflateView overloads that produce them, filling in the default binding component when the
 * caller gives none. The concrete subclass supplies the located views to the constructor, which
 * stores each one once in a final field. The three tvDialogPrivacy fields are further names for
 * infoView, buttonView and strokeView, so there are five views behind eight fields.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView strokeView;

  @NonNull
  public final TextView titleView;

  // The dialog code names the info text tvDialogPrivacyContent and the two buttons
  // tvDialogPrivacyAgree and tvDialogPrivacyRefresh.
  @NonNull
  public final TextView tvDialogPrivacyContent;

  @NonNull
  public final TextView tvDialogPrivacyAgree;

  @NonNull
  public final TextView tvDialogPrivacyRefresh;

  /**
   * Every view argument except rootLayout is a TextView, so the compiler cannot catch a swapped
   * pair among those four. Their order must match the subclass's casts of slots 1, 4, 2 and 3.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView buttonView, TextView infoView, TextView strokeView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonView = buttonView;
    this.infoView = infoView;
    this.strokeView = strokeView;
    this.titleView = titleView;
    // tvDialogPrivacyContent, tvDialogPrivacyAgree and tvDialogPrivacyRefresh point at the same
    // objects as infoView, buttonView and strokeView, so setting text or a click listener through
    // either name affects one view.
    this.tvDialogPrivacyContent = infoView;
    this.tvDialogPrivacyAgree = buttonView;
    this.tvDialogPrivacyRefresh = strokeView;
  }

  public static DialogPrivacyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPrivacyBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogPrivacyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_privacy);
  }

  @NonNull
  public static DialogPrivacyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component; the parent only supplies layout params unless
    // attachToParent is true.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogPrivacyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (DialogPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogPrivacyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return (DialogPrivacyBinding)ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, parent, attachToParent, bindingComponent);
  }
}
