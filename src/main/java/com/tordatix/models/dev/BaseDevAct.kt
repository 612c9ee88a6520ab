/*
 * A base screen for developer test pages that builds its content at run time as a vertical list of
 * views. Subclasses fill the page in onTest, which runs from doDataBind once the back button is
 * wired. Helpers append section headers, click rows, navigate rows and status rows to the layout's
 * linearLayout. Calling card sends the rows added inside its block into one new card instead,
 * through the shared activeCard field that attachItem and addView(View) both read.
 */
package com.tordatix.models.dev

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.rainy.base.dev.R
import com.rainy.base.dev.databinding.ActDevBinding
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.ui.view.SettingItem
import com.tordatix.ui.view.SettingItemAdapter
import com.tordatix.viewmodel.DefaultVM

abstract class BaseDevAct :
    BaseMVVMActivity<ActDevBinding, DefaultVM>() {

    // Card that new rows are added to while inside card { }; null means the page container
    private var activeCard: LinearLayout? = null

    /**
     * Called only from status rows whose navigable flag is set. The default does nothing, so
     * subclasses override it to react.
     */
    open fun onNavigateRowClick(row: DevStatusRow) {
    }

    override fun doDataBind() {
        ActionBarAdapter.setBack(binding.actionBar) { finish() }
        // onTest runs during data binding, so binding is ready when subclasses add rows.
        onTest()
    }

    override fun isAdInsertAd() = false
    override fun getContentViewId() = R.layout.act_dev
    override fun onCreate() {}

    override fun createViewModel() = DefaultVM()

    fun setPageTitle(title: String) {
        ActionBarAdapter.setTitle(binding.actionBar, title)
    }

    abstract fun onTest()

    fun addSectionHeader(title: String) {
        val header = TextView(this).apply {
            text = title
            textSize = 12f
            setTextColor(0xFFB0BEC5.toInt())
            // Padding is given in dp and converted, so 14 dp at density 3 becomes 42 px.
            setPadding(dp(4), dp(14), dp(4), dp(6))
        }
        binding.linearLayout.addView(header)
    }

    /**
     * The click action receives the clicked item itself, so it can change that row's own text.
     */
    fun addView(title: String, action: (SettingItem) -> Unit) {
        SettingItem(this).apply {
            SettingItemAdapter.setTitle(this, title)
            SettingItemAdapter.setGoneImage(this, true)
            SettingItemAdapter.setGoneLine(this, true)
            setOnClickListener {
                action(this)
            }
            attachItem(this)
        }
    }

    /**
     * The hint goes into the detail slot and is tinted blue by setDescColor.
     */
    fun addNavigateRow(
        title: String,
        hint: String = "进入",
        action: () -> Unit
    ) {
        SettingItem(this).apply {
            SettingItemAdapter.setTitle(this, title)
            SettingItemAdapter.setDetail(this, hint)
            SettingItemAdapter.setGoneImage(this, true)
            SettingItemAdapter.setGoneLine(this, true)
            SettingItemAdapter.setDescColor(this, 0xFF42A5F5.toInt())
            setOnClickListener { action() }
            attachItem(this)
        }
    }

    fun addStatusRow(row: DevStatusRow) {
        SettingItem(this).apply {
            SettingItemAdapter.setTitle(this, row.title)
            SettingItemAdapter.setDetail(this, row.value)
            SettingItemAdapter.setGoneImage(this, true)
            SettingItemAdapter.setGoneLine(this, true)
            // Rows that can't be navigated hide the right-hand part and are made unclickable, so
            // taps on them do nothing.
            SettingItemAdapter.setGoneRight(this, !row.navigable)
            // The colour is applied only when one is set; otherwise the item keeps its default.
            row.valueColor?.let { SettingItemAdapter.setDescColor(this, it) }
            if (row.navigable) {
                setOnClickListener { onNavigateRowClick(row) }
            } else {
                isClickable = false
            }
            attachItem(this)
        }
    }

    fun renderStatusRows(rows: List<DevStatusRow>) {
        rows.forEach { addStatusRow(it) }
    }

    /**
     * activeCard is reset in finally, so an exception in block can't leave later rows going into
     * this card. Cards don't nest: an inner call clears activeCard when it exits, so rows after it
     * in the outer block go to the page container.
     */
    fun card(block: () -> Unit) {
        activeCard = DevUiCard.create(this)
        binding.linearLayout.addView(activeCard)
        try {
            block()
        } finally {
            activeCard = null
        }
    }

    fun addView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        (activeCard ?: binding.linearLayout).addView(view)
    }

    private fun attachItem(view: SettingItem) {
        (activeCard ?: binding.linearLayout).addView(view)
    }

    private fun dp(value: Int): Int {
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75 + 0.5 = 14.25, which becomes
        // 14.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

}
