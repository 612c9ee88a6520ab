package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;

/**
 * Binding for the dialog_push_type layout; PushTypeDialog wires its views.
 */
public abstract class DialogPushTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTw;

  @NonNull
  public final android.widget.LinearLayout llImg;

  @NonNull
  public final android.widget.LinearLayout llXq;

  @NonNull
  public final android.widget.LinearLayout llAudio;

  protected DialogPushTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTw, android.widget.LinearLayout llImg, android.widget.LinearLayout llXq, android.widget.LinearLayout llAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTw = llTw;
    this.llImg = llImg;
    this.llXq = llXq;
    this.llAudio = llAudio;
  }

  @NonNull
  public static DialogPushTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPushTypeBinding>inflateInternal(inflater, R.layout.dialog_push_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPushTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPushTypeBinding bind(@NonNull View view) {
    return (DialogPushTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_push_type);
  }
}
