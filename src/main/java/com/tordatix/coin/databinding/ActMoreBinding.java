/*
 * Declares typed view references for the act_more layout and the static factories that build its
 * binding. All inflate overloads end in ViewDataBinding.inflateInternal with R.layout.act_more,
 * while bind attaches to a view that is already inflated. The deprecated variants take an explicit
 * binding component; the others pass DataBindingUtil's default.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActMoreBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final LinearLayoutCompat layoutFirst;

  @NonNull
  public final LinearLayoutCompat layoutSecond;

  @NonNull
  public final LinearLayoutCompat layoutThird;

  @NonNull
  public final AppCompatTextView tvAutoStartDesc;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses; the view
   * arguments come from that subclass's mapped bindings array.
   */
  public ActMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, LinearLayoutCompat layoutFirst, LinearLayoutCompat layoutSecond,
      LinearLayoutCompat layoutThird, AppCompatTextView tvAutoStartDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.tvAutoStartDesc = tvAutoStartDesc;
  }

  @NonNull
  public static ActMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_more,
      parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_more,
      null, false, bindingComponent);
  }

  public static ActMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells data binding which binding class to create for this view.
    return (ActMoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_more);
  }
}
