package com.rainy.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_questionnaire: the questionnaire dialog's root, with no bound views.
 */
public abstract class DialogQuestionnaireBinding extends ViewDataBinding {
  public DialogQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
