/*
 * Shows one community post taken from the shared CommunityDetailUtil.item, with its publish date,
 * author avatar, image pager, like and collect buttons, and a comment list with an input bar.
 * onCreate wires each part in turn and asks the view model for the post detail and the comment
 * list. It then observes the view model's LiveData so that comment rows and the like and collect
 * icons change when new values arrive. The post comes from the shared item, not from the intent,
 * so the item must be set before launch. A keyboard inset listener lifts the bottom bar above the
 * keyboard and keeps the scroll area from being covered.
 */
package com.tordatix.models.push.act

import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rainy.base.community.R
import com.rainy.base.community.databinding.ActivityCommunityDetailBinding
import com.rainy.base.community.databinding.ItemCommentBinding
import com.tordatix.base.ktx.adBanner
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.log.KLog
import com.tordatix.models.push.adapter.CommentAdapter
import com.tordatix.models.push.adapter.ImagePagerAdapter
import com.tordatix.models.push.utils.CommunityDetailUtil
import com.tordatix.models.push.vm.CommunityDetailVM
import com.tordatix.utils.toast
import com.tordatix.utils.time.time2Data
import com.tordatix.utils.time.time2Format

open class CommunityDetailActivity : BaseMVVMActivity<ActivityCommunityDetailBinding, CommunityDetailVM>() {
    companion object {
        /**
         * Intent extra key; when its boolean is true, onCreate hides the bottom comment bar with
         * gone(true).
         */
        const val GONE_BAR = "GONE_BAR"
    }

   /**
    * Assigned in setupCommentList, which onCreate runs before observeViewModel, so the list
    * observer never reads it uninitialized.
    */
   private lateinit var commentAdapter: CommentAdapter

    override fun getContentViewId() = R.layout.activity_community_detail

    override fun onCreate() {
        if (intent.getBooleanExtra(GONE_BAR, false)) binding.bottomBar.gone(true)
        if (isShowAd()) BasicUtil.adBanner(this, binding.adBanner)
        viewModel.getDetail()
        binding.ivBack.setOnClickListener { finish() }
        // Resize mode lets the window react to the keyboard, so the inset listener set up in
        // setupKeyboardListener receives ime insets.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // createTime is parsed with the full date-time pattern, and the next line shows only month
        // and day.
        val sj = time2Data(CommunityDetailUtil.item?.createTime ?: "", "yyyy-MM-dd HH:mm:ss")
        binding.tvPushTime.text = "发布时间 ${time2Format(sj, "MM/dd")}"
        setLike()
        setupImages()
        binding.ivUserAvatar.loadCircleImage(
            CommunityDetailUtil.item?.userAvatar,
            getDefaultAvatarResId(),
            getDefaultAvatarResId()
        )
        setupCommentList()
        handleCommentState()
        setupKeyboardListener()
        observeViewModel()
        setLike()
    }

    /**
     * Subclasses can override this to supply their own avatar; the same resource fills both the
     * placeholder and the error slot.
     */
    open fun getDefaultAvatarResId() = R.mipmap.ic_user_heard_def


    /**
     * The screen starts in the empty-comments state, and observeViewModel switches to the list
     * only once a non-empty list arrives.
     */
    private fun handleCommentState() {
        binding.llEmptyComments.visibility = View.VISIBLE
        binding.rvComments.visibility = View.GONE
        viewModel.loadDiscussList()
    }

    private fun observeViewModel() {
        viewModel.discussListLiveData.observe(this@CommunityDetailActivity) {
            // An empty list changes no visibility, so once the list is shown, a later empty update
            // still leaves it visible.
            if (it.isNotEmpty()) {
                binding.llEmptyComments.visibility = View.GONE
                binding.rvComments.visibility = View.VISIBLE
            }
            commentAdapter.submitList(it)
        }
        viewModel.isLike.observe(this) {
            if (it) binding.ivLike.setImageResource(R.drawable.ic_menu_edit_select)
            else binding.ivLike.setImageResource(R.drawable.ic_menu_edit)
        }
        viewModel.isCollect.observe(this) {
            if (it) binding.ivCollect.setImageResource(R.drawable.ic_community_star_select)
            else binding.ivCollect.setImageResource(R.drawable.ic_community_star)
        }
    }

    private fun sendComment() {
        // Trimming makes whitespace-only input count as empty, so it shows the prompt toast
        // instead of sending.
        val content = binding.etComment.text.toString().trim()
        KLog.i("SendComment: content = '$content'")
        if (content.isNotEmpty()) {
            // The field is cleared and unfocused only inside the callback handed to the view
            // model, so the text stays until the view model invokes it.
            viewModel.sendComment(content) {
                binding.etComment.setText("")
                binding.etComment.clearFocus()
            }
        } else {
            "请输入评论内容".toast()
        }
    }

