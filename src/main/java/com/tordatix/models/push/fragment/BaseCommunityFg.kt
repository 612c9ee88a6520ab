/*
 * Hosts a community feed as a base fragment that subclasses customise through open layout, colour
 * and callback hooks. onViewCreated builds the screen in a fixed order: header and footer,
 * background, content-container hook, empty state, RecyclerView, then pull-to-refresh. It then
 * registers observers on the ViewModel's communityList and isRefreshing, and only after that
 * requests the first page. Rows use the BRV setup DSL, which picks an ad, script or normal layout
 * per CommunityItem and binds each kind in its own handler. Scrolling near the end calls loadMore,
 * and list emissions are applied only when shouldUpdateList reports a visible change. Opening a
 * detail page passes the tapped item through the shared CommunityDetailUtil.item.
 */
package com.tordatix.models.push.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.rainy.base.community.R
import com.rainy.base.community.databinding.FgCommunityListBinding
import com.rainy.base.community.databinding.ItemCommunityAdBinding
import com.rainy.base.community.databinding.ItemCommunityBinding
import com.rainy.base.community.databinding.ItemCommunityScriptBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.ktx.adNative
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.log.KLog
import com.tordatix.models.push.act.CommunityDetailActivity
import com.tordatix.models.push.adapter.CommunityImageAdapter
import com.tordatix.models.push.dialog.ReportDialog
import com.tordatix.models.push.response.CommunityItem
import com.tordatix.models.push.utils.CommunityDetailUtil
import com.tordatix.models.push.utils.CommunityIntroduceUtil
import com.tordatix.models.push.vm.BaseCommunityVM
import com.tordatix.utils.dp2px
import com.tordatix.utils.startAct
import com.tordatix.utils.top.appWidth

/**
 * 社区列表基类Fragment
 * 
 * 功能说明：
 * - 社区列表展示（支持下拉刷新、上拉加载更多）
 * - 空状态展示
 * - 封装 Native 广告展示及关闭逻辑
 * - 列表内容未变化时跳过刷新，避免闪烁
 * - 支持动态头部、尾部、背景、广告配置
 * 
 * 使用方式：
 * ```kotlin
 * class AppCommunityFg : BaseCommunityFg<AppCommunityVM>() {
 *     override val listLayoutId: Int = R.layout.card_community_list
 *     override fun getHeaderLayoutId(): Int = R.layout.item_community_header
 *     override fun getFooterLayoutId(): Int = R.layout.item_community_footer
 *     override fun getBackgroundColor(): Int = Color.parseColor("#191A1A")
 * }
 * ```
 * 
 * @param VM 继承自 BaseCommunityVM 的ViewModel类型
 */
abstract class BaseCommunityFg<VM : BaseCommunityVM> : BaseMVVMFragment<FgCommunityListBinding, VM>() {

    /**
     * 日志TAG，默认包含当前类名
     */
    open fun logTag(): String = "BaseCommunityFg:${this.javaClass.simpleName}"

    //=========================================================================
    // 布局配置项
    //=========================================================================

    /**
     * 列表内容布局资源ID
     * 包含：FrameLayout(头部) + RecyclerView(列表) + LinearLayout(空状态) + FrameLayout(底部)
     * 
     * @return 列表布局的资源ID，默认使用 BaseCommunityFg 基类布局
     */
    open val listLayoutId: Int
        /**
         * Returned by getContentViewId and logged in onViewCreated. Every setup step reads views
         * through FgCommunityListBinding fields (flHeader, flFooter, rootContainer,
         * contentContainer, rvCommunity, swipeRefresh, tvEmptyState, ivEmptyState,
         * llEmptyComments, scrollEmpty), so a replacement layout has to supply the views those
         * fields name.
         */
        @LayoutRes get() = R.layout.fg_community_list

    /**
     * 列表头部布局资源ID
     * 显示在列表最顶部，可展示Banner、搜索框等
     * 
     * @return 头部布局资源ID，返回0表示不显示头部
     */
    @LayoutRes
    open fun getHeaderLayoutId(): Int = 0

    /**
     * 列表尾部布局资源ID
     * 显示在列表最底部，可展示加载更多提示、底部信息等
     * 
     * @return 尾部布局资源ID，返回0表示不显示尾部
     */
    @LayoutRes
    open fun getFooterLayoutId(): Int = 0

    /**
     * 列表项布局资源ID
     * 每个列表项的布局资源ID
     * 
     * @return 列表项布局的资源ID，默认使用 BaseCommunityFg 基类布局
     */
    open val communityItemLayoutId: Int
        /**
         * Row layout for non-ad items, but only while useScriptItemLayout returns false; otherwise
         * communityScriptItemLayoutId takes its place.
         */
        @LayoutRes get() = R.layout.item_community

