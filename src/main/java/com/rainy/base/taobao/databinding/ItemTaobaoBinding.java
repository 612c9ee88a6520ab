/*
 * Abstract binding for a list-item layout that has one bindable bean and six views exposed as
 * final fields: a button, three images and two text views. The subclass constructor passes these
 * views in from its mapped bindings array, so the fields are set once. The inflate overloads and
 * bind all target the same layout resource. Those without a component argument use
 * DataBindingUtil's default component.
 */
package com.rainy.base.taobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.taobao.R;
import com.tordatix.models.TaobaoBean;

@SuppressWarnings("unchecked")
public abstract class ItemTaobaoBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBuy;
  @NonNull
  public final android.widget.ImageView image1;
  @NonNull
  public final android.widget.ImageView image2;
  @NonNull
  public final android.widget.ImageView image3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Written by setTaobaoBean in the subclass, which also flags a change and schedules a rebind.
   * getTaobaoBean returns it as is, so it is null until set.
   */
  @Bindable
  public TaobaoBean mTaobaoBean;

  public ItemTaobaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuy, ImageView image1, ImageView image2, ImageView image3,
      AppCompatTextView tvText, AppCompatTextView tvTitle) {
    // _localFieldCount is the number of observable slots. The subclass passes 0, so nothing in
    // this layout is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public abstract void setTaobaoBean(@Nullable TaobaoBean taobaoBean);

  @Nullable
  public TaobaoBean getTaobaoBean() {
    return mTaobaoBean;
  }

  @NonNull
  public static ItemTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaobaoBinding>inflateInternal(inflater, R.layout.item_taobao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view without attaching it to any container.
    return ViewDataBinding.<ItemTaobaoBinding>inflateInternal(inflater, R.layout.item_taobao, null, false, component);
  }

  public static ItemTaobaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaobaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the module mapper returning the subclass for this layout id. A root tag
    // mismatch makes the mapper throw instead.
    return (ItemTaobaoBinding)bind(component, view, R.layout.item_taobao);
  }
}
