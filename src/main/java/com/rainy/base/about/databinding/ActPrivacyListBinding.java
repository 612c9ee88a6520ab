/*
 * Holds typed references to the action bar and list container of the act_privacy_list layout, and
 * offers static factories that return the concrete binding. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal, or to bind for a view that is already inflated.
 * The view fields are final, so each binding keeps the views it was constructed with.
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

public abstract class ActPrivacyListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Receives views that the subclass has already located in the hierarchy; _localFieldCount goes
   * to ViewDataBinding, which sizes its observed-field slots with it.
   */
  public ActPrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.listContainer = listContainer;
  }

  @NonNull
  public static ActPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActPrivacyListBinding>inflateInternal(inflater, R.layout.act_privacy_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrivacyListBinding>inflateInternal(inflater, R.layout.act_privacy_list, root, attachToRoot, component);
  }

  public static ActPrivacyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPrivacyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from act_privacy_list, because bind resolves
    // the binding class from that layout id.
    return (ActPrivacyListBinding)bind(component, view, R.layout.act_privacy_list);
  }
}
