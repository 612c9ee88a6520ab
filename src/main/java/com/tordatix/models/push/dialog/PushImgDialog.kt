/*
 * Runs a full-screen publish dialog where the user writes text, attaches up to three images and
 * picks one tag, then submits through CommunityUtil. show() builds the dialog, wires the image and
 * tag lists, and for non-mood posts starts a keyboard listener and focuses the input. imageList is
 * shared state that the add, remove and init paths all keep in one shape: real paths first, then a
 * single empty-string placeholder that renders the add button while fewer than maxImageCount
 * images exist. push() checks the text, sends the non-empty paths with selectedTag, and uses
 * isPushIng plus the loading dialog to block repeat submits until a callback resets them.
 */
package com.tordatix.models.push.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.rainy.base.community.R
import com.rainy.base.community.databinding.DialogTypeImgBinding
import com.rainy.base.community.databinding.ItemPushImageSelectBinding
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bindDialog
import com.tordatix.models.push.api.CommunityUtil
import com.tordatix.models.push.request.CommunityRequest
import com.tordatix.models.push.utils.CommunityDetailUtil
import com.tordatix.models.push.utils.KeyboardHeightProvider
import com.tordatix.mvvm.launcher.PictureSelector
import com.tordatix.mvvm.launcher.bean.PictureRequest
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

class PushImgDialog {

    /**
     * Kept as a field so the provider started in setupProfessionalKeyboardListener stays
     * referenced; each non-mood show replaces it with a new instance.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * Backing list for the image grid; holds at most maxImageCount real paths plus at most one
     * trailing "" placeholder, and only while real paths number fewer than maxImageCount.
     */
    private val imageList = mutableListOf<String>()
    private val maxImageCount = 3
    /**
     * Sent as the url argument on submit; filled from the first tag, by a tap, or set to "心情" in
     * mood mode, and kept across shows of the same instance.
     */
    private var selectedTag = "" // 默认选中标签

    private val loadDialog: LoadDialog by lazy {
        LoadDialog()
    }

    /**
     * Set inside the launched coroutine and cleared by the failure callbacks and the trailing
     * completion block; push() refuses to start while it is true.
     */
    private var isPushIng: Boolean = false

    /**
     * 键盘监听
     */
    private fun setupProfessionalKeyboardListener(
        binding: DialogTypeImgBinding,
        context: FragmentActivity,
    ) {
        keyboardHeightProvider = KeyboardHeightProvider(context).apply {
            setKeyboardHeightObserver(PushImgDialogSetupProfessionalKeyboardListenerClosure1x1(binding))
            start()
        }
    }

    /**
     * 设置图片滑动
     */
    private fun setupImageRecyclerView(
        binding: DialogTypeImgBinding,
        context: FragmentActivity,
    ) {
        binding.rvImages.apply {
            linear().setup {
                // 添加指定类型
                addType<String>(R.layout.item_push_image_select)
                // 绑定发生时，在此块里回调
                onBind {
                    // Each cell is either the add button (empty string) or a thumbnail, so
                    // visibility is switched both ways on every bind because recycled views keep
                    // old state.
                    val bind = getBinding<ItemPushImageSelectBinding>()

                    val imageUrl = getModel<String>()
                    bind.setImageUrl(imageUrl)

                    if (imageUrl.isEmpty()) {
                        // 添加按钮
                        bind.containerLayout.visibility = View.VISIBLE
                        bind.secondImageView.visibility = View.GONE
                        bind.firstImageView.visibility = View.GONE
                    } else {
                        // 图片显示
                        bind.containerLayout.visibility = View.GONE
                        bind.secondImageView.visibility = View.VISIBLE
                        bind.firstImageView.visibility = View.VISIBLE

                        Glide.with(context).load(imageUrl).centerCrop().into(bind.secondImageView)
                    }
                }
                // 注册点击
                onClick(R.id.ll_add_image) {
                    // Re-checks capacity here too, so tapping add while three real images exist
                    // does nothing.
                    if (getActualImageCount() < maxImageCount) {
                        selectImages(binding, context)
                    }
                }
                onClick(R.id.iv_delete) {
                    val position = layoutPosition
                    // layoutPosition is checked against imageList, so a stale position or a tap on
                    // the placeholder cell is ignored.
                    if (position < imageList.size && imageList[position].isNotEmpty()) {
                        removeImage(binding, position)
                    }
                }
            }
        }
    }

