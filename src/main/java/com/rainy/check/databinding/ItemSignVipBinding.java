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
 * Binding for the item_sign_vip layout; SignVip fills its text and wires the row.
 */
public abstract class ItemSignVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.TextView infoText;

  @Bindable
  protected com.rainy.check.in.view.vm.SignData mData;

  protected ItemSignVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ll, android.widget.TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.infoText = infoText;
  }

  public abstract void setData(@Nullable com.rainy.check.in.view.vm.SignData data);

  @Nullable
  public com.rainy.check.in.view.vm.SignData getData() {
    return mData;
  }

  @NonNull
  public static ItemSignVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSignVipBinding>inflateInternal(inflater, R.layout.item_sign_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSignVipBinding bind(@NonNull View view) {
    return (ItemSignVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sign_vip);
  }
}
