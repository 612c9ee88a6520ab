/*
 * Holds the three views of the fg_community_tab layout: a LinearLayout root, a TabLayout and a
 * ViewPager2. Static factories inflate that layout or bind a view already inflated from it. They
 * route through ViewDataBinding with the layout id, which creates the subclass that fills these
 * fields. Unlike the community list binding, it declares no bindable variable.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rainy.base.community.R;

public abstract class FgCommunityTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the mapped views from slots 0, 1 and 2 in that order, with a local field
   * count of 0.
   */
  public FgCommunityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FgCommunityTabBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached; the caller must add getRoot() to its
    // container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgCommunityTabBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attachToParent true also adds the root to parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCommunityTabBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgCommunityTabBinding>inflateInternal(inflater, R.layout.fg_community_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FgCommunityTabBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FgCommunityTabBinding>inflateInternal(inflater, R.layout.fg_community_tab, parent, attachToParent, component);
  }

  public static FgCommunityTabBinding bindView(@NonNull View view) {
    // The view must be the root of an inflated fg_community_tab layout, since the lookup is keyed
    // by that layout id.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCommunityTabBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FgCommunityTabBinding>bind(component, view, R.layout.fg_community_tab);
  }
}