    /**
     * 广告列表项布局资源ID
     * 广告Item的布局资源ID
     * 
     * @return 广告Item布局的资源ID，默认使用 BaseCommunityFg 基类布局
     */
    open val communityAdItemLayoutId: Int
        /**
         * Serves both as the layout inflated for rows whose adType is 1 and as the view-type key
         * that routes a row to handleAdItem in onBind.
         */
        @LayoutRes get() = R.layout.item_community_ad

    /**
     * 案例脚本列表项布局资源ID
     * 用于“案例脚本”列表项的布局资源ID
     *
     * @return 案例脚本列表项布局的资源ID，默认使用 BaseCommunityFg 基类布局
     */
    open val communityScriptItemLayoutId: Int
        /**
         * Read twice in setupRecyclerView: as the normal row layout when useScriptItemLayout is
         * true, and as the key of the script branch in onBind. The ad branch is tested first
         * there, so if this id equals communityAdItemLayoutId, script rows would be bound as ads.
         */
        @LayoutRes get() = R.layout.item_community_script

    /**
     * 列表Item项父容器资源ID
     * 点击和长按事件都绑定在此ID对应的视图上
     * 
     * @return Item父容器视图ID
     */
    open fun getItemParentViewId(): Int = R.id.ll_parent

    /**
     * 使用案例脚本样式 Item
     * true 时使用 item_community_script 作为列表项布局
     */
    open fun useScriptItemLayout(): Boolean = false

    /**
     * 下拉刷新动画停止延迟时间（毫秒）
     * 默认300ms，用于优化刷新体验
     */
    open fun getRefreshAnimationDuration(): Long = 300L

    /**
     * 通用状态标签展示开关。
     *
     * 说明：
     * - 默认返回 false，此时 tvReviewStatus / tvPublicStatus 隐藏。
     * - 返回 true 时，是否显示、显示什么文案与背景色，交给 [getReviewStatusLabel] / [getPublicStatusLabel] 决定。
     */
    open fun isShowStatusLabel(): Boolean = false

    /**
     * 自定义审核状态标签配置。
     *
     * @return `Pair(文本, 背景色)`；返回 null 表示该位置本次不显示。
     */
    open fun getReviewStatusLabel(item: CommunityItem): Pair<String, Int>? = null

    /**
     * 自定义公开状态标签配置。
     *
     * @return `Pair(文本, 背景色)`；返回 null 表示该位置本次不显示。
     */
    open fun getPublicStatusLabel(item: CommunityItem): Pair<String, Int>? = null

    //=========================================================================
    // 列表配置项
    //=========================================================================

    /**
     * 列表距离父容器的边距（单位：dp）
     * 仅当数组长度为4且存在非0值时生效
     * 
     * @return 数组 [左, 上, 右, 下]，默认 [0, 0, 0, 0]
     */
    open fun getRecyclerViewPaddingDp(): IntArray = intArrayOf(0, 0, 0, 0)

    /**
     * RecyclerView动画效果
     * 
     * @return 动画实例，返回null表示关闭动画
     */
    open fun getRecyclerViewItemAnimator(): RecyclerView.ItemAnimator? {
        // Each of the four transitions runs for 300 ms. A subclass returning null sets
        // itemAnimator to null, which turns off change animations entirely.
        return DefaultItemAnimator().apply {
            addDuration = 300
            removeDuration = 300
            moveDuration = 300
            changeDuration = 300
        }
    }

    /**
     * 距离底部还有多少项时触发加载更多
     * 
     * @return 阈值，默认3项
     */
    open fun getLoadMoreThreshold(): Int = 3

    /**
     * 下拉刷新颜色配置
     * 
     * @return 颜色值数组，默认 [蓝色, 绿色, 橙色]
     */
    @ColorInt
    open fun getRefreshColors(): IntArray =
        intArrayOf(0xFF2196F3.toInt(), 0xFF4CAF50.toInt(), 0xFFFF9800.toInt())

    //=========================================================================
    // 其他配置项
    //=========================================================================

    /**
     * 背景颜色
     * 在根容器设置背景颜色
     * 
     * @return 背景颜色，默认 #191A1A
     */
    @ColorInt
    open fun getBackgroundColor(): Int = Color.parseColor("#191A1A")
    /**
     * 背景资源（如果需要设置）
     * 在根容器设置背景资源
     * 
     * @return 背景资源ID，非null时优先于背景色；返回null时使用背景色
     */
    @DrawableRes
    open fun getBackgroundColorRes(): Int? = null

