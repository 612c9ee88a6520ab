/*
 * Declares the binding for fg_music, which exposes a frame layout and a recycler view and holds an
 * mVm slot for a RyMusicVM. The inflate and bind factories all end in the library call keyed by
 * R.layout.fg_music. Giving a view model through setVm lets the implementation read that model's
 * list and callbacks on its next pass. getVm returns the last value stored, or null.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyMusicVM;

public abstract class FgMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public RyMusicVM mVm;

  public FgMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the value and marks a dirty bit, so the recycler view is rebound
   * from the new model.
   */
  public abstract void setVm(@Nullable RyMusicVM vm);

  @Nullable
  public RyMusicVM getVm() {
    return mVm;
  }

  @NonNull
  public static FgMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fg_music layout id, so the library builds the binding registered for that layout.
    return ViewDataBinding.<FgMusicBinding>inflateInternal(
        inflater, R.layout.fg_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgMusicBinding>inflateInternal(
        inflater, R.layout.fg_music, null, false, component);
  }

  public static FgMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's layout being fg_music, since the layout id decides which
    // binding class is built.
    return (FgMusicBinding)bind(component, view, R.layout.fg_music);
  }
}
