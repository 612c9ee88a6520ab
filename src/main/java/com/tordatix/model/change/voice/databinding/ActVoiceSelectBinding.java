/*
 * Abstract data-binding class for the act_voice_select layout. It holds the action bar, the voice
 * RecyclerView, a tip text view and a more-settings text view, plus a bindable VoiceManagerVM.
 * Every static factory reaches inflateInternal or bind with this layout id, so the runtime chooses
 * the concrete binding. Only the variants that take a component let the caller supply one; the
 * others use DataBindingUtil's default.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.change.voice.vm.VoiceManagerVM;
import com.tordatix.model.change.voice.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActVoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RecyclerView voiceList;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final TextView tvMoreSetting;

  /**
   * The implementation's setViewModel only stores this reference, so changing it never refreshes
   * any view.
   */
  @Bindable
  public VoiceManagerVM mViewModel;

  public ActVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, RecyclerView voiceList, AppCompatTextView tipText, TextView tvMoreSetting) {
    // The view order here is fixed by the implementation's constructor, which fills voiceList from
    // slot 3, tipText from slot 2 and tvMoreSetting from slot 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.voiceList = voiceList;
    this.tipText = tipText;
    this.tvMoreSetting = tvMoreSetting;
  }

  public abstract void setViewModel(@Nullable VoiceManagerVM viewModel);

  @Nullable
  public VoiceManagerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActVoiceSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVoiceSelectBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVoiceSelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attach; the caller adds the returned root view to a hierarchy.
    return (ActVoiceSelectBinding)inflateInternal(inflater, R.layout.act_voice_select, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActVoiceSelectBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActVoiceSelectBinding)inflateInternal(inflater, R.layout.act_voice_select, root, attachToRoot, bindingComponent);
  }

  public static ActVoiceSelectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVoiceSelectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the concrete binding for an already inflated view, and the cast
    // assumes the view is from act_voice_select.
    return (ActVoiceSelectBinding)bind(bindingComponent, view, R.layout.act_voice_select);
  }
}
