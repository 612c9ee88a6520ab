/*
 * Abstract data-binding class for the act_voice_more_setting layout. It exposes the action bar and
 * the voice seek bar, and it holds a bindable ChangeVoiceUtil whose setter is supplied by a
 * subclass. Every static factory reaches inflateInternal or bind with this layout id, and the data
 * binding runtime then returns the concrete binding for the view. The plain variants pass
 * DataBindingUtil's default component, while the component variants let the caller supply one.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.model.change.voice.utils.ChangeVoiceUtil;
import com.tordatix.model.change.voice.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActVoiceMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatSeekBar voiceSeekBar;

  /**
   * Stays null until setVoiceUtil runs. The implementation's two seek bar listeners read it on
   * every drag and skip the write-back while it is null.
   */
  @Bindable
  public ChangeVoiceUtil mVoiceUtil;

  public ActVoiceMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, AppCompatSeekBar voiceSeekBar) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding;
    // the implementation passes 2, one for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.voiceSeekBar = voiceSeekBar;
  }

  public abstract void setVoiceUtil(@Nullable ChangeVoiceUtil voiceUtil);

  @Nullable
  public ChangeVoiceUtil getVoiceUtil() {
    return mVoiceUtil;
  }

  @NonNull
  public static ActVoiceMoreSettingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVoiceMoreSettingBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVoiceMoreSettingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root view into a hierarchy itself.
    return (ActVoiceMoreSettingBinding)inflateInternal(inflater, R.layout.act_voice_more_setting, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActVoiceMoreSettingBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActVoiceMoreSettingBinding)inflateInternal(inflater, R.layout.act_voice_more_setting, root, attachToRoot, bindingComponent);
  }

  public static ActVoiceMoreSettingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVoiceMoreSettingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the runtime which concrete binding to build for an already inflated
    // view; the cast assumes the view came from act_voice_more_setting.
    return (ActVoiceMoreSettingBinding)bind(bindingComponent, view, R.layout.act_voice_more_setting);
  }
}