    /**
     * 默认头像资源ID（占位图）
     * 当用户头像为空时显示
     * 
     * @return 头像占位图资源ID
     */
    @DrawableRes
    open fun getDefaultAvatarResId(): Int = R.mipmap.ic_user_heard_def

    /**
     * 头像加载失败时的占位图资源ID
     * 
     * @return 占位图资源ID
     */
    @DrawableRes
    open fun getAvatarErrorResId(): Int = R.mipmap.ic_user_heard_def

    /**
     * 空状态文字
     * 列表为空时显示的提示文字
     * 
     * @return 空状态文字，默认 "暂无内容，快来抢沙发吧~"
     */
    open fun getEmptyStateText(): String = "暂无内容，快来抢沙发吧~"

    /**
     * 空状态文字颜色
     * 
     * @return 文字颜色，默认 #666666
     */
    @ColorInt
    open fun getEmptyStateTextColor(): Int = Color.parseColor("#666666")

    /**
     * 空状态图标资源
     * 
     * @return 图标资源ID，默认使用无评论图标
     */
    @DrawableRes
    open fun getEmptyStateIconRes(): Int = R.mipmap.ic_no_comments

    /**
     * 空状态图标颜色
     * 
     * @return 颜色值，默认 #666666，返回null不改变颜色
     */
    @ColorInt
    open fun getEmptyStateIconTint(): Int? = Color.parseColor("#666666")

    /**
     * 获取举报弹窗背景颜色
     * 
     * @return 背景颜色
     */
    @ColorInt
    open fun getReportDialogBackgroundColor(): Int = Color.parseColor("#191A1A")

    /**
     * 获取举报弹窗子背景颜色（用于列表项和确定按钮）
     * 
     * @return 子背景颜色
     */
    open fun getReportDialogSubBackgroundColor(): String = "#5AD1BE"

    //=========================================================================
    // Lifecycle
    //=========================================================================

    override fun getContentViewId(): Int = listLayoutId

    /**
     * Exposes viewModel to the layout's data-binding expressions through the vm variable.
     */
    override fun doDataBind() {
        binding.vm = viewModel
    }

    /**
     * The order matters. The adapter exists before observeViewModel assigns models to it, and both
     * observers are registered before getList(true) starts the first load.
     */
    override fun onViewCreated() {
        KLog.i(logTag(), "onViewCreated 开始初始化, layoutId=$listLayoutId")

        // Runs first so header and footer are in place before onSetupContentContainer gives
        // subclasses the container.
        setupHeaderAndFooter()
        setupBackground()
        onSetupContentContainer(binding.contentContainer)
        setupEmptyState()
        setupRecyclerView()
        setupSwipeRefresh()
        // Only after setupRecyclerView has attached the BRV adapter, since the list observer
        // writes rvCommunity.models.
        observeViewModel()

        KLog.i(logTag(), "触发首次加载列表")
        viewModel.getList(true)
    }

    //=========================================================================
    // 初始化
    //=========================================================================

    /**
     * 初始化列表头部和尾部视图
     * 使用布局ID配置来动态管理头部和尾部的显示和隐藏
     */
    private fun setupHeaderAndFooter() {
        // A value of 0 from either hook hides the matching container instead of inflating into it.
        val headerId = getHeaderLayoutId()
        val footerId = getFooterLayoutId()
        KLog.i(logTag(), "setupHeaderAndFooter headerId=$headerId footerId=$footerId")

        inflateOptionalLayout(binding.flHeader, headerId, "header") { view ->
            onBindHeader(view)
        }

        inflateOptionalLayout(binding.flFooter, footerId, "footer") { view ->
            onBindFooter(view)
        }
    }

    /**
     * 初始化列表背景
     * 使用背景色和背景资源ID配置来动态设置根容器的背景
     */
    private fun setupBackground() {
        val backgroundColorRes = getBackgroundColorRes()
        // A non-null resource takes precedence and the colour hook is never applied. For example,
        // returning a drawable id skips getBackgroundColor completely.
        if (backgroundColorRes != null) {
            KLog.i(logTag(), "设置背景资源 backgroundRes=$backgroundColorRes")
            binding.rootContainer.setBackgroundResource(backgroundColorRes)
        } else {
            KLog.i(logTag(), "设置背景色 color=#${Integer.toHexString(getBackgroundColor())}")
            binding.rootContainer.setBackgroundColor(getBackgroundColor())
        }
    }

