package com.tordatix.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

object ViewBindingAdapter {

    /** Clicks closer together than this (ms) are dropped by throttleClick when no time is given. */
    private const val THROTTLE_TIME = 500L

    private fun View.px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /** A colour given as "#RRGGBB" text or as a colour int; anything else is transparent. */
    private fun toColor(value: Any?): Int = when (value) {
        is String -> Color.parseColor(value)
        is Int -> value
        else -> Color.TRANSPARENT
    }

    @JvmStatic
    @BindingAdapter("gone")
    fun gone(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    @JvmName("goneExt")
    fun View.gone(isGone: Boolean) = gone(this, isGone)

    /** Hidden views keep their place in the layout. */
    @JvmStatic
    @BindingAdapter("visible")
    fun visible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /** The listener runs at once; the view shrinks a little and springs back as the tap's feedback. */
    @JvmStatic
    @BindingAdapter("onClickAnim")
    fun setOnClickAnim(view: View, listener: View.OnClickListener) {
        view.setOnClickListener { v ->
            v.animate().cancel()
            v.scaleX = 0.9f
            v.scaleY = 0.9f
            v.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
            listener.onClick(v)
        }
    }

    @JvmName("setOnClickAnimExt")
    fun View.setOnClickAnim(listener: View.OnClickListener) = setOnClickAnim(this, listener)

    /** A click within [time] ms (default 500) of the last one that ran is swallowed. */
    @JvmStatic
    @BindingAdapter(value = ["throttleClick", "throttleTime"], requireAll = false)
    fun throttleClick(view: View, listener: View.OnClickListener, time: Long?) {
        var last = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (last != 0L && now - last < (time ?: THROTTLE_TIME)) return@setOnClickListener
            last = now
            listener.onClick(v)
        }
    }

    /** Clips the view (background and content) to a rounded rectangle of [radius] dp. */
    @JvmStatic
    @BindingAdapter("radius")
    fun radius(view: View, radius: Float) {
        val r = view.px(radius)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, r)
            }
        }
        view.clipToOutline = true
    }

    /** A [color] background whose four corners (dp) are given one by one, clockwise from top-left. */
    @JvmStatic
    @BindingAdapter(value = ["radius_color", "radius_top_left", "radius_top_right", "radius_bottom_right", "radius_bottom_left"])
    fun radiusAll(view: View, color: String, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        val tl = view.px(topLeft)
        val tr = view.px(topRight)
        val br = view.px(bottomRight)
        val bl = view.px(bottomLeft)
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor(color))
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }
    }

    /** A rounded background filled with [bgColor] (none when null or 0) and a [width] dp border of [color]. */
    @JvmStatic
    @BindingAdapter(value = ["stroke_bg", "stroke_radius", "stroke_width", "stroke_color"])
    fun stroke(view: View, bgColor: Any?, radius: Float, width: Int, color: Any?) {
        view.background = GradientDrawable().apply {
            setColor(toColor(bgColor))
            cornerRadius = view.px(radius)
            setStroke(view.px(width.toFloat()).toInt(), toColor(color))
        }
    }

    /** A rounded gradient background from [startColor] to [endColor]. */
    @JvmStatic
    @BindingAdapter(value = ["bg_start_color", "bg_end_color", "bg_orientation", "bg_radius"])
    fun setBgColors(
        view: View, startColor: String, endColor: String,
        orientation: GradientDrawable.Orientation, radius: Float
    ) {
        view.background = GradientDrawable(orientation, intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
            .apply { cornerRadius = view.px(radius) }
    }

    /** A drawable resource as background; 0 removes the background. */
    @JvmStatic
    @BindingAdapter("background_res")
    fun setBackGround(view: View, res: Int) {
        view.setBackgroundResource(res)
    }
}

fun View.setOnClickAnim(listener: View.OnClickListener) = ViewBindingAdapter.setOnClickAnim(this, listener)

fun View.gone(isGone: Boolean) = ViewBindingAdapter.gone(this, isGone)
