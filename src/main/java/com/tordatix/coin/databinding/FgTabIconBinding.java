/*
 * Declares the binding for fg_tab_icon, which exposes one recycler view and holds an mVm slot for
 * a RyVoiceVM. The inflate and bind factories all end in the library call keyed by
 * R.layout.fg_tab_icon. A view model supplied through setVm is read by the implementation on its
 * next pass to fill the list. getVm returns the last value stored, or null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyVoiceVM;

public abstract class FgTabIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public RyVoiceVM mVm;

  public FgTabIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the value and raises a dirty bit, so the next pass reads the new
   * model.
   */
  public abstract void setVm(@Nullable RyVoiceVM vm);

  @Nullable
  public RyVoiceVM getVm() {
    return mVm;
  }

  @NonNull
  public static FgTabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers only choose the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgTabIconBinding>inflateInternal(
        inflater, R.layout.fg_tab_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<FgTabIconBinding>inflateInternal(
        inflater, R.layout.fg_tab_icon, null, false, component);
  }

  public static FgTabIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgTabIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fg_tab_icon decides which binding class is built, and the cast depends on it.
    return (FgTabIconBinding)bind(component, view, R.layout.fg_tab_icon);
  }
}