    /**
     * 初始化空状态视图
     * 使用布局ID配置来动态设置空状态的显示内容
     */
    private fun setupEmptyState() {
        binding.tvEmptyState.text = getEmptyStateText()
        binding.tvEmptyState.setTextColor(getEmptyStateTextColor())

        binding.ivEmptyState.setImageResource(getEmptyStateIconRes())
        // When the hook returns null, no filter is set and the icon keeps its own colours. A
        // non-null value tints it through ImageView.setColorFilter(int).
        getEmptyStateIconTint()?.let {
            binding.ivEmptyState.setColorFilter(it)
        }

        // Called after the default text, colour and icon are set, so a subclass can replace any of
        // them here.
        onBindEmptyState(binding.llEmptyComments)

        KLog.i(logTag(), "空状态已配置 text=${getEmptyStateText()}")
    }
    
    /**
     * 按布局ID加载可选视图区域
     * 0 表示不加载并隐藏容器；非 0 时清空容器后加载，并通过回调交给子类绑定数据
     */
    private fun inflateOptionalLayout(
        container: ViewGroup,
        @LayoutRes layoutId: Int,
        name: String,
        bind: (View) -> Unit
    ) {
        // A 0 id means "not configured": the container is collapsed with GONE, and bind is never
        // invoked.
        if (layoutId == 0) {
            KLog.i(logTag(), "跳过 $name，未配置布局")
            container.visibility = android.view.View.GONE
            return
        }

        container.visibility = android.view.View.VISIBLE
        // Clears any earlier children, so the container only ever holds the one configured layout.
        container.removeAllViews()

        // attachToRoot is false, so the container's layout params are applied to the root while
        // addView on the next line does the actual attaching.
        val view = LayoutInflater.from(requireContext()).inflate(layoutId, container, false)
        container.addView(view)
        KLog.i(logTag(), "已加载 $name, layoutId=$layoutId")
        // The callback runs after addView, so the view the subclass receives is already inside its
        // container.
        bind(view)
    }

    /**
     * 头部布局绑定回调
     * 子类重写此方法，在头部布局inflate后进行数据绑定和事件设置
     * 
     * @param headerView 已inflate的头部布局View
     */
    open fun onBindHeader(headerView: View) {}

    /**
     * 尾部布局绑定回调
     * 子类重写此方法，在尾部布局inflate后进行数据绑定和事件设置
     * 
     * @param footerView 已inflate的尾部布局View
     */
    open fun onBindFooter(footerView: View) {}

    /**
     * 空状态布局绑定回调
     * 子类重写此方法，在空状态布局初始化后进行额外配置
     * 
     * @param emptyRoot 空状态根容器
     */
    open fun onBindEmptyState(emptyRoot: View) {}

    /**
     * 列表内容容器绑定回调
     * 子类重写此方法，在列表容器初始化后进行额外配置
     * 
     * @param container 列表内容容器
     */
    open fun onSetupContentContainer(container: ViewGroup) {}

