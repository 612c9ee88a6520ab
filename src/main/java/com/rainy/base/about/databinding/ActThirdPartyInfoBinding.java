/*
 * Exposes the action bar and list container of the act_third_party_info layout as final fields,
 * together with static factories that produce the concrete binding. The factories without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * hand the layout id to ViewDataBinding.inflateInternal, or to bind when the view hierarchy
 * already exists. Callers therefore get the same binding type whether they inflate fresh views or
 * wrap existing ones.
 */
package com.rainy.base.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.about.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActThirdPartyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * The subclass supplies views it found in the inflated tree; _localFieldCount is forwarded so
   * ViewDataBinding can size its observed-field slots.
   */
  public ActThirdPartyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.listContainer = listContainer;
  }

  @NonNull
  public static ActThirdPartyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActThirdPartyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActThirdPartyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied and the caller adds the root view itself.
    return ViewDataBinding.<ActThirdPartyInfoBinding>inflateInternal(inflater, R.layout.act_third_party_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActThirdPartyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets LayoutInflater build layout params from that parent even when attachToRoot
    // is false.
    return ViewDataBinding.<ActThirdPartyInfoBinding>inflateInternal(inflater, R.layout.act_third_party_info, root, attachToRoot, component);
  }

  public static ActThirdPartyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActThirdPartyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class by the act_third_party_info layout id, so the cast holds only
    // for views inflated from that layout.
    return (ActThirdPartyInfoBinding)bind(component, view, R.layout.act_third_party_info);
  }
}
