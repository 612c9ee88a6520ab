/*
 * Abstract binding for one layout that holds a single bindable view model. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with the same layout resource. The
 * concrete subclass returned is therefore picked by the module's mapper from that layout id.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.rainy.base.taobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.taobao.R;
import com.tordatix.models.RyTaobaoVM;

@SuppressWarnings("unchecked")
public abstract class ActTaobaoBinding extends ViewDataBinding {

  @Bindable
  public RyTaobaoVM mViewModel;

  public ActTaobaoBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RyTaobaoVM viewModel);

  @Nullable
  public RyTaobaoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTaobaoBinding>inflateInternal(inflater, R.layout.act_taobao, root, attachToRoot, component);
  }

  @NonNull
  public static ActTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view without adding it to any container.
    return ViewDataBinding.<ActTaobaoBinding>inflateInternal(inflater, R.layout.act_taobao, null, false, component);
  }

  public static ActTaobaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTaobaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for this layout id. A view whose
    // root tag does not match makes the mapper throw rather than return a wrong type.
    return (ActTaobaoBinding)bind(component, view, R.layout.act_taobao);
  }
}
