/*
 * Abstract binding for the splash layout, holding one FrameLayout container and no variables. The
 * static factories either inflate R.layout.act_splash, loose or into a parent, or bind a view that
 * is already inflated. The forms without a component pass DataBindingUtil's default component on
 * to the component forms.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ActSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The generated subclass supplies the local field count and the container, casting the view out
   * of its mapped bindings array.
   */
  public ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActSplashBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSplashBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplashBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // it to a window or parent.
    return (ActSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_splash, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActSplashBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return (ActSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view tree already inflated from act_splash, using the default component.
   */
  public static ActSplashBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplashBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActSplashBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_splash);
  }
}
