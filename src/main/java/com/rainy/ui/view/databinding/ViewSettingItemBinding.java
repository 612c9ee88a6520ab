package com.rainy.ui.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

/**
 * Binding for the view_setting_item layout.
 */
public abstract class ViewSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout actionBar;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.view.View vLine;

  /** The item's whole layout, under the name the about page uses. */
  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDetail;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Boolean mGoneImage;

  @Bindable
  protected Boolean mGoneLine;

  @Bindable
  protected Boolean mShowMore;

  @Bindable
  protected Integer mMoreIcon;

  @Bindable
  protected Integer mTitleColor;

  @Bindable
  protected Integer mDescColor;

  @Bindable
  protected Integer mLineColor;

  protected ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.LinearLayout actionBar, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, android.widget.TextView tvDetail, android.widget.ImageView ivMore, android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionBar = actionBar;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDetail = tvDetail;
    this.ivMore = ivMore;
    this.vLine = vLine;
    this.itemLayout = container;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setGoneImage(@Nullable Boolean goneImage);

  @Nullable
  public Boolean getGoneImage() {
    return mGoneImage;
  }

  public abstract void setGoneLine(@Nullable Boolean goneLine);

  @Nullable
  public Boolean getGoneLine() {
    return mGoneLine;
  }

  public abstract void setShowMore(@Nullable Boolean showMore);

  @Nullable
  public Boolean getShowMore() {
    return mShowMore;
  }

  public abstract void setMoreIcon(@Nullable Integer moreIcon);

  @Nullable
  public Integer getMoreIcon() {
    return mMoreIcon;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  public abstract void setDescColor(@Nullable Integer descColor);

  @Nullable
  public Integer getDescColor() {
    return mDescColor;
  }

  public abstract void setLineColor(@Nullable Integer lineColor);

  @Nullable
  public Integer getLineColor() {
    return mLineColor;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSettingItemBinding bind(@NonNull View view) {
    return (ViewSettingItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_setting_item);
  }
}
