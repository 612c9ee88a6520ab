/*
 * Declares the binding type for the fg_voice_bao layout. It holds typed references to a
 * time-change row, a tab strip and a pager. Static factories either inflate that layout or attach
 * to a view that already holds it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which passes
 * the layout id to ViewDataBinding so the matching concrete binding is built. The class declares
 * no variables, so callers only read the three view fields.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.coin.R;

public abstract class FgVoiceBaoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTimeChange;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments come from the array the subclass maps from the inflated tree.
   * _localFieldCount is the number of observed fields, and the subclass shown passes 0.
   */
  public FgVoiceBaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llTimeChange, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimeChange = llTimeChange;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FgVoiceBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgVoiceBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and the new tree is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgVoiceBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgVoiceBaoBinding>inflateInternal(inflater, R.layout.fg_voice_bao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgVoiceBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the returned root view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<FgVoiceBaoBinding>inflateInternal(inflater, R.layout.fg_voice_bao, null, false, component);
  }

  public static FgVoiceBaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgVoiceBaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what selects the binding class, so view should be the root of an inflated
    // fg_voice_bao layout.
    return (FgVoiceBaoBinding)bind(component, view, R.layout.fg_voice_bao);
  }
}
