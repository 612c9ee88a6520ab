package com.rainy.base.about.databinding;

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

import com.rainy.base.about.R;
import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.models.about.vm.AboutVM;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.SettingItem;

public abstract class FgAboutBinding extends ViewDataBinding {
  @Bindable
  public CommonUserVM mCommonUserVM;

  /**
   * Holds the AboutVM the layout reads from; it is null until setAboutVM stores one.
   */
  @Bindable
  public AboutVM mAboutVM;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final SettingItem itemFirst;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SettingItem itemShare;

  @NonNull
  public final SettingItem itemFeedback;

  @NonNull
  public final SettingItem itemUpdate;

  @NonNull
  public final SettingItem itemPolicy;

  @NonNull
  public final SettingItem itemAgreement;

  @NonNull
  public final SettingItem itemContact;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView copyrightText;

  /**
   * Views arrive from the subclass in this parameter order and are assigned once, so the fields
   * never change afterwards.
   */
  public FgAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, AppCompatImageView logoImage, SettingItem itemFirst,
      LinearLayout containerLayout, SettingItem itemShare, SettingItem itemFeedback,
      SettingItem itemUpdate, SettingItem itemPolicy, SettingItem itemAgreement,
      SettingItem itemContact, AppCompatTextView versionText, AppCompatTextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.logoImage = logoImage;
    this.itemFirst = itemFirst;
    this.containerLayout = containerLayout;
    this.itemShare = itemShare;
    this.itemFeedback = itemFeedback;
    this.itemUpdate = itemUpdate;
    this.itemPolicy = itemPolicy;
    this.itemAgreement = itemAgreement;
    this.itemContact = itemContact;
    this.versionText = versionText;
    this.copyrightText = copyrightText;
  }

  /**
   * Implemented by the concrete binding; null is accepted and clears the model the layout reads.
   */
  public abstract void setCommonUserVM(@Nullable CommonUserVM commonUserVM);

  @Nullable
  public CommonUserVM getCommonUserVM() {
    return mCommonUserVM;
  }

  /**
   * The concrete binding supplies this setter; passing null is allowed.
   */
  public abstract void setAboutVM(@Nullable AboutVM aboutVM);

  @Nullable
  public AboutVM getAboutVM() {
    return mAboutVM;
  }

  @NonNull
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so LayoutInflater can take layout params from
    // root even when the view is not attached.
    return ViewDataBinding.<FgAboutBinding>inflateInternal(inflater, R.layout.fg_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<FgAboutBinding>inflateInternal(inflater, R.layout.fg_about, null, false, component);
  }

  public static FgAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the fg_about layout id, so the cast succeeds only for views
    // inflated from that layout.
    return (FgAboutBinding)bind(component, view, R.layout.fg_about);
  }
}
