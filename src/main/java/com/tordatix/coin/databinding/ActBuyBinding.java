/*
 * Describes the act_buy layout as eight view references and two view-model slots, a VipVM and a
 * RyPriceVM. The views are three images, a LinearLayoutCompat, two LinearLayouts, a RecyclerView
 * and a text view. The constructor stores the views that a subclass has already found. The model
 * setters are abstract, so a subclass decides how a new model is stored and applied. The getters
 * only read the fields. The inflate and bind overloads all resolve R.layout.act_buy through
 * ViewDataBinding. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.base.view.vip.VipVM;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyPriceVM;

public abstract class ActBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Null until a setter stores a model, and the getter returns this field directly without any
   * rebind.
   */
  @Bindable
  public VipVM mVipVM;

  @Bindable
  public RyPriceVM mPriceVM;

  /**
   * The view arguments are assigned by position, so the subclass must pass them in this exact
   * order, or the wrong view ends up in a field.
   */
  public ActBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      LinearLayoutCompat linearLayoutCompat, LinearLayout layoutFirst, LinearLayout layoutSecond,
      RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.linearLayoutCompat = linearLayoutCompat;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Implemented by a subclass; null is allowed by the annotation.
   */
  public abstract void setVipVM(@Nullable VipVM vipVM);

  @Nullable
  public VipVM getVipVM() {
    // Returns the last model the subclass stored, or null if setVipVM never ran.
    return mVipVM;
  }

  /**
   * Like setVipVM, this is left to a subclass and accepts null.
   */
  public abstract void setPriceVM(@Nullable RyPriceVM priceVM);

  @Nullable
  public RyPriceVM getPriceVM() {
    return mPriceVM;
  }

  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; a non-null root with attachToRoot true adds the layout to that
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload with no parent and attachToRoot false, so the returned root still has
    // to be attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBuyBinding>inflateInternal(inflater, R.layout.act_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent means the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActBuyBinding>inflateInternal(inflater, R.layout.act_buy, null, false, component);
  }

  public static ActBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for act_buy on an already-inflated view and casts the result.
    return (ActBuyBinding)bind(component, view, R.layout.act_buy);
  }
}
