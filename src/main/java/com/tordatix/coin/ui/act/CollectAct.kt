/*
 * Shows a tabbed pager with a back button, and takes both its pages and its tab titles from
 * CollectVM. setViewPager gives the adapter viewModel.fragments and viewModel.name.
 * TabLayoutMediator then gives each tab a custom TextView whose color follows the tab's selected
 * state.
 */
package com.tordatix.coin.ui.act

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActCollectBinding
import com.tordatix.coin.vm.CollectVM
import com.tordatix.ui.view.ActionBarAdapter

class CollectAct: BaseMVVMActivity<ActCollectBinding, CollectVM>() {
    private val activeColor = Color.parseColor("#6B38D4")   // 选中：深紫色
    private val normalColor = Color.parseColor("#494454")   // 未选中：灰紫色

    private fun setViewPager() {
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when the user switches between them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = viewModel.fragments[position]
            // The page count comes from name, not from fragments, so fragments must hold at least
            // as many entries as name, or createFragment fails on the missing index.
            override fun getItemCount(): Int = viewModel.name.size
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val textView = TextView(this).apply {
                gravity = Gravity.CENTER
            }
            // ColorStateList uses the first state set that matches. A selected tab gets
            // activeColor, and the empty set catches every other tab; putting the empty set first
            // would turn every tab normalColor.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected), // 选中状态
                intArrayOf()                              // 未选中
            )
            // 2. 定义对应颜色
            val colors = intArrayOf(
                activeColor,
                normalColor
            )
            // 3. 创建颜色状态列表
            val colorStateList = ColorStateList(states, colors)
            textView.text = viewModel.name[position]
            textView.textSize = 14f // sp
            textView.setTextColor(colorStateList)
            tab.customView = textView
        }.attach()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_collect
    }

    override fun onCreate() {
        val actionBar = binding.actionBar
        ActionBarAdapter.setBack(actionBar) { finish() }
        // 设置 ViewPager2
        setViewPager()

    }

    override fun createViewModel(): CollectVM {
      return CollectVM()
    }

    override fun doDataBind() {

    }
}
