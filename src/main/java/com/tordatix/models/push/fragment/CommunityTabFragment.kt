/*
 * Builds a tabbed community page with one ViewPager2 page and one tab for each string in
 * CommunityDetailUtil.tags, in list order. onViewCreated colors the root and styles the tab strip.
 * It then installs a FragmentStateAdapter whose pages come from the open createFragment, and links
 * the tab strip through TabLayoutMediator, using createTabView for each tab. Subclasses change the
 * pages, tab views or tab styling by overriding those open methods; the colors and sizes these
 * methods read are fixed private values.
 */
package com.tordatix.models.push.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.rainy.base.community.R
import com.rainy.base.community.databinding.FgCommunityTabBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.models.push.utils.CommunityDetailUtil
import com.tordatix.viewmodel.DefaultVM

/**
 * ViewPager2+Fragment+TabLayout 社区主页框架
 * 可继承并重写关键方法实现自定义UI和Tab内容
 */
open class CommunityTabFragment : BaseMVVMFragment<FgCommunityTabBinding, DefaultVM>() {

    /**
     * 获取Fragment布局资源ID
     */
    override fun getContentViewId(): Int = R.layout.fg_community_tab

    override fun doDataBind() {
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    override fun onViewCreated() {
        setViewPager(tabs = CommunityDetailUtil.tags)
    }

    private fun setViewPager(
        tabs: List<String>
    ) {
        binding.rootLayout.setBackgroundColor(getBackgroundColor())
        // 设置Tab布局样式
        setupTabLayoutStyle()

        // With a limit of 2, ViewPager2 keeps up to two pages on each side of the current one
        // alive, so as many as five tab fragments can exist at once.
        binding.viewPager.offscreenPageLimit = 2 // 保持相邻页加载

        val viewPagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int): Fragment {
                // The label calls this fragment's open createFragment, so a subclass override
                // decides what each page holds; the adapter only supplies the position.
                return this@CommunityTabFragment.createFragment(tabs[position], position)
            }
        }
        binding.viewPager.adapter = viewPagerAdapter

        // attach must come after the adapter is set, because TabLayoutMediator requires one; the
        // callback then builds a custom view for each tab by its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customTab = createTabView(
                position,
                tabs[position]
            )
            tab.customView = customTab
        }.attach()
    }

    /**
     * 创建ViewPager2的Fragment实例
     * 可重写以返回自定义Fragment
     * @param tag Tab名称标识
     * @param position ViewPager2的位置索引
     */
    open fun createFragment(tag: String, position: Int): Fragment {
        // 默认返回CommunityFg实例
        return CommunityFg(tag)
    }

    /**
     * 创建自定义Tab视图
     * 可重写以自定义Tab样式
     */
    open fun createTabView(position: Int, text: String): TextView {

        return TextView(requireActivity()).apply {
            gravity = Gravity.CENTER

            // ColorStateList uses the first state set that matches, so the selected entry must
            // come before the empty set, which matches any state; reversed, selected tabs would
            // show the normal color.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )

            val colors = intArrayOf(
                getActiveColor(),
                getNormalColor()
            )

            val textColor = ColorStateList(colorStates, colors)
            this.text = text
            textSize = getTabTextSize()
            setTextColor(textColor)
        }
    }

    /**
     * 可重写以设置Tab布局样式
     * 例如背景色、指示器颜色、文本颜色等
     */
    open fun setupTabLayoutStyle() {
        // 默认实现可留空或根据需要添加基本样式
        binding.tabLayout.setSelectedTabIndicatorColor(getTabIndicatorColor())
        // 设置指示器高度
        val indicatorHeightPx = (getTabIndicatorHeight() * resources.displayMetrics.density).toInt()
        // The dp value is converted to px and truncated, e.g. 2 dp at density 2.75 gives 5.5,
        // stored as 5 px.
        binding.tabLayout.setSelectedTabIndicatorHeight(indicatorHeightPx)
        // getTabBackgroundColor returns null by default, so the tab strip keeps whatever
        // background its layout gives it.
        getTabBackgroundColor()?.let {
            binding.tabLayout.setBackgroundColor(it)  // Tab背景颜色
        }
    }

    /**
     * 获取Tab文本大小
     */
    private fun getTabTextSize(): Float {
        return 14f // 默认Tab文本大小
    }

    /**
     * 获取Tab正常状态的颜色
     */
    private fun getNormalColor(): Int {
        return Color.parseColor("#969696")
    }

    /**
     * 获取Tab选中状态的颜色
     */
    private fun getActiveColor(): Int {
        return Color.parseColor("#ffffff")
    }

    /**
     * 获取Tab指示器的颜色
     */
    private fun getTabIndicatorColor(): Int {
        return Color.parseColor("#5AD1BE")
    }

    /**
     * 获取Tab指示器的高度（单位：dp）
     */
    private fun getTabIndicatorHeight(): Int {
        return 2 // 默认高度为2dp
    }

    private fun getTabBackgroundColor(): Int? {
        return null
    }

    /**
     * 获取根布局背景色
     */
    private fun getBackgroundColor(): Int {
        return Color.parseColor("#181818")
    }
}
