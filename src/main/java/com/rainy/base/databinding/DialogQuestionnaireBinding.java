package com.rainy.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_questionnaire layout, which has no bound views.
 */
public abstract class DialogQuestionnaireBinding extends ViewDataBinding {
  protected DialogQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
