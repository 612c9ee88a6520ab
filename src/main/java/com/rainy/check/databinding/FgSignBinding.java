package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

/**
 * Binding for the fg_sign layout.
 */
public abstract class FgSignBinding extends ViewDataBinding {
  protected FgSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FgSignBinding>inflateInternal(inflater, R.layout.fg_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FgSignBinding bind(@NonNull View view) {
    return (FgSignBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fg_sign);
  }
}
