package com.tordatix.models.push.fragment

import com.tordatix.models.push.vm.PublicCommunityVM

/**
 * tagInfo is handed to the view model, which scopes the list to that tab.
 */
class CommunityFg(
    val tagInfo: String
) : BaseCommunityFg<PublicCommunityVM>() {

    override fun createViewModel(): PublicCommunityVM {
        return PublicCommunityVM(tagInfo)
    }
}
