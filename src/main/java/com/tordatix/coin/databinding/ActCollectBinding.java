/*
 * Typed binding for the act_collect layout: it holds the action bar, the tab strip and the
 * ViewPager2 pager as final fields, and offers static inflate and bind factories. The
 * non-deprecated overloads pass the default DataBinding component to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.act_collect and cast the result to
 * this type.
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

import com.google.android.material.tabs.TabLayout;
import com.tordatix.coin.R;
import com.tordatix.ui.view.ActionBar;

/**
 * Abstract, so an instance always comes from a subclass that passes the three views to this
 * constructor.
 */
public abstract class ActCollectBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_collect, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_collect, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view that was inflated from act_collect; the default component is used.
   */
  public static ActCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActCollectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_collect);
  }
}
