/*
 * Declares the binding for the item_buy_feature_highlight_right layout, with one bindable string
 * variable, text. An instance comes from inflating the layout through a static factory or from
 * binding a view that already holds it. Each overload lacking a component fills in
 * DataBindingUtil's default one and forwards. getText only returns the stored field, and the
 * abstract setText is where a subclass records the change and schedules the view update.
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

import com.tordatix.coin.R;

public abstract class ItemBuyFeatureHighlightRightBinding extends ViewDataBinding {
  /**
   * This field is public, but assigning it directly skips setText, so no dirty bit is set and no
   * rebind is requested.
   */
  @Bindable
  public String text;

  public ItemBuyFeatureHighlightRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBuyFeatureHighlightRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyFeatureHighlightRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated root its layout params, and the tree joins root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyFeatureHighlightRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyFeatureHighlightRightBinding>inflateInternal(inflater, R.layout.item_buy_feature_highlight_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBuyFeatureHighlightRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemBuyFeatureHighlightRightBinding>inflateInternal(inflater, R.layout.item_buy_feature_highlight_right, null, false, component);
  }

  public static ItemBuyFeatureHighlightRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyFeatureHighlightRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so view has to be the root of an
    // item_buy_feature_highlight_right layout.
    return (ItemBuyFeatureHighlightRightBinding)bind(component, view, R.layout.item_buy_feature_highlight_right);
  }

  @Nullable
  public String getText() {
    return text;
  }

  /**
   * Null is accepted. A subclass must store the value and trigger a rebind.
   */
  public abstract void setText(@Nullable String text);
}
