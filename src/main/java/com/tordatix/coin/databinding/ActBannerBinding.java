/*
 * Holds the view references of the act_banner layout, which is a single ViewPager2 named
 * viewPager, for a concrete subclass to fill in. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_banner, so every one of them builds the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The bind
 * overloads attach to a view hierarchy that was already inflated instead of creating a new one.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordatix.coin.R;

/**
 * Abstract, so the binding logic (executeBindings, dirty tracking, setVariable) has to come from a
 * subclass.
 */
public abstract class ActBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass finds the ViewPager2 first and passes it in, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public ActBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent and attachToRoot false, so the caller must
    // attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root is inflated without a parent to resolve its layout
    // parameters against.
    return ViewDataBinding.<ActBannerBinding>inflateInternal(inflater, R.layout.act_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a non-null root and attachToRoot true, the inflated layout is added to that root as
    // well as being returned.
    return ViewDataBinding.<ActBannerBinding>inflateInternal(inflater, R.layout.act_banner, root, attachToRoot, component);
  }

  public static ActBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for act_banner on an existing view and casts the result to this type.
    return (ActBannerBinding)bind(component, view, R.layout.act_banner);
  }
}
