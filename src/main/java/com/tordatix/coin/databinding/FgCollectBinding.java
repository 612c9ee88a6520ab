/*
 * Declares the binding type for the fg_collect layout and exposes its tab strip and pager as
 * fields filled by the constructor. Every static inflate and bind overload ends in inflateInternal
 * or bind with R.layout.fg_collect. When no component is given, DataBindingUtil's default
 * component is used.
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

public abstract class FgCollectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass needs, and the two
   * views arrive already found in the layout.
   */
  public FgCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FgCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the plain ones route here with the
    // default component.
    return ViewDataBinding.<FgCollectBinding>inflateInternal(inflater, R.layout.fg_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgCollectBinding>inflateInternal(inflater, R.layout.fg_collect, null, false, component);
  }

  public static FgCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fg_collect, and the cast relies on that layout.
    return (FgCollectBinding)bind(component, view, R.layout.fg_collect);
  }
}
