/*
 * Declares the binding for the service_windows layout. It keeps final references to 24 views and
 * holds five @Bindable view-model fields. The concrete subclass provides the setters for those
 * view models. A subclass passes in views it has already located through the constructor, so each
 * field gets its view purely by argument position. All the static inflate and bind factories
 * resolve through ViewDataBinding with R.layout.service_windows. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyItemMineVM;
import com.tordatix.coin.vm.RyItemMusicVM;
import com.tordatix.coin.vm.RyItemPageVM;
import com.tordatix.coin.vm.RySpeakerAccessVM;
import com.tordatix.coin.vm.ShareVM;

public abstract class ServiceWindowsBinding extends ViewDataBinding {

    /**
     * These view fields are assigned once in the constructor and never reassigned, so a reference
     * read from them stays valid for the life of this binding.
     */
    @NonNull
    public final AppCompatImageView imageViewFirst;

    @NonNull
    public final AppCompatImageView imageViewSecond;

    @NonNull
    public final LinearLayoutCompat layoutFirst;

    @NonNull
    public final LinearLayoutCompat layoutSecond;

    @NonNull
    public final LinearLayout linearFirst;

    @NonNull
    public final LinearLayout linearSecond;

    @NonNull
    public final LinearLayoutCompat layoutThird;

    @NonNull
    public final LinearLayoutCompat layoutFourth;

    @NonNull
    public final LinearLayoutCompat layoutFifth;

    @NonNull
    public final LinearLayoutCompat layoutSixth;

    @NonNull
    public final LinearLayoutCompat layoutSeventh;

    @NonNull
    public final LinearLayout linearEighth;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final RecyclerView recyclerThird;

    @NonNull
    public final RecyclerView recyclerFourth;

    @NonNull
    public final AppCompatTextView textViewFirst;

    @NonNull
    public final AppCompatTextView textViewSecond;

    @NonNull
    public final AppCompatTextView textViewThird;

    /**
     * Unlike the other text fields, this one is typed as a plain TextView, so AppCompat-specific
     * methods on it need a cast.
     */
    @NonNull
    public final TextView textViewFourth;

    @NonNull
    public final AppCompatTextView textViewFifth;

    @NonNull
    public final AppCompatTextView textViewSixth;

    @NonNull
    public final AppCompatTextView textViewSeventh;

    @NonNull
    public final AppCompatTextView textViewEighth;

    /**
     * The view-model fields start as null. The getters below return them exactly as stored, so a
     * getter returns null until a value has been set.
     */
    @Bindable
    public RyItemMineVM mItemMineVM;

    @Bindable
    public RyItemMusicVM mItemMusicVM;

    @Bindable
    public RyItemPageVM mItemPageVM;

    @Bindable
    public RySpeakerAccessVM mSpeakerAccessVM;

    @Bindable
    public ShareVM mShareVM;

    public ServiceWindowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond,
                                    LinearLayoutCompat layoutFirst, LinearLayoutCompat layoutSecond, LinearLayout linearFirst,
                                    LinearLayout linearSecond, LinearLayoutCompat layoutThird, LinearLayoutCompat layoutFourth,
                                    LinearLayoutCompat layoutFifth, LinearLayoutCompat layoutSixth, LinearLayoutCompat layoutSeventh,
                                    LinearLayout linearEighth, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
                                    RecyclerView recyclerThird, RecyclerView recyclerFourth, AppCompatTextView textViewFirst,
                                    AppCompatTextView textViewSecond, AppCompatTextView textViewThird, TextView textViewFourth,
                                    AppCompatTextView textViewFifth, AppCompatTextView textViewSixth, AppCompatTextView textViewSeventh,
                                    AppCompatTextView textViewEighth) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding has to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the parameter list one to one, so a caller that swaps two
        // arguments of the same type silently wires a field to the wrong view.
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.linearEighth = linearEighth;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerFourth = recyclerFourth;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
    }

    /**
     * Each setter accepts null. The concrete subclass implements them and decides what storing a
     * view model triggers, such as a rebind.
     */
    public abstract void setItemMineVM(@Nullable RyItemMineVM itemMineVM);

    public abstract void setItemMusicVM(@Nullable RyItemMusicVM itemMusicVM);

    public abstract void setItemPageVM(@Nullable RyItemPageVM itemPageVM);

    public abstract void setSpeakerAccessVM(@Nullable RySpeakerAccessVM speakerAccessVM);

    public abstract void setShareVM(@Nullable ShareVM shareVM);

    @Nullable
    public RyItemMineVM getItemMineVM() {
        return mItemMineVM;
    }

    @Nullable
    public RyItemMusicVM getItemMusicVM() {
        return mItemMusicVM;
    }

    @Nullable
    public RyItemPageVM getItemPageVM() {
        return mItemPageVM;
    }

    @Nullable
    public RySpeakerAccessVM getSpeakerAccessVM() {
        return mSpeakerAccessVM;
    }

    @Nullable
    public ShareVM getShareVM() {
        return mShareVM;
    }

    @NonNull
    public static ServiceWindowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceWindowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.service_windows and returns the binding created for
        // that layout, typed as this class.
        return ViewDataBinding.<ServiceWindowsBinding>inflateInternal(inflater, R.layout.service_windows, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceWindowsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the new root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceWindowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceWindowsBinding>inflateInternal(inflater, R.layout.service_windows, null, false, component);
    }

    /**
     * view must be the root of an inflated service_windows layout, because the lookup below is
     * keyed by that layout id.
     */
    public static ServiceWindowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceWindowsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is to this abstract type, and the object returned is the subclass that data
        // binding maps to R.layout.service_windows.
        return (ServiceWindowsBinding)bind(component, view, R.layout.service_windows);
    }
}
