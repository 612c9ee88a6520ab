/*
 * Abstract binding for fg_about that exposes its action bar, logo image, app name and body texts,
 * content layout and four setting items, plus a bindable AboutVM. Its static inflate and bind
 * factories follow the same pattern as ActDevBinding: the short overloads supply the default
 * component, and the longer ones pass R.layout.fg_about to ViewDataBinding. The subclass
 * implements setVm, while getVm simply returns the stored field.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.models.about.vm.AboutVM;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.SettingItem;

@SuppressWarnings("unused")
public abstract class FgAboutBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final SettingItem versionItem;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SettingItem contactItem;

  @NonNull
  public final SettingItem privacyItem;

  @NonNull
  public final SettingItem agreementItem;

  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final AppCompatTextView bodyText;

  /** The about page code names the contact item settingEmail. */
  @NonNull
  public final SettingItem settingEmail;

  /**
   * Assigned by the subclass's setVm. It is null until a model is set.
   */
  @Bindable
  public AboutVM vm;

  /**
   * Views must arrive in the declared parameter order. FgAboutBindingImpl passes 3 as
   * _localFieldCount, one for each LiveData slot it observes.
   */
  public FgAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, AppCompatImageView logoImage, SettingItem versionItem,
      LinearLayout contentLayout, SettingItem contactItem, SettingItem privacyItem,
      SettingItem agreementItem, AppCompatTextView appNameText, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.logoImage = logoImage;
    this.versionItem = versionItem;
    this.contentLayout = contentLayout;
    this.contactItem = contactItem;
    this.privacyItem = privacyItem;
    this.agreementItem = agreementItem;
    this.appNameText = appNameText;
    this.bodyText = bodyText;
    // settingEmail is the same object as contactItem, so both names refer to one view and any
    // change made through one is visible through the other.
    this.settingEmail = contactItem;
  }

  @NonNull
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated four-argument overload, which
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgAboutBinding>inflateInternal(inflater, R.layout.fg_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<FgAboutBinding>inflateInternal(inflater, R.layout.fg_about, null, false, component);
  }

  public static FgAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an fg_about layout.
    return (FgAboutBinding)bind(component, view, R.layout.fg_about);
  }

  @Nullable
  public AboutVM getVm() {
    return vm;
  }

  /**
   * FgAboutBindingImpl stores the model, sets dirty bit 0x8 and requests a rebind. Passing null
   * clears every model-driven view value on the next pass.
   */
  public abstract void setVm(@Nullable AboutVM vm);
}
