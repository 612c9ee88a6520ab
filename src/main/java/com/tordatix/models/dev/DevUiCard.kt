package com.tordatix.models.dev

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

/**
 * The card that groups rows on a dev page: a vertical column on a rounded dark panel, spaced
 * from the card above.
 */
object DevUiCard {
    fun create(context: Context): LinearLayout {
        val density = context.resources.displayMetrics.density
        fun dp(v: Int) = (v * density + 0.5f).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(4), dp(4), dp(4), dp(4))
            background = GradientDrawable().apply {
                cornerRadius = dp(12).toFloat()
                setColor(0xFF263238.toInt())
                setStroke(dp(1), DevUiTone.NEUTRAL and 0x40FFFFFF)
            }
            layoutParams = LinearLayout.LayoutParams(-1, -2).apply { bottomMargin = dp(8) }
        }
    }
}
