/*
 * Abstract binding for the dialog_payment_issue layout: it holds sixteen final view references and
 * offers static bind and inflate entry points. The constructor only stores the views it is handed.
 * DataBinderMapperImpl builds DialogPaymentIssueBindingImpl for this layout once the root tag
 * "layout/dialog_payment_issue_0" matches. Each overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_payment_issue, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rainy.base.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.complaint.R;

public abstract class DialogPaymentIssueBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProblem;

  @NonNull
  public final FrameLayout layoutAddImage;

  @NonNull
  public final FrameLayout layoutSelectedImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final Spinner spinnerOrder;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvProblemTip;

  @NonNull
  public final TextView tvImageRequired;

  @NonNull
  public final TextView tvImageHint;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The parameters include nine TextViews,
   * three ImageViews and two FrameLayouts, so arguments swapped within a type would compile but
   * bind the wrong views.
   */
  public DialogPaymentIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etProblem, FrameLayout layoutAddImage, FrameLayout layoutSelectedImage, ImageView ivClose,
      ImageView ivSelectedImage, ImageView ivDeleteImage, Spinner spinnerOrder, TextView tvOrderLabel,
      TextView tvHint, TextView tvSubmit, TextView tvSubtitle, TextView tvTitle, TextView tvOrderHint,
      TextView tvProblemTip, TextView tvImageRequired, TextView tvImageHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProblem = etProblem;
    this.layoutAddImage = layoutAddImage;
    this.layoutSelectedImage = layoutSelectedImage;
    this.ivClose = ivClose;
    this.ivSelectedImage = ivSelectedImage;
    this.ivDeleteImage = ivDeleteImage;
    this.spinnerOrder = spinnerOrder;
    this.tvOrderLabel = tvOrderLabel;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvOrderHint = tvOrderHint;
    this.tvProblemTip = tvProblemTip;
    this.tvImageRequired = tvImageRequired;
    this.tvImageHint = tvImageHint;
  }

  public static DialogPaymentIssueBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_payment_issue layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentIssueBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The module's mapper checks the root tag for this layout id and throws when the tag is null
    // or does not match.
    return (DialogPaymentIssueBinding)bind(bindingComponent, view, R.layout.dialog_payment_issue);
  }

  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are forwarded unchanged, and only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns the dialog's root unattached.
    return (DialogPaymentIssueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_issue, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot true, the inflated dialog layout is added to that parent.
    return (DialogPaymentIssueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_issue, root, attachToRoot, bindingComponent);
  }
}
