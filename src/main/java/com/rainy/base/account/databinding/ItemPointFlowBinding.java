/*
 * Declares the typed binding for the item_point_flow layout, exposing seven views (a root layout,
 * five text views and a divider) and one bindable PointFlowRecord. Its static inflate and bind
 * overloads all end in a call that takes a component argument, with the shorter overloads passing
 * DataBindingUtil's default component. Filling the views from a record is left to the concrete
 * subclass through setRecord.
 */
package com.rainy.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.account.R;
import com.tordatix.models.account.dto.PointFlowRecord;

public abstract class ItemPointFlowBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView businessTypeText;

    @NonNull
    public final AppCompatTextView changeAmountText;

    @NonNull
    public final AppCompatTextView createTimeText;

    @NonNull
    public final AppCompatTextView remarkText;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Last value handed to setRecord and returned by getRecord; null before the first call or
     * after setRecord(null).
     */
    @Bindable
    public PointFlowRecord mRecord;

    /**
     * The view parameters come in a different order from the field declarations, so each argument
     * must be matched to its parameter by name; divider is a plain View, not a text view.
     */
    public ItemPointFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat rootLayout, AppCompatTextView changeAmountText,
            AppCompatTextView balanceText, AppCompatTextView remarkText,
            AppCompatTextView createTimeText, AppCompatTextView businessTypeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.changeAmountText = changeAmountText;
        this.balanceText = balanceText;
        this.remarkText = remarkText;
        this.createTimeText = createTimeText;
        this.businessTypeText = businessTypeText;
        this.divider = divider;
    }

    /**
     * Implementations store the record, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setRecord(@Nullable PointFlowRecord record);

    @Nullable
    public PointFlowRecord getRecord() {
        return mRecord;
    }

    @NonNull
    public static ItemPointFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPointFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false lets the parent supply layout parameters without
        // adding the view to it.
        return ViewDataBinding.<ItemPointFlowBinding>inflateInternal(inflater, R.layout.item_point_flow, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemPointFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ItemPointFlowBinding>inflateInternal(inflater, R.layout.item_point_flow, null, false, component);
    }

    public static ItemPointFlowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPointFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of an inflated item_point_flow layout, because that
        // layout id is what bind uses to match this binding type.
        return (ItemPointFlowBinding)bind(component, view, R.layout.item_point_flow);
    }
}
