/*
 * Abstract binding for the act_complaint layout: it holds one final reference per view that has an
 * id and offers static bind and inflate entry points. The constructor only stores the views it is
 * handed, and ActComplaintBindingImpl supplies them from its mapped view array. Every overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.act_complaint. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rainy.base.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.base.complaint.R;

public abstract class ActComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPaymentIssue;

  @NonNull
  public final LinearLayout llPaymentIssue2;

  @NonNull
  public final LinearLayout llPaymentIssue3;

  @NonNull
  public final LinearLayout llPaymentIssue4;

  @NonNull
  public final LinearLayout llPaymentIssue5;

  @NonNull
  public final LinearLayout llPaymentIssue6;

  @NonNull
  public final LinearLayout llRefundPrimary;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RecyclerView rvComplaintList;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and ActComplaintBindingImpl passes 0.
   * Several parameters share a type, so a swap in the caller's argument order would still compile
   * but would bind the wrong views.
   */
  public ActComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, ImageView ivBack, LinearLayout llPaymentIssue,
      LinearLayout llPaymentIssue2, LinearLayout llPaymentIssue3, LinearLayout llPaymentIssue4,
      LinearLayout llPaymentIssue5, LinearLayout llPaymentIssue6, LinearLayout llRefundPrimary,
      LinearLayoutCompat llRoot, RecyclerView rvComplaintList, TextView tvAppName,
      TextView tvEmptyList, TextView tvListTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.llPaymentIssue = llPaymentIssue;
    this.llPaymentIssue2 = llPaymentIssue2;
    this.llPaymentIssue3 = llPaymentIssue3;
    this.llPaymentIssue4 = llPaymentIssue4;
    this.llPaymentIssue5 = llPaymentIssue5;
    this.llPaymentIssue6 = llPaymentIssue6;
    this.llRefundPrimary = llRefundPrimary;
    this.llRoot = llRoot;
    this.rvComplaintList = rvComplaintList;
    this.tvAppName = tvAppName;
    this.tvEmptyList = tvEmptyList;
    this.tvListTitle = tvListTitle;
    this.tvTitle = tvTitle;
  }

  public static ActComplaintBinding bind(@NonNull View view) {
    // The view must be the root of an act_complaint layout; the default component is filled in
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the module's mapper check the root tag, and DataBinderMapperImpl throws
    // when the tag is missing or is not "layout/act_complaint_0".
    return (ActComplaintBinding)bind(bindingComponent, view, R.layout.act_complaint);
  }

  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are passed through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the inflated root is returned unattached.
    return (ActComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot true attaches the inflated layout to it.
    return (ActComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint, root, attachToRoot, bindingComponent);
  }
}
