// Working replacement for a member of the picture selector build the app used: the served
// pictureselector v3.11.1 has no setOnlyPreview. Written from its caller (PictureSelector.openAlbum,
// a gallery opened only to look at media): when set, every media type can be opened in preview.
package com.luck.picture.lib.basic

fun PictureSelectionModel.setOnlyPreview(onlyPreview: Boolean): PictureSelectionModel =
    if (onlyPreview) isPreviewImage(true).isPreviewVideo(true).isPreviewAudio(true) else this