    private fun setLike() {

        //不能自己点赞
        val item = CommunityDetailUtil.item
        val userId = BasicUtil.userId
        // Compares the post author's id, as a string, with the current user id; a match dims both
        // buttons to half alpha and turns their taps into a toast.
        val matches = item?.appUserId?.toString() == userId
        if (matches) {
            binding.ivLike.alpha = 0.5f
            binding.ivCollect.alpha = 0.5f
        } else {
            binding.ivLike.alpha = 1f
            binding.ivCollect.alpha = 1f
        }
        // matches is captured when setLike runs, so these handlers keep that value until setLike
        // is called again.
        binding.ivLike.setOnClickAnim {
            if (matches) {
                "不能操作自己的".toast()
            } else {
                viewModel.setLiKe()
            }
        }
        binding.ivCollect.setOnClickAnim {
            if (matches) {
                "不能操作自己的".toast()
            }else{
                viewModel.collect()
            }
        }
    }

    private fun setupCommentList() {
        // Each comment row binding goes to onItemCommentBinding, which is empty here, so
        // subclasses can adjust rows.
        commentAdapter = CommentAdapter{
            onItemCommentBinding(it)
        }
        val layoutManager = LinearLayoutManager(this)
        binding.rvComments.apply {
            this.layoutManager = layoutManager
            this.adapter = commentAdapter
        }
    }

    private fun setupImages() {
        val imageList = CommunityDetailUtil.item?.imageUrl
        // When there are no images, the pager gets no adapter at all.
        if (!imageList.isNullOrEmpty()) {
            setupMultipleImages(imageList)
        }
    }

    private fun setupMultipleImages(imageUrls: List<String>) {
        val adapter = ImagePagerAdapter(imageUrls)
        binding.viewpagerImages.setAdapter(adapter)
        adapter.setViewPager( binding.viewpagerImages)
    }

    private fun setupKeyboardListener() {
        // 监听键盘弹出/收起
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            if (imeInsets.bottom > 0) {
                // 键盘弹出，底部输入栏跟随键盘
                binding.bottomBar.translationY = -imeInsets.bottom.toFloat()

                // 调整 ScrollView 底部 margin，避免被遮挡
                val params = binding.scrollView.layoutParams as CoordinatorLayout.LayoutParams
                // Example: an 800 px keyboard and a 150 px bar give a 950 px bottom margin, so the
                // scroll content ends above the raised bar.
                params.bottomMargin = imeInsets.bottom + binding.bottomBar.height
                binding.scrollView.layoutParams = params
            } else {
                // 键盘收起
                binding.bottomBar.translationY = 0f

                // 恢复 ScrollView 底部 margin
                val params = binding.scrollView.layoutParams as CoordinatorLayout.LayoutParams
                params.bottomMargin = binding.bottomBar.height
                binding.scrollView.layoutParams = params
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // 设置输入法的回车键为"发送"
        binding.etComment.imeOptions = EditorInfo.IME_ACTION_SEND or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        // Both focus flags are set so that a tap can give the field focus and bring up the
        // keyboard.
        binding.etComment.isFocusable = true
        binding.etComment.isFocusableInTouchMode = true

        // 按下发送或完成键时发送评论
        binding.etComment.setOnEditorActionListener { _, actionId, _ ->
            KLog.i("EditText action: $actionId")
            when (actionId) {
                // SEND and DONE both post the comment, which covers keyboards that report DONE
                // despite the SEND option; returning true consumes the action.
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_DONE -> {
                    sendComment()
                    true
                }
                else -> false
            }
        }

        // 点击输入框时确保获得焦点
        binding.etComment.setOnClickListener {
            KLog.i("EditText clicked")
            if (!binding.etComment.hasFocus()) {
                binding.etComment.requestFocus()
            }
            // 延迟滚动到底部，等待键盘弹出
            binding.etComment.postDelayed({
                // The scroll target is the bar's top coordinate in its parent, read after the
                // delay so it reflects the resized layout.
                binding.scrollView.smoothScrollTo(0, binding.bottomBar.top)
            }, 100)
        }
    }

    override fun createViewModel() = CommunityDetailVM()

    /**
     * Binds the view model and the shared item to the layout variables, so layout expressions read
     * the same post as this class.
     */
    override fun doDataBind() {
        binding.viewModel = viewModel
        binding.item = CommunityDetailUtil.item
    }

    /**
     * Subclasses return false to skip the banner ad that onCreate would otherwise load.
     */
    open fun isShowAd(): Boolean = true

    /*item comment 的ui*/
    open fun onItemCommentBinding(it: ItemCommentBinding) {}

    override fun onDestroy() {
        super.onDestroy()
        // The shared item is cleared when this screen is destroyed for good (not recreated for a
        // configuration change), so it must be set again before the next launch. Any code that
        // reads it after destruction sees null.
        if (!isChangingConfigurations) CommunityDetailUtil.item = null
    }
}
