package com.tordatix.databinding.imageView

import android.widget.ImageView

// Top-level forms of ImageViewBindingAdapter's loaders, for callers that import them by name.

fun ImageView.loadCircleImage(model: Any?, placeholder: Int? = null, error: Int? = null) =
    with(ImageViewBindingAdapter) { this@loadCircleImage.loadCircleImage(model, placeholder, error) }

fun ImageView.loadRoundedCorners(res: Any, radius: Int, placeholder: Int? = null, error: Int? = null) =
    with(ImageViewBindingAdapter) { this@loadRoundedCorners.loadRoundedCorners(res, radius, placeholder, error) }
