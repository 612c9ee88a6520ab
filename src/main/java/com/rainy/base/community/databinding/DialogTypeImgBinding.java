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
 * Binding for the dialog_type_img layout; PushImgDialog fills and wires its views.
 */
public abstract class DialogTypeImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.LinearLayout llInput;

  @NonNull
  public final android.widget.EditText contentInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBottomTags;

  protected DialogTypeImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView titleText, android.widget.TextView tvPublish, android.widget.LinearLayout llInput, android.widget.EditText contentInput, androidx.recyclerview.widget.RecyclerView rvImages, androidx.recyclerview.widget.RecyclerView rvBottomTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.titleText = titleText;
    this.tvPublish = tvPublish;
    this.llInput = llInput;
    this.contentInput = contentInput;
    this.rvImages = rvImages;
    this.rvBottomTags = rvBottomTags;
  }

  @NonNull
  public static DialogTypeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTypeImgBinding>inflateInternal(inflater, R.layout.dialog_type_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTypeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTypeImgBinding bind(@NonNull View view) {
    return (DialogTypeImgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_type_img);
  }
}
