/*
 * Opens a media gallery through the PictureSelector library and turns what the user picks into
 * PictureResponse objects. Both select and openAlbum go through extracted, which builds a gallery
 * request from a PictureRequest. It styles the gallery with theme3 and then enterAnim, adds a crop
 * engine when asked, and maps each LocalMedia result to a PictureResponse for the caller's
 * callback. getDataSource queries the device's media without showing any gallery screen and maps
 * the items the same way. The class holds no state: every call creates a new library builder and a
 * new style object.
 */
package com.tordatix.mvvm.launcher

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.setOnlyPreview
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.rainy.picture.selector.R
import com.tordatix.mvvm.launcher.bean.PictureRequest
import com.tordatix.mvvm.launcher.bean.PictureResponse
import com.tordatix.mvvm.launcher.enums.Type
import o00oooO.o00OOOO0_2 as SelectorImageEngine
import o00oooO.o00OOOOo_2 as SelectorCropEngine
import o00oooOO.ooOOO00O as PermissionDeniedHandler
import o00oooOO.ooo0o as PermissionDescriptionHandler

class PictureSelector {

    companion object {
        const val TAG = "PictureSelector"
    }

    /**
     * 打开相册进行选择
     * @param context
     * @param request
     * @param cancel
     * @param selectResult
     */
    fun select(
        context: FragmentActivity,
        request: PictureRequest = PictureRequest(),
        cancel: (() -> Unit)? = null,
        selectResult: ((List<PictureResponse>) -> Unit)? = null
    ) {
        // The order of the callbacks differs here: extracted takes selectResult before cancel, so
        // any new caller of extracted must pass them in that order.
        extracted(context, request, selectResult, cancel)
    }

    /**
     * The default type is TYPE_ALL, while PictureRequest defaults to TYPE_IMAGE, so this method
     * lists every media type unless the caller narrows it.
     */
    fun getDataSource(
        context: FragmentActivity,
        @Type type: Int = SelectMimeType.TYPE_ALL,
        action: (List<PictureResponse>) -> Unit
    ) {
        val model = com.luck.picture.lib.basic.PictureSelector.create(context)
        // obtainMediaData delivers the loaded items to the lambda, and the caller's action only
        // runs once they arrive, not before this method returns.
        model.dataSource(type).obtainMediaData {
            // The mapping copies the same six fields as onResult in extracted, so a field added to
            // PictureResponse must be filled in both places.
            val data = it.map { media ->
                PictureResponse(
                    realPath = media.realPath,
                    cutPath = media.cutPath,
                    fileName = media.fileName,
                    width = media.width,
                    height = media.height,
                    size = media.size
                )
            }.toList()
            action.invoke(data)
        }
    }

    /**
     * Only isOnlyPreview is set, so the other defaults still apply: images only, at most 1 item,
     * camera shown, upward animation. The null callbacks mean the result and the cancel event are
     * both dropped.
     */
    fun openAlbum(context: FragmentActivity) {
        extracted(
            context,
            PictureRequest(isOnlyPreview = true),
            null,
            null
        )
    }

    private fun extracted(
        context: FragmentActivity,
        config: PictureRequest,
        selectResult: ((List<PictureResponse>) -> Unit)?,
        cancel: (() -> Unit)?
    ) {
        // The style is built by theme3 first and then passed to enterAnim, which adds the window
        // animation to the same object. Reversing the order would make no difference, but both
        // must run before setSelectorUIStyle receives the style.
        com.luck.picture.lib.basic.PictureSelector.create(context)
            .openGallery(config.selectType)
            .setImageEngine(SelectorImageEngine.OooO00o())
            .isDisplayCamera(config.isDisplayCamera)
            .setSelectorUIStyle(PictureSelectorStyle().theme3(context).enterAnim(config))
            .setOnlyPreview(config.isOnlyPreview)
            .isOriginalControl(config.isOriginalControl)
            .setPermissionDeniedListener(PermissionDeniedHandler())
            .setPermissionDescriptionListener(PermissionDescriptionHandler())
            .apply {
                // A crop engine is installed only when isCrop is true, and it receives the whole
                // PictureRequest, so the other crop-related fields only matter in this case.
                if (config.isCrop) {
                    setCropEngine(SelectorCropEngine(config))
                }
            }
            .setMaxSelectNum(config.selectMaxNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // cancel is nullable, so a cancel with no listener passes silently.
                override fun onCancel() {
                    cancel?.invoke()
                }

                // Results arrive as LocalMedia; each becomes one PictureResponse, in the same
                // order, and the list is handed over only if selectResult was given.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    selectResult?.invoke(result.map {
                        PictureResponse(
                            realPath = it.realPath,
                            fileName = it.fileName,
                            size = it.size,
                            width = it.width,
                            height = it.height,
                            cutPath = it.cutPath
                        )
                    }.toList())
                }
            })
    }

    /**
     * Mutates the receiver and returns it so it can chain with enterAnim. It replaces the title
     * bar, bottom bar and main styles as a set.
     */
    private fun PictureSelectorStyle.theme3(context: FragmentActivity): PictureSelectorStyle {
        val mainStyle = SelectMainStyle()
        mainStyle.isSelectNumberStyle = true // 是否使用数字勾选效果/false 勾选对号效果
        mainStyle.isPreviewSelectNumberStyle = false
        mainStyle.isPreviewDisplaySelectGallery = true
        mainStyle.selectBackground = R.drawable.ps_default_num_selector
        mainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        mainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        mainStyle.selectNormalTextColor =
            ContextCompat.getColor(context, R.color.ps_color_53575e)
        mainStyle.setSelectNormalText(R.string.ps_send)
        mainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        // dip2px converts density-independent pixels to pixels; at a screen density of 2.0, 52f
        // becomes about 104 px.
        mainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(context, 52f)
        mainStyle.setPreviewSelectText(R.string.ps_select)
        mainStyle.previewSelectTextSize = 14
        mainStyle.previewSelectTextColor =
            ContextCompat.getColor(context, R.color.ps_color_white)
        mainStyle.previewSelectMarginRight = DensityUtil.dip2px(context, 6f)
        mainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        mainStyle.setSelectText(R.string.ps_send_num)
        mainStyle.selectTextColor =
            ContextCompat.getColor(context, R.color.ps_color_white)
        mainStyle.mainListBackgroundColor =
            ContextCompat.getColor(context, R.color.ps_color_black)
        // These two flags place the complete button in the top bar and the preview select control
        // at the bottom.
        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        mainStyle.isAdapterItemIncludeEdge = false
        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true // 是否隐藏标题栏右侧取消按钮
        titleBarStyle.isAlbumTitleRelativeLeft = true // 相册标题是否相对于返回箭头居左显示
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        // 底部NavBar 风格
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
            ContextCompat.getColor(context, R.color.ps_color_half_grey)
        )
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(
                context,
                R.color.ps_color_9b
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                R.color.ps_color_white
            )
        )
        // The three sub-styles take effect only once they are assigned here; until then they are
        // local objects the style does not see.
        setTitleBarStyle(titleBarStyle)
        bottomBarStyle = bottomNavBarStyle
        selectMainStyle = mainStyle
        return this
    }

    private fun PictureSelectorStyle.enterAnim(config: PictureRequest): PictureSelectorStyle {
        // Returning early leaves the library's default window animation in place.
        if (!config.isShowAnimUp) return this
        val windowAnimationStyle = PictureWindowAnimationStyle()
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in)
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out)
        setWindowAnimationStyle(windowAnimationStyle)
        return this
    }
}
