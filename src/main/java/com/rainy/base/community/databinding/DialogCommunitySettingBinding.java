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
 * Binding for the dialog_community_setting layout; SettingDialog fills and wires its views.
 */
public abstract class DialogCommunitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout menuVisibility;

  @NonNull
  public final android.widget.ImageView menuVisibleImage;

  @NonNull
  public final android.widget.TextView menuVisibleText;

  @NonNull
  public final android.widget.LinearLayout menuDelete;

  @NonNull
  public final android.widget.LinearLayout menuReport;

  protected DialogCommunitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout menuVisibility, android.widget.ImageView menuVisibleImage, android.widget.TextView menuVisibleText, android.widget.LinearLayout menuDelete, android.widget.LinearLayout menuReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuVisibility = menuVisibility;
    this.menuVisibleImage = menuVisibleImage;
    this.menuVisibleText = menuVisibleText;
    this.menuDelete = menuDelete;
    this.menuReport = menuReport;
  }

  @NonNull
  public static DialogCommunitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommunitySettingBinding>inflateInternal(inflater, R.layout.dialog_community_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommunitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCommunitySettingBinding bind(@NonNull View view) {
    return (DialogCommunitySettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_community_setting);
  }
}
