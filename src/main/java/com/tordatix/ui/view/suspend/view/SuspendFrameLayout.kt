/*
 * Takes a touch gesture away from its children once the finger moves farther than the system touch
 * slop from where it went down. When actionSkip returns true, the default FrameLayout interception
 * applies instead. actionSkip must be assigned before the first touch, and it is called twice per
 * event.
 */
package com.tordatix.ui.view.suspend.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SuspendFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "SuspendFrameLayout"
    }

    /**
     * -1 marks that no gesture is being tracked; up and cancel restore it.
     */
    private var startX = -1F
    private var startY = -1F

    lateinit var actionSkip: ()->Boolean

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!actionSkip.invoke()) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    //存储点击坐标
                    startX = ev.x
                    startY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX: Float = ev.x - startX
                    val moveY: Float = ev.y - startY
                    // With a slop of 8 px, a move of 10 px on either axis returns true. The
                    // children then receive a cancel, and the rest of the gesture goes to this
                    // layout's onTouchEvent.
                    if (abs(moveX) > ViewConfiguration.get(context).scaledTouchSlop
                        || abs(moveY) > ViewConfiguration.get(context).scaledTouchSlop) {
                        return true
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    startX = -1F
                    startY = -1F
                }
                MotionEvent.ACTION_UP -> {
                    startX = -1F
                    startY = -1F
                }
            }
        }
        return if (actionSkip.invoke()) super.onInterceptTouchEvent(ev) else false
    }
}
