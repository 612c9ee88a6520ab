/*
 * Declares the binding for the item_buy_feature_highlight_left layout, with one bindable string
 * variable, text. Callers get an instance by inflating the layout through a static factory or by
 * binding a view that already holds it. Overloads without a component use DataBindingUtil's
 * default component and forward to the ones that take it. The getter only returns the stored
 * field, and the abstract setter is where a subclass marks the value dirty and schedules the view
 * update.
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

public abstract class ItemBuyFeatureHighlightLeftBinding extends ViewDataBinding {
  /**
   * Writing this field directly bypasses setText, so it sets no dirty bit and triggers no rebind.
   */
  @Bindable
  public String text;

  public ItemBuyFeatureHighlightLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBuyFeatureHighlightLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyFeatureHighlightLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attaches the tree
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyFeatureHighlightLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyFeatureHighlightLeftBinding>inflateInternal(inflater, R.layout.item_buy_feature_highlight_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBuyFeatureHighlightLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemBuyFeatureHighlightLeftBinding>inflateInternal(inflater, R.layout.item_buy_feature_highlight_left, null, false, component);
  }

  public static ItemBuyFeatureHighlightLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyFeatureHighlightLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the layout id is what selects the matching
    // binding.
    return (ItemBuyFeatureHighlightLeftBinding)bind(component, view, R.layout.item_buy_feature_highlight_left);
  }

  @Nullable
  public String getText() {
    return text;
  }

  /**
   * Null is allowed. An implementation decides how the value reaches the text view.
   */
  public abstract void setText(@Nullable String text);
}
