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

/**
 * Typed view handles for dialog_payment_issue; the Impl for this layout builds them from a
 * bindings array.
 */
public abstract class DialogPaymentIssueBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final Spinner spinnerIssueType;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvFooter;

  /**
   * Argument order must match the bindings order in the Impl; many parameters share a type, so a
   * mistake still compiles.
   */
  public DialogPaymentIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, FrameLayout flLeft, FrameLayout flRight, ImageView ivIcon,
      ImageView ivFirst, ImageView ivSecond, Spinner spinnerIssueType, TextView tvLabel,
      TextView tvHint, TextView tvSubmit, TextView tvCancel, TextView tvTitle, TextView tvContent,
      TextView tvNote, TextView tvOption, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivIcon = ivIcon;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.spinnerIssueType = spinnerIssueType;
    this.tvLabel = tvLabel;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvNote = tvNote;
    this.tvOption = tvOption;
    this.tvFooter = tvFooter;
  }

  public static DialogPaymentIssueBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentIssueBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must carry the dialog_payment_issue tag or the mapper throws.
    return (DialogPaymentIssueBinding)bind(bindingComponent, view, R.layout.dialog_payment_issue);
  }

  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the root's layout params are dropped, which changes sizing when the view is
    // used as dialog content.
    return (DialogPaymentIssueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_issue, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Pass the dialog container as root with attachToRoot false to keep the layout params without
    // attaching the view.
    return (DialogPaymentIssueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_issue, root, attachToRoot, bindingComponent);
  }
}
