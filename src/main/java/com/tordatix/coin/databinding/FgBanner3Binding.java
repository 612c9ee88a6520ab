/*
 * Declares the view handles of the fg_banner3 layout (three images, a next image and the root
 * LinearLayoutCompat) and the static ways to obtain a binding for it. The inflate methods build a
 * new view tree from R.layout.fg_banner3, while bindView wraps a view tree that already exists.
 * The overloads that take no component pass DataBindingUtil's default component. Each constructor
 * argument is kept in a final field, so the handles stay fixed for the binding's lifetime.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class FgBanner3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatImageView imageNext;

  /**
   * imageView1 to imageView3 become img1 to img3. _localFieldCount goes straight to
   * ViewDataBinding and sets how many observed fields the binding tracks.
   */
  public FgBanner3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
      LinearLayoutCompat rootLayout, AppCompatImageView imageNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = imageView1;
    this.img2 = imageView2;
    this.img3 = imageView3;
    this.rootLayout = rootLayout;
    this.imageNext = imageNext;
  }

  @NonNull
  public static FgBanner3Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgBanner3Binding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the inflated root to parent; false only uses parent to
    // resolve the root's layout parameters.
    return inflateViewWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgBanner3Binding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_banner3, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FgBanner3Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_banner3, null, false, component);
  }

  @Deprecated
  public static FgBanner3Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from the fg_banner3 layout.
    return (FgBanner3Binding)ViewDataBinding.bind(component, view, R.layout.fg_banner3);
  }

  public static FgBanner3Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
