/*
 * Abstract binding for the dialog_hw_asr layout that exposes its VoiceWaveView as waveLineView.
 * Each static factory chains down to one of two calls. inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and bind overloads end in
 * ViewDataBinding.bind followed by a cast. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordatix.huawei.asr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.mlplugin.asr.view.VoiceWaveView;
import com.tordatix.huawei.asr.R;

public abstract class DialogHwAsrBinding extends ViewDataBinding {
  @NonNull
  public final VoiceWaveView waveLineView;

  /**
   * The view is stored exactly as passed, with no null check. Subclasses pass the view they found
   * while mapping the layout.
   */
  public DialogHwAsrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceWaveView waveLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveLineView = waveLineView;
  }

  @NonNull
  public static DialogHwAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static DialogHwAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for dialog_hw_asr.
    return ViewDataBinding.<DialogHwAsrBinding>inflateInternal(inflater, R.layout.dialog_hw_asr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHwAsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static DialogHwAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<DialogHwAsrBinding>inflateInternal(inflater, R.layout.dialog_hw_asr, null, false, component);
  }

  public static DialogHwAsrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static DialogHwAsrBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns ViewDataBinding. The cast relies on the mapper building this
    // layout's binding, which DataBinderMapperImpl does when the tag matches.
    return (DialogHwAsrBinding)bind(component, view, R.layout.dialog_hw_asr);
  }
}
