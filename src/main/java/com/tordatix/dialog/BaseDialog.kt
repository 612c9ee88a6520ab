package com.tordatix.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Dialog fragment behind bindDialog, bottomDialog and sweetDialog: the setters are called before
 * show and are applied to the window when the dialog starts.
 */
open class BaseDialog : DialogFragment() {
    private var viewCreate: ((View, Dialog?) -> Unit)? = null
    private var dimAmount = -1f
    private var cancelOnBack = true
    private var cancelOnTouchOutside = true
    private var width = 0
    private var height = 0
    private var widthScale = 0f
    private var heightScale = 0f
    private var radius = 0f
    private var gravity = Gravity.CENTER
    private var animation = false

    /** Runs once the content view exists, with the view and the dialog showing it. */
    fun setViewCreate(action: (View, Dialog?) -> Unit) {
        viewCreate = action
    }

    /** Darkness behind the dialog, 0 (none) to 1. */
    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setCanceledOnBackPressed(cancel: Boolean) {
        cancelOnBack = cancel
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        cancelOnTouchOutside = cancel
    }

    /** Width in px. */
    fun setWith(width: Int) {
        this.width = width
    }

    /** Height in px. */
    fun setHeight(height: Int) {
        this.height = height
    }

    /** Width as a share of the screen width (1 = full width). */
    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    /** Height as a share of the screen height (1 = full height). */
    fun setHeightScale(scale: Float) {
        heightScale = scale
    }

    /** Corner radius in dp; a dialog at the bottom rounds its top corners only. */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** The dialog slides in from the bottom and out again. */
    fun setButtonAnimation() {
        animation = true
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelOnBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreate?.invoke(view, dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelOnBack && cancelOnTouchOutside)
        val window = dialog.window ?: return
        val metrics = resources.displayMetrics
        val r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, metrics)
        val bottom = gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = if (bottom) floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f) else FloatArray(8) { r }
        })
        view?.let { content ->
            if (r > 0) {
                content.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(v: View, outline: Outline) {
                        outline.setRoundRect(0, 0, v.width, v.height + if (bottom) r.toInt() else 0, r)
                    }
                }
                content.clipToOutline = true
            }
        }
        val params = window.attributes
        params.gravity = gravity
        params.width = when {
            width > 0 -> width
            widthScale > 0 -> (metrics.widthPixels * widthScale).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        params.height = when {
            height > 0 -> height
            heightScale > 0 -> (metrics.heightPixels * heightScale).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (dimAmount >= 0) params.dimAmount = dimAmount
        if (animation) params.windowAnimations = android.R.style.Animation_InputMethod
        window.attributes = params
        window.decorView.setPadding(0, 0, 0, 0)
    }
}
