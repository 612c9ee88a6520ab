package com.tordatix.coin.ui.fg

import androidx.core.os.bundleOf
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgTabIconBinding
import com.tordatix.coin.dto.IconDto
import com.tordatix.coin.ui.dialog.FreeAdDialog
import com.tordatix.coin.vm.RyVoiceVM
import com.tordatix.coin.vm.TabIconVM
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.toast

/**
 * One page of icons for a single tab id; it gets its data from TabIconVM and renders it through
 * RyVoiceVM. The id is kept in the arguments, so a page restored by the fragment manager keeps it.
 */
class TabIconFg() : BaseMVVMFragment<FgTabIconBinding, TabIconVM>() {
    constructor(id: String) : this() {
        arguments = bundleOf("id" to id)
    }

    val id: String get() = requireArguments().getString("id", "")
    private val ryVoiceVM: RyVoiceVM = RyVoiceVM()
    override fun getContentViewId(): Int {
        return R.layout.fg_tab_icon
    }

    override fun doDataBind() {
        binding.vm = ryVoiceVM

    }

    override fun onViewCreated() {
        // Diff-updates the list so only changed items are rebound.
        viewModel.getTab(id) {
            ryVoiceVM.diffUpdateData(it)
        }

        // Locked item: when the ad-free dialog completes, the item is stored as unlocked under a
        // key built from its name, then the tab reloads to show the new state.
        ryVoiceVM.actionLock = { dto: IconDto ->
            FreeAdDialog().showDialog(requireActivity()) {
                spPutBoolean("sp_constant_version_1.KEY_AD_FREE${dto?.name}", true)
                // Toast reads "unlock successful".
                toast("解锁成功")
                viewModel.getTab(id) {
                    ryVoiceVM.diffUpdateData(it)
                }
            }
        }
    }

    override fun createViewModel(): TabIconVM {
        return TabIconVM()
    }




}
