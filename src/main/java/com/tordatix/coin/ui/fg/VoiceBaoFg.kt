/*
 * Builds a tabbed pager screen driven by HomeVM. On view creation it hands the VM callbacks for
 * the host activity and for starting login, then asks it for the tab list. Once the list arrives,
 * it fills a ViewPager2 with one TabIconFg per entry and links it to a TabLayout whose tabs are
 * custom pill-shaped TextViews. The adapter and the tab mediator both index the same list by
 * position. A click on llTimeChange is forwarded to viewModel.clickAccess().
 */
package com.tordatix.coin.ui.fg

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.model.change.voice.utils.LoginUtil
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.coin.R
import com.tordatix.coin.bean.tab.TabBean
import com.tordatix.coin.databinding.FgVoiceBaoBinding
import com.tordatix.coin.vm.HomeVM
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.utils.dp2px

class VoiceBaoFg : BaseMVVMFragment<FgVoiceBaoBinding, HomeVM>() {

    private val loginUtil = LoginUtil(this)

    // Tab 文字在选中态使用白色，未选中使用灰色。
    private val activeColor = Color.parseColor("#ffffff")
    private val normalColor = Color.parseColor("#6B7280")

    override fun getContentViewId(): Int {
        return R.layout.fg_voice_bao
    }

    override fun createViewModel(): HomeVM {
        return HomeVM()
    }

    //初始化数据
    override fun onViewCreated() {
        // The VM gets lambdas instead of the activity itself, and requireActivity() is only
        // evaluated when the VM calls actionAct, so it throws if invoked while the fragment is not
        // attached.
        viewModel.actionAct = {
            requireActivity()
        }
        viewModel.actionLogin = {
            loginUtil.launch()
        }
        // The pager has no adapter until getTab delivers its list; only then is setViewPager run.
        viewModel.getTab { list ->
            setViewPager(list)
        }
    }

    /**
     * ColorStateList uses the first state set that matches, so the selected set must come before
     * the empty set, which matches everything; reversed, every tab would stay grey.
     */
    private fun createTabTextColor(): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(activeColor, normalColor)
        return ColorStateList(states, colors)
    }

    /**
     * Turns off clipping and default tab sizing so the custom tab backgrounds are not cut off;
     * deferred with post so it runs from the view's message queue after the current setup.
     */
    private fun disableTabClip() {
        binding.tabLayout.clipChildren = false
        binding.tabLayout.clipToPadding = false
        binding.tabLayout.post {
            (binding.tabLayout.getChildAt(0) as? ViewGroup)?.apply {
                clipChildren = false
                clipToPadding = false
                setPadding(dp2px(2), paddingTop, dp2px(2), paddingBottom)
            }
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.view?.apply {
                    clipChildren = false
                    clipToPadding = false
                    // Zero minimum width and padding drop the TabLayout's default tab sizing, so
                    // each tab's width comes from the TextView's own 20dp side padding and 8dp end
                    // margin.
                    minimumWidth = 0
                    setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    //适配器
    private fun setViewPager(list: List<TabBean?>) {
        //设置预加载页数
        binding.viewPager.offscreenPageLimit = 2
        // Uses childFragmentManager and this fragment's lifecycle, so page fragments belong to
        // this fragment; an empty list gives no pages and no tabs.
        binding.viewPager.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                val bean = list[position]
                // A null bean or null tabId gives TabIconFg an empty id instead of failing.
                return TabIconFg(bean?.tabId ?: "")
            }
        }
        // The mediator calls this lambda for each position to build that tab's view.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val view = TextView(requireActivity())
            view.gravity = Gravity.CENTER
            val bean = list[position]
            view.text = bean?.name
            view.textSize = 14f
            view.tag = "TAB"
            view.minHeight = dp2px(34)
            view.setPadding(dp2px(20), dp2px(6), dp2px(20), dp2px(6))
            view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_voice_bao_tab)
            view.setTextColor(createTabTextColor())
            // With tab view padding zeroed in disableTabClip, this 8dp end margin is the only gap
            // between tabs.
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = dp2px(8)
            }
            tab.customView = view
        }.attach()
        // Must run after attach(), because it loops over tabCount, which attach() fills in.
        disableTabClip()
    }

    override fun doDataBind() {
        binding.llTimeChange.setOnClickAnim {
            viewModel.clickAccess()
        }
    }

}
