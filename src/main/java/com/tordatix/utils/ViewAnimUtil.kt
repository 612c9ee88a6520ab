/*
 * Gives a view a press effect. On touch down it vibrates and shrinks to 80% scale. On release it
 * scales back to full size and runs the given action, and on cancel it only scales back.
 */
package com.tordatix.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class ViewAnimUtil {
    companion object {

        /** 执行放大动画 */
        private fun anim(view: View) {
            val animator1 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
            val animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.play(animator1).with(animator2)
            animatorSet.duration = 200
            animatorSet.start()
        }

        /** 设置点击动画 */
        @SuppressLint("ClickableViewAccessibility")
        fun setupAnimation(view: View, action: () -> Unit) {
            // The listener lambda captures this flag, giving one flag for each setupAnimation
            // call. It is reset on every DOWN, so each press can fire the action once.
            var isHandled = false
            view.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isHandled = false
                        VibratorUtil.vibrate()
                        // Starts from the view's current scale, so pressing again during the
                        // release animation shrinks from the size the view has at that moment.
                        val animator1 = ObjectAnimator.ofFloat(v, "scaleX", 0.8f)
                        val animator2 = ObjectAnimator.ofFloat(v, "scaleY", 0.8f)
                        val animatorSet = AnimatorSet()
                        animatorSet.play(animator1).with(animator2)
                        animatorSet.duration = 200
                        animatorSet.start()
                    }

                    // The flag keeps a repeated UP in the same gesture from firing the action
                    // twice. The touch position is not checked, so lifting the finger outside the
                    // view still runs it.
                    MotionEvent.ACTION_UP -> if (!isHandled) {
                        isHandled = true
                        anim(v)
                        action()
                    }

                    // Cancel restores the size but never runs the action.
                    MotionEvent.ACTION_CANCEL -> anim(v)
                }

                // Returning true consumes every event, MOVE included, so the view's own click and
                // long-click handling never runs.
                true
            }
        }
    }
}
