/*
 * Declares the binding for the item_buy_review layout, with two bindable string variables, answer
 * and question, and static factories that inflate the layout or bind to a view already holding it.
 * The setters are abstract, so how a change reaches the views depends on the subclass. The getters
 * just return the stored fields. Overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class ItemBuyReviewBinding extends ViewDataBinding {
  /**
   * This field is public and mutable, but writing it directly does not go through setAnswer.
   */
  @Bindable
  public String answer;

  /**
   * Like answer, assigning this field directly bypasses setQuestion.
   */
  @Bindable
  public String question;

  public ItemBuyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBuyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A given root supplies layout params, and the tree is attached to
    // it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyReviewBinding>inflateInternal(inflater, R.layout.item_buy_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBuyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemBuyReviewBinding>inflateInternal(inflater, R.layout.item_buy_review, null, false, component);
  }

  public static ItemBuyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the item_buy_review layout id, so view should be that layout's
    // root.
    return (ItemBuyReviewBinding)bind(component, view, R.layout.item_buy_review);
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
   * Null is accepted. A subclass must store the value and update the views.
   */
  public abstract void setAnswer(@Nullable String answer);

  public abstract void setQuestion(@Nullable String question);
}
