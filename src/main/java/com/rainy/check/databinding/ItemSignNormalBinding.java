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
 * Binding for the item_sign_normal layout; Normal fills its texts.
 */
public abstract class ItemSignNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView starText;

  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public final android.widget.TextView dayText;

  @Bindable
  protected com.rainy.check.in.view.vm.SignData mData;

  protected ItemSignNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView starText, android.widget.TextView infoText, android.widget.TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starText = starText;
    this.infoText = infoText;
    this.dayText = dayText;
  }

  public abstract void setData(@Nullable com.rainy.check.in.view.vm.SignData data);

  @Nullable
  public com.rainy.check.in.view.vm.SignData getData() {
    return mData;
  }

  @NonNull
  public static ItemSignNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSignNormalBinding>inflateInternal(inflater, R.layout.item_sign_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSignNormalBinding bind(@NonNull View view) {
    return (ItemSignNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sign_normal);
  }
}
