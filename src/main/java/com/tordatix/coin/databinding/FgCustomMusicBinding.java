/*
 * Declares the fg_custom_music layout's FrameLayout and RecyclerView handles and the bindable
 * RyUserVoiceVM that feeds them. A binding is obtained either by inflating
 * R.layout.fg_custom_music or by wrapping a view tree inflated from it. Overloads without a
 * component fall back to DataBindingUtil's default component. The concrete subclass supplies
 * setVm, which is the path that turns a new view model into a rebind.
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
import com.tordatix.coin.vm.RyUserVoiceVM;

public abstract class FgCustomMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass during each binding pass. Writing it directly instead of through setVm
   * schedules no rebind.
   */
  @Bindable
  public RyUserVoiceVM vm;

  /**
   * Both views are fixed at construction. The subclass passes 1 as _localFieldCount for the
   * observed vm.data LiveData.
   */
  public FgCustomMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store vm and request a rebind, because the field itself is not observed.
   */
  public abstract void setVm(@Nullable RyUserVoiceVM vm);

  @Nullable
  public RyUserVoiceVM getVm() {
    return vm;
  }

  @NonNull
  public static FgCustomMusicBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are not resolved
    // against a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgCustomMusicBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCustomMusicBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true adds the inflated root to parent; false only uses parent for
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_custom_music, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FgCustomMusicBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_custom_music, null, false, component);
  }

  @Deprecated
  public static FgCustomMusicBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from fg_custom_music.
    return (FgCustomMusicBinding)ViewDataBinding.bind(component, view, R.layout.fg_custom_music);
  }

  public static FgCustomMusicBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
