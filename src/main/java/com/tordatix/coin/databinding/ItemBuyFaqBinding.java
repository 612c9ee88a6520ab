/*
 * Declares the binding for the item_buy_faq layout, with two bindable string variables, answer and
 * question, and static factories that inflate the layout or bind to an existing view. The fields
 * hold the last values passed to the abstract setters. The subclass implements those setters to
 * mark a value dirty and schedule a rebind, while the getters return the fields without touching
 * the views. Factories without a component argument forward to the overloads that use
 * DataBindingUtil's default component.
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

public abstract class ItemBuyFaqBinding extends ViewDataBinding {
  /**
   * This field is public, but writing it directly skips the dirty bit and rebind that setAnswer
   * performs, so the view keeps its old text.
   */
  @Bindable
  public String answer;

  @Bindable
  public String question;

  public ItemBuyFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBuyFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and the tree is attached to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyFaqBinding>inflateInternal(inflater, R.layout.item_buy_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBuyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyFaqBinding>inflateInternal(inflater, R.layout.item_buy_faq, null, false, component);
  }

  public static ItemBuyFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_buy_faq layout, because the layout id is what picks the
    // binding.
    return (ItemBuyFaqBinding)bind(component, view, R.layout.item_buy_faq);
  }

  @Nullable
  public String getAnswer() {
    return answer;
  }

  @Nullable
  public String getQuestion() {
    return question;
  }

  /**
   * Null is accepted. An implementation must store the value and cause a rebind for it to reach
   * the views.
   */
  public abstract void setAnswer(@Nullable String answer);

  public abstract void setQuestion(@Nullable String question);
}
