/*
 * Keyboard height observer that slides the dialog's input bar up by the reported keyboard height,
 * animating over 250 ms with deceleration.
 */
package com.tordatix.models.push.dialog

import android.view.animation.DecelerateInterpolator
import com.rainy.base.community.databinding.DialogTypeImgBinding
import com.tordatix.models.push.utils.KeyboardHeightProvider

class PushImgDialogSetupProfessionalKeyboardListenerClosure1x1(private val binding: DialogTypeImgBinding) : KeyboardHeightProvider.KeyboardHeightObserver {
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        "Height changed: $height, Orientation: $orientation"
        // Move the input bar along with the keyboard height
        binding.llInput.animate()
            .translationY(-height.toFloat())
            .setDuration(250)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}
