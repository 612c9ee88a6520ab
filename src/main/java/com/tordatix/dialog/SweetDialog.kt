package com.tordatix.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Bottom action sheet (what sweetDialog builds): one row per addItem, then the cancel row; a tap
 * on a row closes the sheet and runs that row's action.
 */
class SweetDialog : BaseDialog() {
    private val items = mutableListOf<Pair<String, () -> Unit>>()
    private var cancel: String? = null

    init {
        setGravity(Gravity.BOTTOM)
        setWidthScale(1f)
        setRadius(16f)
        setButtonAnimation()
    }

    fun addItem(text: String, action: () -> Unit) {
        items.add(text to action)
    }

    fun addCancel(text: String) {
        cancel = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics).toInt()
        fun row(text: String, color: Int, action: () -> Unit) = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(color)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
            setOnClickListener {
                dismiss()
                action()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            items.forEach { (text, action) -> addView(row(text, Color.parseColor("#333333"), action)) }
            cancel?.let {
                addView(View(context).apply {
                    setBackgroundColor(Color.parseColor("#F2F2F2"))
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight / 6)
                })
                addView(row(it, Color.parseColor("#999999")) {})
            }
        }
    }
}
