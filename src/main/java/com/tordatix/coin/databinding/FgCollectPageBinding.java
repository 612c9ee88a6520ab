/*
 * Declares the handles of the fg_collect_page layout (a FrameLayout and a RecyclerView) together
 * with the bindable RyPageVM that drives it. The static methods either inflate
 * R.layout.fg_collect_page into a new binding or wrap a view that was already inflated. The
 * overloads without a component use DataBindingUtil's default. Subclasses implement setVm, which
 * is what turns a new view model into a rebind; getVm just returns the stored field.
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
import com.tordatix.coin.vm.RyPageVM;

public abstract class FgCollectPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass during each binding pass. Assigning it directly, rather than through
   * setVm, marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public RyPageVM vm;

  /**
   * The two views are fixed at construction. The subclass passes 1 as _localFieldCount for its
   * single observed LiveData.
   */
  public FgCollectPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store vm and request a rebind, since the field alone is not observed.
   */
  public abstract void setVm(@Nullable RyPageVM vm);

  @Nullable
  public RyPageVM getVm() {
    return vm;
  }

  @NonNull
  public static FgCollectPageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Builds an unattached view tree, so layout_ attributes on the root element are not resolved
    // against a parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgCollectPageBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCollectPageBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true adds the inflated root to parent; false only uses parent for
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_collect_page, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FgCollectPageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_collect_page, null, false, component);
  }

  @Deprecated
  public static FgCollectPageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from fg_collect_page.
    return (FgCollectPageBinding)ViewDataBinding.bind(component, view, R.layout.fg_collect_page);
  }

  public static FgCollectPageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