    /**
     * 初始化Type列表
     */
    private fun setupBottomTagsRecyclerView(binding: DialogTypeImgBinding) {

        // Copied to a list so index 0 can serve as the default; with no tags, selectedTag stays
        // unchanged.
        val tagsList = CommunityDetailUtil.tags.toList()
        if (tagsList.isNotEmpty() && selectedTag.isEmpty()) {
            selectedTag = tagsList[0] // 默认选中第一个
        }

        binding.rvBottomTags.apply {
            linear().setup {
                addType<String> { R.layout.item_smart_tag }
                onBind {
                    // Assumes the item_smart_tag root view is a TextView; any other root makes
                    // this cast throw.
                    val tv = (itemView as TextView)
                    val model = getModel<String>()
                    tv.text = model
                    // Selection is by string equality, so two tags with the same text would both
                    // show as selected.
                    tv.isSelected = selectedTag == model
                    tv.setOnClickListener {
                        if (selectedTag != model) {
                            selectedTag = model
                            // 刷新所有项以更新选中状态
                            this@setup.notifyDataSetChanged()
                        }
                    }
                }
            }
            models = tagsList
        }
    }


    /**
     * 图片选择
     */
    private fun selectImages(
        binding: DialogTypeImgBinding,
        context: FragmentActivity,
    ) {
        // Requests only the free slots, e.g. one image held leaves 3 - 1 = 2 for the picker.
        val leftCount: Int = maxImageCount - getActualImageCount()
        if (leftCount <= 0) {
            return
        }

        PictureSelector()
            .select(
                context = context,
                request = PictureRequest(
                    selectMaxNum = leftCount,
                ),
            ) {
                val imagePaths = mutableListOf<String>()
                for (bean in it) {
                    // Uses realPath unless it is empty, otherwise cutPath; a null cutPath drops
                    // that item.
                    val path = bean.realPath.takeIf { a -> a.isNotEmpty() } ?: bean.cutPath
                    path?.apply(imagePaths::add)
                }

                addImages(binding, imagePaths)
            }
    }

    /**
     * 添加图片到列表（可选择图片和本地图片）
     */
    private fun addImages(
        binding: DialogTypeImgBinding,
        paths: List<String>,
    ) {
        // Slots are counted from real images only. For example, with ["a",""] and three picked
        // paths, 2 slots remain, "b" and "c" are taken, the placeholder is removed, the list
        // becomes ["a","b","c"], and no placeholder is re-added.
        val currentCount = getActualImageCount()
        val remainingSlots = maxImageCount - currentCount

        if (remainingSlots <= 0) return

        val imagesToAdd = paths.take(remainingSlots)

        // 移除占位符（空字符串）
        imageList.removeAll { it.isEmpty() }

        // 添加实际图片
        imageList.addAll(imagesToAdd)

        // 如果还有剩余位置且总数小于最大值，添加占位符
        if (imageList.size < maxImageCount) {
            imageList.add("") // 空字符串作为占位符
        }

        // 更新显示
        binding.rvImages.models = imageList.toList()
    }

    /**
     * 删除图片
     */
    private fun removeImage(
        binding: DialogTypeImgBinding,
        position: Int,
    ) {
        // Ignores out-of-range positions and the placeholder cell, so the add button can never be
        // deleted.
        if (position >= imageList.size || imageList[position].isEmpty()) return

        imageList.removeAt(position)

        // 确保有一个占位符且不超过最大数量
        val hasPlaceholder = imageList.any { it.isEmpty() }
        // For example, removing index 1 from ["a","b","c"] leaves ["a","c"] with no placeholder
        // and size 2, so "" is appended to give ["a","c",""].
        if (!hasPlaceholder && imageList.size < maxImageCount) {
            imageList.add("") // 添加占位符
        }

        // 更新显示
        binding.rvImages.models = imageList.toList()
    }

    /**
     * 初始化列表（对话框show时调用）
     */
    private fun initImageList(
        binding: DialogTypeImgBinding,
        initialImages: List<String> = emptyList(),
    ) {
        // Cleared first so images from an earlier show of this instance do not carry over.
        imageList.clear()

        // 添加初始图片（最多3张）
        val initialImagesToShow = initialImages.take(maxImageCount)
        // Extra initial paths are dropped silently; five paths keep the first three and get no
        // placeholder, while an empty list gives [""].
        imageList.addAll(initialImagesToShow)

        // 如果总数小于最大值，添加占位符
        if (imageList.size < maxImageCount) {
            imageList.add("") // 空字符串作为占位符
        }

        binding.rvImages.models = imageList.toList()
    }

