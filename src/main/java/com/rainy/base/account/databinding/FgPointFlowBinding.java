/*
 * Abstract binding for the points-flow screen. It holds the layout's views and the bindable
 * PointFlowVM, and offers static factories that inflate or bind layout fg_point_flow and cast the
 * result to this type. A subclass supplies setVm, which stores the model and schedules a rebind.
 */
package com.rainy.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.base.account.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordatix.models.account.vm.PointFlowVM;
import com.tordatix.ui.view.ActionBar;

public abstract class FgPointFlowBinding extends ViewDataBinding {

    @NonNull
    public final ActionBar actionBar;
    @NonNull
    public final LinearLayoutCompat emptyLayout;
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final LinearLayoutCompat llTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvEmptyDesc;
    @Bindable
    public PointFlowVM mVm;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of LiveData
     * slots the subclass observes.
     */
    public FgPointFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBar actionBar, LinearLayoutCompat emptyLayout, AppCompatImageView ivEmpty, LinearLayoutCompat llTop, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, AppCompatTextView tvEmptyDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.emptyLayout = emptyLayout;
        this.ivEmpty = ivEmpty;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    public abstract void setVm(@Nullable PointFlowVM pointFlowVM);

    @Nullable
    public PointFlowVM getVm() {
        return this.mVm;
    }

    @NonNull
    public static FgPointFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot follows the usual LayoutInflater
        // meaning and adds the inflated view to root when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgPointFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FgPointFlowBinding)inflateInternal(inflater, R.layout.fg_point_flow, root, attachToRoot, component));
    }

    @NonNull
    public static FgPointFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgPointFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FgPointFlowBinding)inflateInternal(inflater, R.layout.fg_point_flow, null, false, component));
    }

    /**
     * Wraps a view already inflated from fg_point_flow, using the default component.
     */
    public static FgPointFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgPointFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FgPointFlowBinding)bind(component, view, R.layout.fg_point_flow);
    }
}
