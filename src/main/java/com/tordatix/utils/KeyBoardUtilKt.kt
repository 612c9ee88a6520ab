/*
 * Hides the soft keyboard for whichever view currently has focus in this activity, through the
 * input method service.
 */
package com.tordatix.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

/**
 * 隐藏键盘
 */
fun FragmentActivity.hideKeyboard() {
    val imm = Utils.app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)

}
