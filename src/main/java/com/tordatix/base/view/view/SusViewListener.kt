/*
 * Gives an implementing screen a floating image that it can add to and remove from a FrameLayout
 * root. The image sits in a full-size wrapper that is found again by its tag. It bounces in place
 * until touched, can be dragged, and snaps to the nearer side edge on release, while a short press
 * counts as a click. The running bounce animator is kept in the image's own tag, so a touch or a
 * new bounce can cancel it.
 */
package com.tordatix.base.view.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import com.tordatix.base.config.NoAdConfig
import com.tordatix.utils.VibratorUtil

/**
 * sus view listener
 */
interface SusViewListener {
    companion object{
        const val NO_AD_IMAGE_TAG = 0
    }
    fun clickNoAdView(){
        VibratorUtil.vibrate()
    }

    /**
     * Implementers can override this to supply the image resource, its size and its margins.
     */
    fun getNoAdImageRes() = NoAdConfig()
    fun addDynamicView(act: FragmentActivity,rootLayout:ViewGroup){
        if(rootLayout !is FrameLayout){
            throw Throwable("主界面根实图一定要是 FrameLayout")
        }
        // The tag is the boxed Int 0, matched by equality, so a second call while the wrapper is
        // attached adds nothing.
        if(rootLayout.findViewWithTag<FrameLayout>(NO_AD_IMAGE_TAG) != null){
            //防止重复添加
            return
        }
        val config = getNoAdImageRes()
        val param = ViewGroup.LayoutParams(config.width, config.height)
        val image = AppCompatImageView(act).apply {
            setImageResource(config.res)
            layoutParams = param
        }
        // The wrapper fills the root so the dragged image can move anywhere over it.
        val frist = FrameLayout(act).apply {
            tag = NO_AD_IMAGE_TAG
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(image)
        }
        // The cast only holds after the addView above, which swapped the image's plain ViewGroup
        // params for FrameLayout ones.
        image.layoutParams = image.layoutParams.let {
            (it as FrameLayout.LayoutParams).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                marginStart = config.marginStart
                bottomMargin = config.bottomMargin
            }
        }
        setNoAdViewAnim(image)
        rootLayout.addView(frist)
    }
    fun removeDynamicView(rootLayout:ViewGroup){
        if(rootLayout !is FrameLayout){
            throw Throwable("主界面根实图一定要是 FrameLayout")
        }
        rootLayout.findViewWithTag<FrameLayout>(NO_AD_IMAGE_TAG)?.let {
            rootLayout.removeView(it)
        }
    }

    private fun setNoAdViewAnim(view: View){
        // 启动动画延迟
        view.postDelayed({ startBounceAnimation(view) }, 1000L)
        val touchListener = object : View.OnTouchListener {
            private var lastAction = 0
            private var dX = 0f
            private var dY = 0f
            private var downTime = 0L
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        v.animate().cancel()
                        (v.tag as? Animator)?.cancel()
                        // Stores the offset between view and finger so that moves keep the grab
                        // point: a view at x 100 and a finger at 150 give dX -50, so a finger at
                        // 300 puts x at 250.
                        dX = v.x - event.rawX
                        dY = v.y - event.rawY
                        lastAction = MotionEvent.ACTION_DOWN
                        downTime = System.currentTimeMillis()
                        ViewCompat.postInvalidateOnAnimation(v)
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        v.y = event.rawY + dY
                        v.x = event.rawX + dX
                        lastAction = MotionEvent.ACTION_MOVE
                        ViewCompat.postInvalidateOnAnimation(v)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val pressTime = System.currentTimeMillis() - downTime
                        // A press under 200 ms counts as a click however far the finger moved.
                        if (pressTime < 200) {
                            clickNoAdView()
                        } else {
                            val parent = v.parent as View
                            val parentWidth = parent.width
                            val viewCenterX = v.x + v.width / 2
                            // Snaps by comparing the view's centre with half the parent width: in
                            // a 1080-wide parent, a 120-wide view centred at 700 goes to 960.
                            val targetX: Float = if (viewCenterX < parentWidth / 2) {
                                0f // 吸附到左边
                            } else {
                                (parentWidth - v.width).toFloat() // 吸附到右边
                            }
                            // The bounce restarts only if this slide ends normally, since a
                            // cancelled animation skips its end action.
                            v.animate()
                                .x(targetX)
                                .setDuration(300)
                                .withEndAction { v.postDelayed({ startBounceAnimation(v) }, 1000L) }
                                .start()
                        }
                        ViewCompat.postInvalidateOnAnimation(v)
                        return true
                    }

                    else -> return false
                }
            }
        }
        view.setOnTouchListener(touchListener)
    }
    private fun startBounceAnimation(view: View) {
        (view.tag as? Animator)?.cancel()
        // The current y is the bounce baseline: the view rises 20 px, returns, rises 10 px and
        // returns again, repeating every 800 ms.
        val baseY = view.y
        ObjectAnimator.ofFloat(view, "y", baseY, baseY - 20f, baseY, baseY - 10f, baseY)
            .apply {
                duration = 800
                repeatCount = ObjectAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                start()
                // 记录动画，按下时取消
                view.tag = this
            }
    }
}