    /**
     * 获取实际图片数量（排除占位符）
     */
    private fun getActualImageCount(): Int {
        return imageList.count { it.isNotEmpty() }
    }


    private fun push(
        binding: DialogTypeImgBinding,
        context: FragmentActivity,
        dialog: Dialog?,
        actionCommunityRequest: ((CommunityRequest) -> CommunityRequest)?,
    ) {
        if (isPushIng) {
            toast("正在提交")
            return
        }

        // Checks run in order: submit in progress, empty text, then fewer than 10 characters; each
        // shows a toast and returns before the loader appears.
        if (binding.contentInput.length() == 0) {
            toast("请输入内容")
            return
        }

        if (binding.contentInput.length() < 10) {
            toast("至少输入10个字")
            return
        }

        // 显示加载框
        loadDialog.showDialog(context)
        context.lifecycleScope.launch {
            isPushIng = true
            // 创建图片的新列表，不包括空占位符
            val newImageList = imageList.filter { it.isNotEmpty() }
            CommunityUtil.addCommunityImageWithCheckWork(
                requestParams = actionCommunityRequest,
                isCreate = true,
                url = selectedTag,
                introduce = binding.contentInput.text.toString(),
                isPublic = false,
                needCheckWork = false,
                imageFiles = newImageList,
                checkWordFail = {
                    toast("当前输入含有敏感词")
                    loadDialog.hideDialog()
                    isPushIng = false
                },
                addCommunityFail = {
                    toast("当前图片还有违规内容")
                    isPushIng = false
                    loadDialog.hideDialog()
                },
                addCommunitySuccess = {
                    toast("发布成功")
                    loadDialog.hideDialog()
                    dialog?.dismiss()
                },
            ) {
                // Trailing block passed to addCommunityImageWithCheckWork; it clears the
                // in-progress flag and hides the loader.
                isPushIng = false
                loadDialog.hideDialog()
            }
        }
    }


    fun show(
        context: FragmentActivity,
        imagePaths: List<String> = emptyList(),
        isHeart: Boolean = false,
        checkWork: ((CommunityRequest) -> CommunityRequest)? = null,
    ) {
        // The dialog fills the screen in both width and height; all wiring happens in setAction
        // once the binding and dialog exist.
        bindDialog<DialogTypeImgBinding> {
            setHeightScale(1f)
            setWidthScale(1f)
            setButtonAnimation()
            setLayout(R.layout.dialog_type_img)

            setAction { binding, dialog ->
                // 1 软件窗口适配键盘输入
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                // 2 图片列表设置
                setupImageRecyclerView(binding, context)

                // 2.1 清空缓存列表
                initImageList(binding, imagePaths)

                // Mood mode hides the tag row and fixes the tag to "心情", and it also skips the
                // keyboard listener and the automatic focus used in normal mode.
                if (isHeart) {
                    ViewBindingAdapter.gone(binding.rvBottomTags, true)
                    selectedTag = "心情"
                    binding.titleText.text = "心情"
                    binding.contentInput.hint = "今天的心情怎么样?"
                } else {

                    // 3 标签设置
                    setupBottomTagsRecyclerView(binding)

                    // 4 键盘监听
                    setupProfessionalKeyboardListener(binding, context)

                    // 4.1 延迟获取焦点
                    runUIThread(200) {
                        // Runs through runUIThread with 200 so the dialog's input exists and can
                        // take focus before the soft keyboard is requested.
                        binding.contentInput.requestFocus()
                        // 直接显示键盘
                        val imm =
                            context.getSystemService(
                                Context.INPUT_METHOD_SERVICE,
                            ) as InputMethodManager
                        imm.showSoftInput(binding.contentInput, InputMethodManager.SHOW_IMPLICIT)

                    }
                }

                // 5. 关闭
                ViewBindingAdapter.setOnClickAnim(binding.ivClose) { dialog?.dismiss() }
                // 6. 提交
                ViewBindingAdapter.setOnClickAnim(binding.tvPublish) {
                    // The optional checkWork function is passed on as requestParams, so callers
                    // can change the CommunityRequest before it is sent.
                    push(binding, context, dialog, checkWork)
                }
            }
        }.show(context)

    }
}
