package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

/**
 * Binding for the item_sign_need_sign layout; NeedSign fills its texts and wires the row.
 */
public abstract class ItemSignNeedSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.TextView starText;

  @NonNull
  public final android.widget.TextView infoText;

  @Bindable
  protected com.rainy.check.in.view.vm.SignData mData;

  protected ItemSignNeedSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ll, android.widget.TextView starText, android.widget.TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.starText = starText;
    this.infoText = infoText;
  }

  public abstract void setData(@Nullable com.rainy.check.in.view.vm.SignData data);

  @Nullable
  public com.rainy.check.in.view.vm.SignData getData() {
    return mData;
  }

  @NonNull
  public static ItemSignNeedSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSignNeedSignBinding>inflateInternal(inflater, R.layout.item_sign_need_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignNeedSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSignNeedSignBinding bind(@NonNull View view) {
    return (ItemSignNeedSignBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sign_need_sign);
  }
}
