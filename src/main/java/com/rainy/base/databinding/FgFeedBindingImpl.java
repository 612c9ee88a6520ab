package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Slot 0 is the root (tag layout/fg_feed_0); the views with ids take the slots after it.
 */
public class FgFeedBindingImpl extends FgFeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.included_layout, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.et_content, 4);
    sViewsWithIds.put(R.id.bottom_bar, 5);
    sViewsWithIds.put(R.id.send_bar, 6);
    sViewsWithIds.put(R.id.send_button, 7);
  }

  private long mDirtyFlags = -1L;

  public FgFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FgFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.tordatix.ui.view.ActionBar) bindings[1]
        , (com.tordatix.ui.view.tab.CustomTabView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]);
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
      setViewModel((com.tordatix.base.view.vm.FeedVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.tordatix.base.view.vm.FeedVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void setUser(@Nullable com.tordatix.base.view.vm.CommonUserVM user) {
    this.mUser = user;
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
    com.tordatix.base.view.dto.FeedDto selectDesc = null;
    String content = null;
    final com.tordatix.base.view.vm.FeedVM vm = mViewModel;
    if (vm != null) {
      updateLiveDataRegistration(0, vm.getSelectDesc());
      updateLiveDataRegistration(1, vm.getContent());
      selectDesc = vm.getSelectDesc().getValue();
      content = vm.getContent().getValue();
    }
    if (selectDesc != null) tvType.setText(selectDesc.getDesc());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(etContent, content);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etContent, null, null, null, () -> {
      if (vm != null) vm.getContent().setValue(etContent.getText().toString());
    });
    tvType.setOnClickListener(v -> {
      if (vm != null) vm.clickSelectType();
    });
    sendButton.setOnClickListener(v -> {
      if (vm != null) vm.clickSend();
    });
    com.tordatix.ui.view.ActionBarAdapter.setBack(topBar, () -> {
      if (vm != null) vm.clickBack();
      return kotlin.Unit.INSTANCE;
    });
  }
}
