package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Binding for the fg_feed layout; it shows FeedVM's chosen type, keeps the text two-way with FeedVM.content and sends the taps to FeedVM.
 */
public abstract class FgFeedBinding extends ViewDataBinding {
  @NonNull
  public final com.tordatix.ui.view.ActionBar topBar;

  @NonNull
  public final com.tordatix.ui.view.tab.CustomTabView includedLayout;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.LinearLayout bottomBar;

  @NonNull
  public final android.widget.LinearLayout sendBar;

  @NonNull
  public final android.widget.TextView sendButton;

  @Bindable
  protected com.tordatix.base.view.vm.FeedVM mViewModel;

  @Bindable
  protected com.tordatix.base.view.vm.CommonUserVM mUser;

  protected FgFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tordatix.ui.view.ActionBar topBar, com.tordatix.ui.view.tab.CustomTabView includedLayout, android.widget.TextView tvType, android.widget.EditText etContent, android.widget.LinearLayout bottomBar, android.widget.LinearLayout sendBar, android.widget.TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.includedLayout = includedLayout;
    this.tvType = tvType;
    this.etContent = etContent;
    this.bottomBar = bottomBar;
    this.sendBar = sendBar;
    this.sendButton = sendButton;
  }

  public abstract void setViewModel(@Nullable com.tordatix.base.view.vm.FeedVM viewModel);

  @Nullable
  public com.tordatix.base.view.vm.FeedVM getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable com.tordatix.base.view.vm.CommonUserVM user);

  @Nullable
  public com.tordatix.base.view.vm.CommonUserVM getUser() {
    return mUser;
  }

  @NonNull
  public static FgFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FgFeedBinding>inflateInternal(inflater, R.layout.fg_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FgFeedBinding bind(@NonNull View view) {
    return (FgFeedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fg_feed);
  }
}
