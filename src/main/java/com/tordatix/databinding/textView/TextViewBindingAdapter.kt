/*
 * Data-binding adapters and plain helpers for styling a TextView: auto-sizing, text color from a
 * string or int, asset fonts, clickable appended text and gradient text fills.
 */
package com.tordatix.databinding.textView

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {
    @BindingAdapter("auto_size")
    @JvmStatic
    fun setAutoSize(view: TextView, autoSize: Boolean) {
        // Auto-size needs API 26 (O); on older devices the attribute is silently ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setAutoSizeTextTypeWithDefaults(if (autoSize) TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM else TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        }
    }

    @BindingAdapter("android:textColor")
    @JvmStatic
    fun setBgColor(view: TextView, res: Any) {
        res.let {
            // A String goes through Color.parseColor, which accepts forms like "#RRGGBB" and
            // throws on anything it cannot parse. A value of any other type is ignored.
            when (it) {
                is String -> {
                    view.setTextColor(Color.parseColor(it))
                }
                is Int    -> {
                    view.setTextColor(it)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("font")
    fun setFont(view: TextView, path: String) {
        // An empty path resets the default typeface; otherwise the path is read relative to the
        // assets folder.
        if (TextUtils.isEmpty(path)) {
            setDefFont(view)
        } else {
            path.let {
                val typeface = Typeface.createFromAsset(view.context.assets, it)
                view.typeface = typeface
            }
        }
    }

    /**
     * Not a binding adapter. The whole appended string becomes one clickable span, and the
     * LinkMovementMethod is what lets taps reach that span.
     */
    fun append(
        view: TextView, info: String, @ColorInt color: Int? = null, onClick: (() -> Unit)? = null
    ) {
        val spannedString = SpannableString(info)
        // 整段追加文本可点击，并按需设置文字颜色
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Without a color the span keeps the default link styling applied by super.
                color?.let { ds.color = it }
            }
        }
        spannedString.setSpan(
            clickableSpan, 0, info.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        with(view) {
            movementMethod = LinkMovementMethod.getInstance()
            append(spannedString)
        }
    }


    fun setColors(
        view: TextView, fromColor: String, endColor: String,
        horizontal: Boolean = true
    ) {
        // The gradient spans the current text's measured width when horizontal, or the text size
        // in pixels when vertical, so call this after the text is set. For example, text 120px
        // wide gives a gradient from x 0 to 120, clamped beyond.
        val measureText = view.paint.measureText(view.text.toString())
        val textHeight = view.paint.textSize
        val fromColorInt = Color.parseColor(fromColor)
        val endColorInt = Color.parseColor(endColor)
        val shader =
            if (horizontal) LinearGradient(
                0f, 0f, measureText, 0f, fromColorInt, endColorInt,
                Shader.TileMode.CLAMP
            )
            else LinearGradient(0f, 0f, 0f, textHeight, fromColorInt, endColorInt, Shader.TileMode.CLAMP)

        view.paint.shader = shader
        view.invalidate()
    }

    fun setDefFont(view: TextView) {
        view.typeface = Typeface.DEFAULT
    }
}