    /**
     * 初始化下拉刷新
     * 设置刷新监听、刷新颜色及滑动冲突处理
     */
    private fun setupSwipeRefresh() {
        // Pull gestures only ask the ViewModel to refresh. Hiding the spinner is left to the
        // isRefreshing observer.
        binding.swipeRefresh.setOnRefreshListener {
            KLog.i(logTag(), "下拉刷新")
            viewModel.refresh()
        }
        // 使用配置的颜色数组
        binding.swipeRefresh.setColorSchemeColors(*getRefreshColors())
        // 列表还能向上滚动时不触发下拉刷新
        binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
            binding.rvCommunity.canScrollVertically(-1)
        }
        // 调用子类自定义配置
        onSetupSwipeRefresh(binding.swipeRefresh)
    }

    /**
     * 下拉刷新自定义配置回调
     * 子类重写此方法，可进一步自定义刷新样式和行为
     * 
     * **示例：**
     * ```kotlin
     * override fun onSetupSwipeRefresh(swipeRefresh: SwipeRefreshLayout) {
     *     // 设置进度条背景色
     *     swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.colorPrimary)
     *     // 设置刷新触发距离
     *     swipeRefresh.setDistanceToTriggerSync(300)
     * }
     * ```
     * 
     * @param swipeRefresh SwipeRefreshLayout实例
     */
    open fun onSetupSwipeRefresh(swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {}

    /**
     * 设置RecyclerView
     * 使用BRV框架支持多种类型Item，通过 [CommunityItem.adType] 区分
     */
    private fun setupRecyclerView() {
        // 缓存配置项，避免重复调用
        val padding = getRecyclerViewPaddingDp()
        // When useScriptItemLayout is true, every non-ad row uses the script layout and is routed
        // to handleScriptItem.
        val normalItemLayoutId = if (useScriptItemLayout()) {
            communityScriptItemLayoutId
        } else {
            communityItemLayoutId
        }
        // Kept separately so onBind can recognise script rows by view type regardless of which
        // layout normal rows use.
        val scriptItemLayoutId = communityScriptItemLayoutId
        val adItemLayoutId = communityAdItemLayoutId
        val itemParentViewId = getItemParentViewId()

        KLog.i(
            logTag(),
            "setupRecyclerView itemLayout=$normalItemLayoutId adLayout=$adItemLayoutId clickViewId=$itemParentViewId padding=${padding.toList()}"
        )

        // 应用边距配置
        if (padding.size == 4 && padding.any { it != 0 }) {
            // Applied only for a 4-element array with at least one non-zero value, in left, top,
            // right, bottom order, each converted from dp. For example, [16, 0, 16, 0] sets
            // horizontal padding only, and [0, 0, 0, 0] leaves the RecyclerView's padding
            // untouched.
            binding.rvCommunity.setPadding(
                padding[0].dp2px(),
                padding[1].dp2px(),
                padding[2].dp2px(),
                padding[3].dp2px()
            )
        }

        // linear() installs a LinearLayoutManager. The load-more listener below casts to that type
        // and stops early for any other manager.
        binding.rvCommunity.linear().setup {
            // 使用 addType 根据数据 adType 选择 Item 布局
            addType<CommunityItem> { position ->
                val item = getModel<CommunityItem>(position)
                // Only adType 1 selects the ad layout. Every other value, including 0 and any
                // unknown value, gets normalItemLayoutId.
                if (item.adType == 1) adItemLayoutId else normalItemLayoutId
            }

            onBind {
                val item = getModel<CommunityItem>()

                // The type returned by addType becomes itemViewType, so branching on the layout
                // ids sends each row to the handler that matches its inflated binding.
                when (itemViewType) {
                    adItemLayoutId -> {
                        // 广告 Item
                        val adBinding = getBinding<ItemCommunityAdBinding>()
                        handleAdItem(adBinding)
                    }
                    // Reached for non-ad rows only when useScriptItemLayout made the script layout
                    // the normal one.
                    scriptItemLayoutId -> {
                        val scriptBinding = getBinding<ItemCommunityScriptBinding>()
                        handleScriptItem(scriptBinding, item)
                    }
                    else -> {
                        // 普通 Item
                        val normalBinding = getBinding<ItemCommunityBinding>()
                        // Default branch, also reached by any custom normal layout whose id
                        // differs from the ad and script ids. Such a layout must still produce an
                        // ItemCommunityBinding.
                        handleNormalItem(normalBinding, item)
                    }
                }
            }

            // 点击事件：普通Item跳转详情页，广告Item不响应
            onClick(itemParentViewId) {
                val item = getModel<CommunityItem>()
                // Rows with adType 1, or any value other than 0, render but ignore taps, even
                // though non-ad values get the normal layout.
                if (item.adType == 0) { // 仅普通Item响应
                    KLog.i(logTag(), "点击 Item 跳转详情 id=${item.id}")
                    // goToCommunityDetail receives no item, so the tapped item has to be placed in
                    // the shared CommunityDetailUtil.item before the navigation call.
                    CommunityDetailUtil.item = item
                    goToCommunityDetail()
                }
            }

            // 长按事件：普通Item响应长按
            onLongClick(itemParentViewId) {
                val item = getModel<CommunityItem>()
                if (item.adType == 0) { // 仅普通Item响应
                    KLog.i(logTag(), "长按 Item id=${item.id}")
                    // The same adType 0 filter as the tap handler, so long-pressing an ad row
                    // never reaches onItemLongClick.
                    onItemLongClick(item)
                }
            }

        }

        // 设置 Item 动画
        binding.rvCommunity.itemAnimator = getRecyclerViewItemAnimator()
        // Runs after the adapter and animator are set, so a subclass may override either. The
        // load-more listener is added afterwards and sits alongside any listeners added here.
        onSetupRecyclerView(binding.rvCommunity)

        // 监听列表滚动，检测是否需要加载更多
        binding.rvCommunity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The row index just past the visible window is compared with the trigger point. For
            // example, with childCount 5, first visible position 12, total 20 and threshold 3, 5 +
            // 12 = 17 is at least 20 − 3 = 17, so loadMore fires.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 防止刷新过程中触发加载更多
                if (binding.swipeRefresh.isRefreshing) return
                // Any layout manager other than LinearLayoutManager or its subclasses disables
                // load-more, because the cast yields null and the method returns.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Upward scrolls and zero-distance callbacks (dy ≤ 0) never load more.
                if (dy <= 0) return
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                val threshold = getLoadMoreThreshold()

                if ((visibleItemCount + pastVisibleItems) >= totalItemCount - threshold) {
                    KLog.i(logTag(), "触发加载更多 total=$totalItemCount threshold=$threshold")
                    // onScrolled runs for every scroll step, so while the condition holds, each
                    // further downward step calls loadMore again.
                    viewModel.loadMore()
                }
            }
        })
    }

    /**
     * RecyclerView自定义配置回调
     * 子类重写此方法，可在RecyclerView初始化后进行自定义配置
     * 
     * **可配置的内容：**
     * - 添加ItemDecoration（分割线等）
     * - 设置滚动监听器
     * - 配置滚动事件
     * - 其他RecyclerView原生配置
     * 
     * **注意：**列表Item的点击和长按事件已在基类中统一处理，无需在此重复设置
     * 
     * **示例：**
     * ```kotlin
     * override fun onSetupRecyclerView(recyclerView: RecyclerView) {
     *     // 添加分割线
     *     recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
     *     // 添加自定义滚动监听
     *     recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
     *         override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
     *             // 自定义滚动逻辑
     *         }
     *     })
     * }
     * ```
     * 
     * @param recyclerView RecyclerView实例
     */
    open fun onSetupRecyclerView(recyclerView: RecyclerView) {}

    /**
     * 处理广告 Item
     * 封装广告加载及防重复/关闭逻辑
     */
    private fun handleAdItem(itemBinding: ItemCommunityAdBinding) {
        // 调用自定义样式回调
        onCustomItemStyle(itemBinding)

        // A child in adContainer is taken as proof that an ad was already loaded into this
        // recycled holder.
        val adContainer = itemBinding.adContainer

        // 防重复加载：如果容器已有内容则跳过
        if (adContainer.childCount == 0) {
            KLog.i(logTag(), "开始加载 Native 广告")
            // The width is the screen width less 32 dp of side margin. On a 360 dp-wide screen
            // this gives 328 dp, with a fixed 360 dp height.
            BasicUtil.adNative(
                requireActivity(),
                adContainer,
                appWidth - 32.dp2px(), // 广告宽度：屏宽 - 左右margin
                360.dp2px()            // 广告高度：360dp
            )

            // 设置关闭按钮点击事件
            ViewBindingAdapter.setOnClickAnim(itemBinding.tvClose) {
                KLog.i(logTag(), "关闭广告 Item")
                // The root is hidden and its height set to 0, so the closed ad leaves no gap. The
                // model list is not changed.
                itemBinding.root.visibility = View.GONE
                // 同时将高度设为0，不再占位
                val layoutParams = itemBinding.root.layoutParams
                layoutParams.height = 0
                itemBinding.root.layoutParams = layoutParams
            }
        } else {
            KLog.i(logTag(), "广告容器已有内容，跳过重复加载")
        }
    }

    /**
     * 广告 Item 自定义样式回调
     * 子类可重写此方法自定义广告 Item 的样式或点击事件
     */
    open fun onCustomItemStyle(itemBinding: ItemCommunityAdBinding) {}

    /**
     * 普通 Item 自定义样式回调
     * 子类可重写此方法自定义普通 Item 的样式
     */
    open fun onCustomItemStyle(itemBinding: ItemCommunityBinding) {}

    /**
     * 处理普通 Item/Dynamic Item
     */
    private fun handleNormalItem(itemBinding: ItemCommunityBinding, item: CommunityItem) {
        // 设置数据到 DataBinding
        itemBinding.item = item

        // 调用自定义样式回调
        onCustomItemStyle(itemBinding)

        // 手动加载头像
        itemBinding.ivAvatar.loadCircleImage(
            item.userAvatar,
            getDefaultAvatarResId(),
            getAvatarErrorResId()
        )

        // 设置图片列表
        setupImageRecyclerView(itemBinding, item) {
            // Tapping an image does the same as tapping the row: it stores the item, then opens
            // the detail screen.
            CommunityDetailUtil.item = item
            goToCommunityDetail()
        }

        // 点击更多按钮（举报）
        itemBinding.ivMore.setOnClickListener {
            // The listener captures the item bound at this moment, so a recycled holder replaces
            // it on its next bind.
            onMoreButtonClick(item)
        }

        // When labels are enabled, each label is shown or hidden independently, depending on
        // whether its hook returns a pair or null.
        if (isShowStatusLabel()) {
            itemBinding.tvReviewStatus.bindStatusLabel(getReviewStatusLabel(item))
            itemBinding.tvPublicStatus.bindStatusLabel(getPublicStatusLabel(item))
        } else {
            // 未开启状态标签时隐藏
            itemBinding.tvReviewStatus.visibility = ViewGroup.GONE
            // Both labels are hidden whenever isShowStatusLabel is false, whatever the item's
            // status.
            itemBinding.tvPublicStatus.visibility = ViewGroup.GONE
        }
    }

    /**
     * 处理“案例脚本”Item
     *
     * 公共逻辑：
     * 1. 绑定 item 数据到 DataBinding（供子类在 XML 中取值）；
     * 2. 拆分介绍语为标题和描述并展示；
     * 3. 调用样式回调和子类绑定回调。
     */
    private fun handleScriptItem(itemBinding: ItemCommunityScriptBinding, item: CommunityItem) {
        // 设置数据到 DataBinding
        itemBinding.item = item

        // 拆分逻辑统一放在基类
        val (title, desc) = CommunityIntroduceUtil.splitTitleAndDesc(item.introduce)
        // The title and description come from one introduce string, split by
        // CommunityIntroduceUtil.splitTitleAndDesc.
        itemBinding.tvTitle.text = title
        itemBinding.tvDesc.text = desc

        // 描述为空时隐藏（不占空间）
        itemBinding.tvDesc.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE

        // 调用自定义样式回调
        onCustomScriptItemStyle(itemBinding)

        // Called last, so a subclass sees the default title, description and style already applied
        // and can overwrite them.
        onBindScriptItem(itemBinding, item)
    }

    /**
     * 案例脚本 Item 自定义样式回调
     */
    open fun onCustomScriptItemStyle(itemBinding: ItemCommunityScriptBinding) {}

    /**
     * 案例脚本 Item 绑定回调
     */
    open fun onBindScriptItem(itemBinding: ItemCommunityScriptBinding, item: CommunityItem) {}

    /**
     * A null pair hides the label. Otherwise it sets the text and a newly built rounded
     * background, with a 10 dp corner radius converted with the current display density (30 px at
     * density 3).
     */
    private fun TextView.bindStatusLabel(statusLabel: Pair<String, Int>?) {
        if (statusLabel == null) {
            visibility = ViewGroup.GONE
            return
        }

        val (text, color) = statusLabel
        visibility = ViewGroup.VISIBLE
        this.text = text
        background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                requireContext().resources.displayMetrics
            )
        }
    }

    // 为普通 Item 设置图片列表
    private fun setupImageRecyclerView(binding: ItemCommunityBinding, item: CommunityItem, onClick: () -> Unit) {
        // A null imageUrl counts as empty, and null entries are dropped before size checks. For
        // example, [a, null] is treated as one image.
        val imageList = item.imageUrl?.filterNotNull() ?: emptyList()
        if (imageList.isNotEmpty()) {
            // A single image uses a vertical linear layout, and the adapter is told it is a single
            // image. Two or more use a 3-column grid.
            if (imageList.size == 1) {
                binding.rvImages.layoutManager = LinearLayoutManager(requireContext())
            } else {
                binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
            }
            val imageAdapter = CommunityImageAdapter(imageList, imageList.size == 1)
            imageAdapter.setOnImageClickListener {
                onClick()
            }

            imageAdapter.setOnImageLongClickListener {
                // 长按图片按长按整个 Item 处理
                onItemLongClick(item)
            }

            binding.rvImages.adapter = imageAdapter
        }
    }

    /**
     * 跳转社区详情页
     * 子类可重写此方法自定义跳转行为
     */
    open fun goToCommunityDetail() {
        KLog.i(logTag(), "跳转社区详情页")

        // The detail screen is started with no extras, so it relies on the item already stored in
        // CommunityDetailUtil.item.
        startAct(CommunityDetailActivity::class.java)
    }

    /**
     * 更多按钮点击事件
     * 默认实现：弹出举报对话框
     * 子类可重写此方法自定义点击行为
     */
    open fun onMoreButtonClick(item: CommunityItem) {
        KLog.i(logTag(), "点击更多/举报 id=${item.id}")
        // The dialog takes the two configurable colours, one as an int and one as a colour string,
        // plus the item's id.
        ReportDialog(
            getReportDialogBackgroundColor(),
            getReportDialogSubBackgroundColor()
        ).show(requireActivity(), item.id)
    }

    /**
     * 列表Item长按事件
     * 默认为空实现，子类可重写此方法处理长按（如删除操作）
     */
    open fun onItemLongClick(item: CommunityItem) {
        KLog.i(logTag(), "长按 Item 默认空实现 id=${item.id}")
    }

    /**
     * 观察ViewModel数据变化
     */
    private fun observeViewModel() {
        // Visibility switches between scrollEmpty and rvCommunity on every emission, even when the
        // diff check then skips updating the adapter.
        viewModel.communityList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                KLog.i(logTag(), "列表有数据 count=${list.size}")
                binding.scrollEmpty.visibility = View.GONE
                binding.rvCommunity.visibility = View.VISIBLE
            } else {
                KLog.i(logTag(), "列表为空，展示空状态")
                binding.scrollEmpty.visibility = View.VISIBLE
                binding.rvCommunity.visibility = View.GONE
            }
            updateListWithAntiFlicker(list)
        }

        // A true value shows the spinner at once. A false value hides it after
        // getRefreshAnimationDuration, or after 100 ms when that is 0 or negative.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing) {
                binding.swipeRefresh.isRefreshing = true
            } else {
                // 延迟停止刷新动画，延迟时间使用配置值（非正数时为100ms）
                binding.swipeRefresh.postDelayed(
                    { binding.swipeRefresh.isRefreshing = false },
                    if (getRefreshAnimationDuration() > 0) getRefreshAnimationDuration() else 100
                )
            }
        }
    }

    /**
     * 防闪烁更新列表
     * 只有当新旧数据不同时才更新
     */
    private fun updateListWithAntiFlicker(list: List<Any?>) {
        // A null models value counts as an empty list. Any non-empty first emission then differs
        // in size and is applied.
        val currentList = binding.rvCommunity.models ?: emptyList()

        // 比较新旧列表是否真正需要更新
        // 简单的长度比较 + 内容关键字段比较，避免深度对象比较的开销
        val shouldUpdate = shouldUpdateList(currentList, list)

        if (shouldUpdate) {
            KLog.i(logTag(), "更新列表 current=${currentList.size} new=${list.size}")
            // Replacing models rebinds the whole adapter, which is exactly what the size and field
            // comparison tries to avoid when nothing visible changed.
            binding.rvCommunity.models = list
        } else {
            KLog.i(logTag(), "列表内容未变化，跳过刷新")
        }
    }

    /**
     * 比较两个列表是否需要更新
     */
    private fun shouldUpdateList(
        oldList: List<Any?>,
        newList: List<Any?>
    ): Boolean {
        // A length change always triggers an update. For example, a list that grows from 10 to 20
        // items after loadMore is applied without checking its items.
        if (oldList.size != newList.size) return true

        // 逐项比较：社区条目比较 id + adType + 文字、图片、审核状态，其它对象按 equals 比较
        for (i in oldList.indices) {
            // Items are paired by position, so the same items in a new order count as a change.
            val oldItem = oldList[i]
            val newItem = newList[i]
            if (oldItem is CommunityItem && newItem is CommunityItem) {
                // Community items count as unchanged when id, adType and what the row shows
                // (text, images, review status) match at the same position.
                if (oldItem.id != newItem.id || oldItem.adType != newItem.adType || oldItem.introduce != newItem.introduce
                    || oldItem.imageUrl != newItem.imageUrl || oldItem.status != newItem.status) {
                    // The first differing field at any position ends the scan. Fields outside
                    // these five, such as the avatar, do not trigger an update on their own.
                    return true
                }
            } else if (oldItem !== newItem) {
                // 引用不同时按 equals 判断
                if (oldItem != newItem) return true
            }
        }
        // Reached only when both lists have equal length and every position matched. The new list
        // is then dropped and the adapter keeps its current models.
        return false
    }

    // ==================== 公开方法 ====================

    /**
     * 手动触发刷新
     * 子类可在适当时机调用此方法刷新列表
     * 
     * **示例：**
     * ```kotlin
     * // 监听发帖成功事件
     * override fun onPostInput(content: String) {
     *     super.onPostInput(content)
     *     triggerRefresh()  // 发帖后立即刷新
     * }
     * ```
     */
    fun triggerRefresh() {
        // The spinner is shown before refresh is requested, so it is visible even without a pull
        // gesture. The isRefreshing observer hides it later.
        KLog.i(logTag(), "手动触发刷新")
        // 保持下拉刷新UI状态
        binding.swipeRefresh.isRefreshing = true
        // The same entry point the pull-to-refresh listener uses, so manual and gesture refreshes
        // behave alike.
        viewModel.refresh()
    }
}
