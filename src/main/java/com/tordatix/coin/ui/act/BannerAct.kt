/*
 * Shows a swipeable intro of three banner fragments and posts a BannerPageChangeEvent carrying the
 * page index whenever a page is selected. onCreate only wires the pager and its callback,
 * doDataBind binds nothing, and isAdInsertAd returns false.
 */
package com.tordatix.coin.ui.act

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActBannerBinding
import com.tordatix.coin.event.BannerPageChangeEvent
import com.tordatix.coin.ui.fg.Banner1Fg
import com.tordatix.coin.ui.fg.Banner2Fg
import com.tordatix.coin.ui.fg.Banner3Fg
import com.tordatix.viewmodel.DefaultVM

class BannerAct: BaseMVVMActivity<ActBannerBinding, DefaultVM>() {

    /**
     * Holds one fragment instance per page, built together with the activity. The adapter takes
     * both its page count and its pages from this list, so the two always agree.
     */
    private val bannerFg: ArrayList<BaseMVVMFragment<out ViewDataBinding, DefaultVM>> =
        arrayListOf(Banner1Fg(), Banner2Fg(), Banner3Fg())

    private fun setViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = bannerFg[position]
            override fun getItemCount(): Int = bannerFg.size
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The posted index runs from 0 to 2 and follows the order of bannerFg.
                BasicUtil.postEvent(BannerPageChangeEvent(position))
            }
        })
    }

    override fun getContentViewId(): Int {
      return R.layout.act_banner
    }

    override fun onCreate() {
        // 设置 ViewPager2
        setViewPager()
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    override fun doDataBind() {

    }

    override fun isAdInsertAd(): Boolean = false

}
