package com.tordatix.models.push.fragment

import androidx.core.os.bundleOf
import com.tordatix.models.push.vm.PublicCommunityVM

/**
 * tagInfo is handed to the view model, which scopes the list to that tab. It is kept in the
 * arguments, so a page restored by the fragment manager keeps its tab.
 */
class CommunityFg() : BaseCommunityFg<PublicCommunityVM>() {
    constructor(tagInfo: String) : this() {
        arguments = bundleOf("tagInfo" to tagInfo)
    }

    val tagInfo: String get() = requireArguments().getString("tagInfo", "")

    override fun createViewModel(): PublicCommunityVM {
        return PublicCommunityVM(tagInfo)
    }
}
