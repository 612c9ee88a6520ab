/*
 * Shows the collection screen as tabs over a ViewPager2 whose pages and labels come from
 * CollectVM. The page count is taken from viewModel.name, while pages are taken from
 * viewModel.fragments by the same position, so both lists must line up. Each tab's label is a
 * TextView that changes colour with its selected state.
 */
package com.tordatix.coin.ui.fg

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgCollectBinding
import com.tordatix.coin.vm.CollectVM

class CollectFg:BaseMVVMFragment<FgCollectBinding, CollectVM>() {
    override fun doDataBind() {

    }

    override fun getContentViewId(): Int {
        return R.layout.fg_collect
    }

    override fun onViewCreated() {
        setViewPager()
    }
    override fun createViewModel(): CollectVM {
        return CollectVM()
    }

    private val activeColor = Color.parseColor("#ffffff")
    private val normalColor = Color.parseColor("#A0A1A1")

    //VP加载
    private fun setViewPager(){
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        // childFragmentManager and this fragment's lifecycle make the pages children of this
        // screen.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager,lifecycle){
            override fun getItemCount(): Int {
                return viewModel.name.size
            }

            override fun createFragment(position: Int): Fragment {
                // Throws ClassCastException if an element of fragments is not a Fragment.
                return viewModel.fragments[position] as Fragment
            }
        }

        // The first matching state wins, so selected tabs get activeColor (white). The empty array
        // matches every other state and gives normalColor.
        TabLayoutMediator(binding.tabLayout, binding.viewPager){ tab, position ->
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(activeColor, normalColor)
            )
            val tabView = TextView(requireContext()).apply {
                gravity = Gravity.CENTER
                text = viewModel.name[position]
                textSize = 14f
                setTextColor(colorStateList)
            }
            tab.customView = tabView
        }.attach()
    }


}
