/*
 * Mutable options that extracted reads to configure the gallery; the whole object is also handed
 * to the crop engine when cropping is on.
 */
package com.tordatix.mvvm.launcher.bean

import com.luck.picture.lib.config.SelectMimeType

/**
 * The defaults give a single-image pick with no cropping, the camera entry shown and the upward
 * enter animation.
 */
data class PictureRequest(
    var selectType: Int = SelectMimeType.TYPE_IMAGE,
    var isCrop: Boolean = false,
    var selectMaxNum: Int = 1,
    var isCircleCrop: Boolean = false,
    var isShowCropGrid: Boolean = false,
    var isMoveCrop: Boolean = false,
    var isHideBottomControls: Boolean = false,
    var isShowAnimUp: Boolean = true,
    var isDisplayCamera: Boolean = true,
    var sandboxDir: String = "",
    var isOnlyPreview: Boolean = false,
    var isOriginalControl: Boolean = false
)
