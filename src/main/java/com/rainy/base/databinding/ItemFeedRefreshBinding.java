/*
 * Abstract binding for item_feed_refresh that holds three text views and two frame containers,
 * plus two bindable variables: a Data item and a CommonUserVM. The static inflate and bind
 * factories follow the same pattern as the other bindings here, with short overloads adding
 * DataBindingUtil's default component and longer ones passing R.layout.item_feed_refresh to
 * ViewDataBinding. The getters return the stored fields, and the setters are left abstract for a
 * concrete subclass.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.bean.feedrefresh.Data;
import com.tordatix.base.view.vm.CommonUserVM;

@SuppressWarnings("unused")
public abstract class ItemFeedRefreshBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  /**
   * Holds whatever a subclass's setData last assigned. It is null until then.
   */
  @Bindable
  public Data data;

  /**
   * Holds whatever a subclass's setUser last assigned. It is null until then.
   */
  @Bindable
  public CommonUserVM user;

  /**
   * The views are stored in parameter order without checks, so a subclass must pass them in
   * exactly the order declared here.
   */
  public ItemFeedRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      FrameLayout firstContainer, FrameLayout secondContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }

  @NonNull
  public static ItemFeedRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters for the item's root view,
    // but the item is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedRefreshBinding>inflateInternal(inflater, R.layout.item_feed_refresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached item root without parent layout
    // parameters.
    return ViewDataBinding.<ItemFeedRefreshBinding>inflateInternal(inflater, R.layout.item_feed_refresh, null, false, component);
  }

  public static ItemFeedRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_feed_refresh layout.
    return (ItemFeedRefreshBinding)bind(component, view, R.layout.item_feed_refresh);
  }

  @Nullable
  public Data getData() {
    return data;
  }

  /**
   * getData reads the field directly, so an implementation must assign data itself for getData to
   * return the new item.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public CommonUserVM getUser() {
    return user;
  }

  /**
   * getUser reads the field directly, so an implementation must assign user itself for getUser to
   * return the new model.
   */
  public abstract void setUser(@Nullable CommonUserVM user);
}
