/*
 * Binding adapter for android:addTextChangedListener that attaches a TextWatcher to an EditText
 * and passes the whole current text, as a String, to the bound action after every edit.
 */
package com.tordatix.databinding.editText

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object EditTextViewDataBinding {
  private const val TAG = "EditTextViewDataBinding"

  @BindingAdapter("android:addTextChangedListener")
  @JvmStatic
  fun EditText.addChangedListener(action: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // The string template turns a null Editable into the four-letter text null.
        action.invoke("$s")
      }
    })
  }
}
