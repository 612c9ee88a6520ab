/*
 * Abstract binding for the act_complaint_detail layout: it keeps one final reference per view with
 * an id and offers static bind and inflate entry points. The constructor only stores the twelve
 * views it receives, and ActComplaintDetailBindingImpl supplies them from its slot array. Each
 * overload reaches ViewDataBinding.bind or inflateInternal with R.layout.act_complaint_detail. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.rainy.base.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rainy.base.complaint.R;

public abstract class ActComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final ImageView ivAddImageRight;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RecyclerView rvChatMessages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvResolveButton;

  @NonNull
  public final TextView tvServicePromise;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged (the Impl passes 0). Four TextViews
   * and three ImageViews sit side by side here, so swapped arguments would compile but bind the
   * wrong views.
   */
  public ActComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessageInput, ImageView ivAddImageRight, ImageView ivAppIcon, ImageView ivBack,
      LinearLayout llInputContainer, LinearLayoutCompat llRoot, RecyclerView rvChatMessages,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAppName, TextView tvResolveButton,
      TextView tvServicePromise, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessageInput = etMessageInput;
    this.ivAddImageRight = ivAddImageRight;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.llInputContainer = llInputContainer;
    this.llRoot = llRoot;
    this.rvChatMessages = rvChatMessages;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAppName = tvAppName;
    this.tvResolveButton = tvResolveButton;
    this.tvServicePromise = tvServicePromise;
    this.tvTitle = tvTitle;
  }

  public static ActComplaintDetailBinding bind(@NonNull View view) {
    // The view must be the root of an act_complaint_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The mapper checks the root tag against "layout/act_complaint_detail_0" and throws if it is
    // missing or different.
    return (ActComplaintDetailBinding)bind(bindingComponent, view, R.layout.act_complaint_detail);
  }

  @NonNull
  public static ActComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are forwarded as given, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns the root unattached.
    return (ActComplaintDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot true, the inflated layout is added to that parent.
    return (ActComplaintDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint_detail, root, attachToRoot, bindingComponent);
  }
}
