/*
 * Declares the binding for fg_main_center, which exposes the tab layout and the pager and holds an
 * mVm slot for a MainCenterVM. Callers build it through the inflate or bind factories, and all of
 * them end in the library call keyed by R.layout.fg_main_center. A view model can then be given
 * through setVm or the library's generic setVariable. getVm returns the value last stored, or null
 * before any set.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.MainCenterVM;

public abstract class FgMainCenterBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public MainCenterVM mVm;

  public FgMainCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete class, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable MainCenterVM vm);

  @Nullable
  public MainCenterVM getVm() {
    return mVm;
  }

  @NonNull
  public static FgMainCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgMainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent before the
    // binding is returned.
    return ViewDataBinding.<FgMainCenterBinding>inflateInternal(
        inflater, R.layout.fg_main_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgMainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<FgMainCenterBinding>inflateInternal(
        inflater, R.layout.fg_main_center, null, false, component);
  }

  public static FgMainCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgMainCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgMainCenterBinding)bind(component, view, R.layout.fg_main_center);
  }
}
