/*
 * Measures the soft keyboard height with an invisible, zero-width, full-height popup that resizes
 * with the input method, and reports changes to a single observer. On each global layout of the
 * popup's view, the decor view's height is compared with the bottom of the visible frame, and the
 * difference is taken as the keyboard height. Callers set the observer, call start once the
 * activity window has a token, and call close to detach the observer and dismiss the popup.
 */
package com.tordatix.models.push.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * 监听软键盘高度
 */
class KeyboardHeightProvider(private val activity: Activity) :
    PopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {
    private var observer: KeyboardHeightObserver? = null
    private val popupView: View = LinearLayout(activity)
    /**
     * This is the last height passed to notifyKeyboardHeightChanged, so repeated layouts with the
     * same height notify nothing.
     */
    private var keyboardHeight = 0
    private var keyboardLandscapeHeight = 0
    private var keyboardPortraitHeight = 0

    private fun notifyKeyboardHeightChanged(height: Int, orientation: Int) {
        if (keyboardHeight != height) {
            keyboardHeight = height
            if (observer != null) {

                observer!!.onKeyboardHeightChanged(height, orientation)
            }
        }
    }

    fun close() {
        observer = null
        dismiss()
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val orientation = activity.resources.configuration.orientation
        // For example, a decor height of 2400 and a visible bottom of 1500 give 900. With the
        // keyboard hidden the two are equal, which gives 0.
        val keyboardHeight =
            activity.window.decorView.height - rect.bottom
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation)
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            keyboardPortraitHeight = keyboardHeight
            notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation)
        } else {
            keyboardLandscapeHeight = keyboardHeight
            notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation)
        }
    }

    interface KeyboardHeightObserver {
        fun onKeyboardHeightChanged(height: Int, orientation: Int)
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver) {
        this.observer = observer
    }

    fun start() {
        // Showing the popup needs a window token, so a call made before the decor view is attached
        // does nothing. A call made while the popup is already showing also does nothing.
        if (!isShowing && activity.window.decorView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    init {
        contentView = popupView
        // ADJUST_RESIZE makes the popup's visible frame shrink when the keyboard opens, which is
        // the change onGlobalLayout measures.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width with full height gives a popup that spans the screen's height without
        // covering the activity's content.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        popupView.viewTreeObserver.addOnGlobalLayoutListener(this)
        setBackgroundDrawable(ColorDrawable(0))
    }
}
