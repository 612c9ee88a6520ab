package com.tordatix.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.GestureDetector.OnGestureListener
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.atan2

@SuppressLint("ClickableViewAccessibility")
class RotateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnGestureListener {

    companion object {
        private const val TAG = "RotateView"
    }

    /**
     * This view registers itself as the listener and receives every gesture callback.
     */
    private val gestureDetector = GestureDetector(context, this)

    private var action: ((rotation: Float) ->Unit)? = null

    /**
     * 计算坐标点相对中心点的角度
     */
    private fun calculateAngle(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        // 使用atan2计算角度（弧度）
        val radians = atan2((y1 - y2).toDouble(), (x1 - x2).toDouble())
        // 将弧度转换为角度（范围-180到180）
        val degrees = Math.toDegrees(radians).toFloat()
        // 转换为0-360范围
        return if (degrees < 0) degrees + 360 else degrees
    }

    /**
     * Returning true claims the touch stream. Without it the detector never receives the moves
     * that produce onScroll.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // The center is in the view's own coordinates, which are the same coordinates
        // MotionEvent.x and y use.
        val centerX = width / 2f
        val centerY = height / 2f

        // The previous move point is the current point plus the scroll distance, which is
        // measured from the last move rather than from the first down.
        val lastAngle = calculateAngle(e2.x + distanceX, e2.y + distanceY, centerX, centerY)
        val nowAngle = calculateAngle(e2.x, e2.y, centerX, centerY)
        // The change since the previous move is added to the current rotation. Kotlin's % keeps
        // the sign, so the result lies between -360 and 360.
        rotation = (rotation + (nowAngle - lastAngle)) % 360
        invalidate()
        action?.invoke(rotation)
        return true
    }

    override fun onLongPress(e: MotionEvent) {}

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    fun setRotationListener(action: (rotation: Float) ->Unit) {
        this.action = action
    }
}
