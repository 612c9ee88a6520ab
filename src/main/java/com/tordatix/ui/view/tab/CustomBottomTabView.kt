/*
 * Bottom tab bar that fills its inflated container with equally wide CustomTabView items and
 * switches between a fixed list of fragments when a tab is tapped. addFragments adds every
 * fragment hidden, shows the chosen one and stores the single listener. addTab builds the tabs,
 * whose clicks clear all selections and pass the tab's index to that listener. Both calls should
 * use the same ordering and selectedIndex, so that tab i matches fragment i.
 */
package com.tordatix.ui.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewCustomBottomTabBinding
import com.tordatix.ui.view.tab.CustomTabViewAdapter.setIcon
import com.tordatix.ui.view.tab.CustomTabViewAdapter.setSelect
import com.tordatix.ui.view.tab.CustomTabViewAdapter.setTextColor
import com.tordatix.ui.view.tab.CustomTabViewAdapter.setTitle

class CustomBottomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewCustomBottomTabBinding

    private var listener: OnTabChange? = null

    init {
        val bind = DataBindingUtil.inflate<ViewCustomBottomTabBinding>(
            LayoutInflater.from(context),
            R.layout.view_custom_bottom_tab,
            this,
            true
        )
        binding = bind
    }

    /**
     * Holds one listener, so a later addFragments call replaces the earlier one.
     */
    private fun addTabChangeListener(listener: OnTabChange) {
        this.listener = listener
    }

    fun addFragments(context: FragmentActivity, selectedIndex:Int =0, fgs:List<Fragment>, containerId:Int, change:((Int)->Unit)?=null) {
        fgs.forEach {
            // Each fragment gets its own transaction, and commit() is asynchronous, so the isAdded
            // checks in onChange depend on these having run before the first tap.
            context.supportFragmentManager.beginTransaction().add(containerId, it).hide(it).commit()
        }
        // Throws if selectedIndex is outside fgs, including when fgs is empty.
        context.supportFragmentManager.beginTransaction().show(fgs[selectedIndex]).commit()
        addTabChangeListener(object : OnTabChange {
            override fun onChange(index: Int) {
                // The caller's callback runs before the fragment transaction is built.
                change?.invoke(index)
                val fg = fgs[index]
                val transaction = context.supportFragmentManager.beginTransaction()
                for (it in fgs) {
                    if (it != fg) {
                        // Only fragments that are added and visible are hidden, so the transaction
                        // holds no redundant operations.
                        if (it.isAdded && !it.isHidden) {
                            transaction.hide(it)
                        }
                    }
                }
                if (fg.isAdded) {
                    transaction.show(fg)
                }
                transaction.commit()
            }
        })
    }

    fun addTab(
        context: FragmentActivity,
        title: List<String>,
        icons: List<Int>,
        selectColor: String,
        normalColor: String,
        selectedIndex: Int = 0
    ) {
        for ((index, value) in title.withIndex()) {
            val docTab = CustomTabView(context)
            docTab.setTextColor(normalColor)
            // icons is read at each title's index, so it must be at least as long as title.
            docTab.setIcon(icons[index])
            docTab.setTitle(value)
            docTab.setSelect(selectedIndex == index)
            docTab.setOnClick {
                // Every tab is deselected and given normalColor before the listener runs; the
                // clicked tab then marks itself selected in its own click handler.
                binding.tabContainer.children.forEach {
                    if (it is CustomTabView) {
                        it.setSelect(false)
                        it.setTextColor(normalColor)
                    }
                }
                listener?.onChange(index)
            }
            // A width of 0 with weight 1 shares the row equally, so four tabs get a quarter each;
            // -1 is a MATCH_PARENT height.
            docTab.layoutParams = LayoutParams(0, -1).apply {
                weight = 1F
                gravity = Gravity.CENTER
            }
            binding.tabContainer.addView(docTab)
        }
    }

    fun setBgColor(color: Int) {
        binding.tabContainer.setBackgroundColor(color)
    }

    interface OnTabChange {
        fun onChange(index: Int)
    }
}
