/*
 * Holds the views of the act_web layout and the bindable WebViewModel, and gives the static ways
 * to create or attach such a binding. Every inflate and bind overload ends in either
 * ViewDataBinding.inflateInternal with R.layout.act_web or a tag-checked bind on an existing view,
 * and passes DataBindingUtil's default component when none is given. The constructor only stores
 * view references that the concrete subclass has already resolved, and setViewModel is left
 * abstract so that the subclass can schedule a rebind.
 */
package com.rainy.ui.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.mvvm.R;
import com.tordatix.viewmodel.WebViewModel;

public abstract class ActWebBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View webViewError;

  @NonNull
  public final FrameLayout container;

  /**
   * Null until setViewModel is called on the concrete binding, which stores the model here;
   * getViewModel just reads this field back.
   */
  @Bindable
  public WebViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks (the implementation
   * passes 4), and each view argument must already be resolved from the inflated hierarchy.
   */
  public ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ProgressBar progressBar, TextView titleView, WebView webView,
      View webViewError, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
    this.webViewError = webViewError;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_web and adds it to root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated layout is not attached to anything, and no parent layout
    // params are applied to its root view.
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, null, false, component);
  }

  public static ActWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from act_web, because the tag check behind bind picks
    // the binding class by that layout id.
    return (ActWebBinding)bind(component, view, R.layout.act_web);
  }
}
