/*
 * Builds the home screen's tab strip and swipe pager from the tab list that HomeVM delivers. Once
 * getTab calls back, setViewPager installs a FragmentStateAdapter that makes one TabIconFg per tab
 * id, then uses TabLayoutMediator to bind each tab to a centred TextView. A ColorStateList colours
 * each label by its selected state. A page-change callback tracks the previous index in
 * lastSelectIndex.
 */
package com.tordatix.coin.ui.fg

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.coin.R
import com.tordatix.coin.bean.tab.TabBean
import com.tordatix.coin.databinding.FgHomeBinding
import com.tordatix.coin.vm.HomeVM

class HomeFg : BaseMVVMFragment<FgHomeBinding, HomeVM>() {
    /**
     * Index of the page selected before the current one; it starts at 0, matching the pager's
     * first page.
     */
    private var lastSelectIndex = 0
    private val activeColor = Color.parseColor("#615549")
    private val normalColor = Color.parseColor("#E6DDD6")

    override fun getContentViewId(): Int {
        return R.layout.fg_home
    }

    override fun doDataBind() {

    }

    override fun onViewCreated() {

        // The pager is only built after the tab list arrives, so the view stays empty until getTab
        // calls back.
        viewModel.getTab {
            setViewPager(it)
        }
    }

    override fun createViewModel(): HomeVM {
        return HomeVM()
    }


    private fun setViewPager(list: List<TabBean?>) {

        // Keeps up to two pages on each side of the current one alive, so nearby TabIconFg pages
        // are not rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(2)

        // The adapter uses the fragment's own lifecycle, so the child fragments it creates follow
        // this fragment.
        binding.viewPager.setAdapter(object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {

                val tabBean = list[position]

                // A null entry or a null tabId becomes an empty id, so a page is still created for
                // that position.
                return TabIconFg(tabBean?.tabId ?: "")
            }

            override fun getItemCount(): Int {
                return list.size
            }
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val tab = binding.tabLayout.getTabAt(position)
                val view = tab?.customView
                (view as TextView).textSize = 16f

                // Both the new and the previous tab get 16f, the same size set when the tab was
                // created, so selecting a tab does not change label size; only the colour state
                // changes.
                val lastTab = binding.tabLayout.getTabAt(lastSelectIndex)
                val lastView = lastTab?.customView
                (lastView as TextView).textSize = 16f
                lastSelectIndex = position
            }
        })
        // attach must come after setAdapter, since TabLayoutMediator needs the pager's adapter to
        // know how many tabs to create.
        TabLayoutMediator(binding.tabLayout, binding.viewPager)
        { tab: TabLayout.Tab, position: Int ->
            val textView = TextView(this.requireActivity())
            textView.gravity = Gravity.CENTER


            // The first matching state set wins, so the selected set must come before the empty
            // one, which matches every state; for example, a selected tab takes activeColor and
            // all others take normalColor.
            val colors = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())


            val svgIcons = intArrayOf(activeColor, normalColor)

            val icons = ColorStateList(colors, svgIcons)

            textView.text = list[position]?.name


            textView.textSize = 16f
            // The tag marks these views as tab labels, so they can be told apart by TAG_TEXT_TAB.
            textView.tag = TAG_TEXT_TAB
            textView.setTextColor(icons)
            tab.setCustomView(textView)
        }.attach()
    }

    companion object {
        const val TAG_TEXT_TAB = "TAB"
    }
}
