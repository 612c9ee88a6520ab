package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Slot 0 is the root (tag layout/act_vpn_0); the views with ids take the slots after it.
 */
public class ActVpnBindingImpl extends ActVpnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
    sViewsWithIds.put(R.id.tv_uninstall, 4);
  }

  private long mDirtyFlags = -1L;

  public ActVpnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActVpnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (19 == variableId) {
      setViewModel((com.tordatix.base.view.vm.VpnVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.tordatix.base.view.vm.VpnVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    String appName = null;
    String appVersion = null;
    android.graphics.drawable.Drawable appLogo = null;
    if (mViewModel != null) {
      updateLiveDataRegistration(0, mViewModel.getAppName());
      updateLiveDataRegistration(1, mViewModel.getAppVersion());
      updateLiveDataRegistration(2, mViewModel.getAppLogo());
      appName = mViewModel.getAppName().getValue();
      appVersion = mViewModel.getAppVersion().getValue();
      appLogo = mViewModel.getAppLogo().getValue();
    }
    tvName.setText(appName);
    tvVersion.setText(appVersion);
    ivLogo.setImageDrawable(appLogo);
  }
}
