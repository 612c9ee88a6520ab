/*
 * Declares the abstract binding for the item_speaker_access layout, exposing the avatar image view
 * and a bindable SpeakerDTO while leaving setSpeaker to a subclass. Static inflate and bind
 * helpers create instances, and the overloads without a component argument pass DataBindingUtil's
 * default component to those that take one.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.dto.SpeakerDTO;

public abstract class ItemSpeakerAccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * Holds the speaker last handed to setSpeaker; getSpeaker returns this same reference.
   */
  @Bindable
  public SpeakerDTO mSpeaker;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  public ItemSpeakerAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setSpeaker(@Nullable SpeakerDTO speaker);

  @Nullable
  public SpeakerDTO getSpeaker() {
    return mSpeaker;
  }

  @NonNull
  public static ItemSpeakerAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpeakerAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeakerAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeakerAccessBinding>inflateInternal(inflater, R.layout.item_speaker_access, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpeakerAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent supplies layout parameters to the
    // new view.
    return ViewDataBinding.<ItemSpeakerAccessBinding>inflateInternal(inflater, R.layout.item_speaker_access, null, false, component);
  }

  public static ItemSpeakerAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeakerAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from this layout and casts the result to this type.
    return (ItemSpeakerAccessBinding)bind(component, view, R.layout.item_speaker_access);
  }
}
