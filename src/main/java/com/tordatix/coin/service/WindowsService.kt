/*
 * Floating window service whose panel switches sections according to the integer in
 * ShareVM.accessUiStatus, and every click handler here works by writing a new status into it. The
 * detail, voice change and send handlers also write ShareVM.accessUiStatusCopy, which the back
 * handler in setBack restores, so that value decides where back leads. The detail entries refresh
 * their list view model first, then set both statuses, then the title. The voice change section
 * records speech through hwAsrNoUI, shows the recognized text and sends the speaker view model's
 * path through ShareVM.playWithRecordUrl.
 */
package com.tordatix.coin.service

import android.view.Gravity
import android.view.WindowManager
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ServiceWindowsBinding
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.vm.RyItemMineVM
import com.tordatix.coin.vm.RyItemMusicVM
import com.tordatix.coin.vm.RyItemPageVM
import com.tordatix.coin.vm.RySpeakerAccessVM
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.huawei.audio.ktx.hwAsrNoUI
import com.tordatix.log.KLog
import com.tordatix.ui.view.suspend.SuspendWindowService
import com.tordatix.utils.dp2px
import com.tordatix.utils.toast
import org.litepal.LitePal

class WindowsService : SuspendWindowService<ServiceWindowsBinding>() {


    /**
     * The detail states are offsets from STATUS_CHANGE (2), which gives 5, 6, 7 and 8, so every
     * status value here is distinct from the others.
     */
    companion object {
        const val SERVICE_ID = "WindowsService"

        // 状态：默认
        const val STATUS_DEF = 0

        // 状态：选择语音包
        const val STATUS_SELECT = 1

        // 状态：我的语音
        const val STATUS_MY_MUSIC = 3

        // 状态：变声
        const val STATUS_CHANGE = 2

        // 状态：我的录音的详情
        const val STATUS_MINE_DETAIL = STATUS_CHANGE + 3

        // 状态：收藏语音的详情
        const val STATUS_MUSIC_DETAIL = STATUS_CHANGE + 4

        // 状态：语音包的详情
        const val STATUS_PAGE_DETAIL = STATUS_CHANGE + 5

        // 状态：正在发送提示语音
        const val STATUS_SEND_TIPS = STATUS_CHANGE + 6

    }

    /**
     * The page detail and any unlisted status yield the same title, so only the mine and music
     * details get their own text.
     */
    private fun getTitleName(status: Int): String {
        return when (status) {
            STATUS_MINE_DETAIL -> {
                "我的录音"
            }
            STATUS_MUSIC_DETAIL -> {
                "收藏语音"
            }
            STATUS_PAGE_DETAIL -> {
                "语音包"
            }
            else -> {
                "语音包"
            }
        }
    }

    override fun getServiceId(): String {
        return SERVICE_ID
    }

    /**
     * Built eagerly and shared: the send button reads its path, and the recognition success
     * callback assigns its actionAsrInfo.
     */
    private val rySpeakerVM = RySpeakerAccessVM()

    /**
     * Only the voice change screen and the three detail screens return true. A status that was
     * never set is null, matches none of them and gives false.
     */
    override fun isSkipOnInterceptTouchEvent(): Boolean {
        val status = ShareVM.accessUiStatus.value
        return (status == STATUS_CHANGE
                || status == STATUS_MINE_DETAIL
                || status == STATUS_MUSIC_DETAIL
                || status == STATUS_PAGE_DETAIL)

    }

    /**
     * These run after super, so they override whatever the base class set. x = 100 px is measured
     * from the start edge because of the START gravity.
     */
    override fun setLayoutParams(layoutParams: WindowManager.LayoutParams) {
        super.setLayoutParams(layoutParams)
        // 左侧垂直居中对齐
        layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // 初始距离左侧的距离 单位，像素
        layoutParams.x = 100
    }

    override fun getLayoutId(): Int {
        return R.layout.service_windows
    }

    /**
     * The lazy view models are first created when viewCreate assigns them to the binding.
     */
    private val ryItemMineVM by lazy {
        RyItemMineVM()
    }

    private val ryItemMusicVM by lazy {
        RyItemMusicVM()
    }

    private val ryItemPageVM by lazy {
        RyItemPageVM()
    }

    override fun viewCreate(binding: ServiceWindowsBinding) {
        binding.shareVM = ShareVM
        binding.itemMineVM = ryItemMineVM
        binding.itemMusicVM = ryItemMusicVM
        binding.itemPageVM = ryItemPageVM
        binding.speakerAccessVM = rySpeakerVM

        // The service itself is the lifecycle owner, so LiveData bound in the layout follows the
        // service's lifecycle.
        binding.lifecycleOwner = this

        // x 逻辑
        binding.imageViewSecond.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_DEF
        }

        // 关闭逻辑
        binding.imageViewFirst.setOnClickListener {
            // Despite its comment, this returns to the select state instead of closing anything.
            ShareVM.accessUiStatus.value = STATUS_SELECT
        }

        // 我的录音
        setMyMusic(binding)

        // 变声
        setChangeMusic(binding)

        // 我的录音的详细操作
        setMine(binding)

        // 收藏语音的详细操作
        setMusic(binding)

        // 语音包的详细操作
        setPage(binding)

        // 返回大列表
        setBack(binding)

    }

    private fun setBack(binding: ServiceWindowsBinding) {
        binding.layoutFirst.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_MY_MUSIC
        }

        binding.layoutSecond.setOnClickListener {
            // If no detail, change or send handler has run yet, the copy may still be null, and
            // that null is assigned.
            ShareVM.accessUiStatus.value = ShareVM.accessUiStatusCopy.value
        }
    }

    /**
     * 语音包详情
     */
    private fun setPage(binding: ServiceWindowsBinding) {
        binding.layoutSeventh.setOnClickListener {
            KLog.i("语音包")
            // The refresh comes before the status change so the list is current when the page
            // detail shows. The !! holds because the status was just set. For example, 7 gives the
            // voice pack title.
            ryItemPageVM.update()
            ShareVM.accessUiStatus.value = STATUS_PAGE_DETAIL
            ShareVM.accessUiStatusCopy.value = STATUS_PAGE_DETAIL

            binding.textViewEighth.text = getTitleName(ShareVM.accessUiStatus.value!!)

        }
    }

    /**
     * 收藏语音详情
     */
    private fun setMusic(binding: ServiceWindowsBinding) {
        binding.layoutFourth.setOnClickListener {
            KLog.i("收藏语音")
            ryItemMusicVM.update()
            ShareVM.accessUiStatus.value = STATUS_MUSIC_DETAIL
            ShareVM.accessUiStatusCopy.value = STATUS_MUSIC_DETAIL
            binding.textViewEighth.text = getTitleName(ShareVM.accessUiStatus.value!!)
        }
    }

    /**
     * 我的录音详情
     */
    private fun setMine(binding: ServiceWindowsBinding) {
        binding.layoutThird.setOnClickListener {
            KLog.i("我的录音")
            // The update method is called upate on this view model.
            ryItemMineVM.upate()
            ShareVM.accessUiStatus.value = STATUS_MINE_DETAIL
            ShareVM.accessUiStatusCopy.value = STATUS_MINE_DETAIL
            binding.textViewEighth.text = getTitleName(ShareVM.accessUiStatus.value!!)
        }
    }

    /**
     * 变声
     */
    private fun setChangeMusic(binding: ServiceWindowsBinding) {
        binding.linearSecond.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_CHANGE
        }

        binding.layoutFifth.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_SELECT
        }

        // Adds a 4-column spacing of 5 dp converted to px. Each call adds another decoration, so
        // this relies on viewCreate running once per view.
        binding.recyclerFourth.let {
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    dp2px(5)
                )
            )
        }

        binding.textViewFourth.setOnClickListener {
            // Resets the recognition area: empty text, the record prompt shown and the result row
            // hidden.
            binding.textViewFirst.text = ""
            binding.textViewSecond.text = "点击录音"
            ViewBindingAdapter.gone(binding.linearEighth, true)
            ViewBindingAdapter.gone(binding.textViewSecond, false)
        }

        binding.textViewSecond.setOnClickListener {
            // The label changes before the asynchronous recognition starts. Success shows the
            // result row and hides the record button, while failure restores the reset state from
            // the clear handler and shows a toast.
            binding.textViewSecond.text = "识别中"
            BasicUtil.hwAsrNoUI(
                success = {
                    rySpeakerVM.actionAsrInfo = {
                        it
                    }
                    binding.textViewFirst.text = it
                    ViewBindingAdapter.gone(binding.linearEighth, false)
                    ViewBindingAdapter.gone(binding.textViewSecond, true)
                }, failed = {
                    binding.textViewFirst.text = ""
                    binding.textViewSecond.text = "点击录音"
                    ViewBindingAdapter.gone(binding.linearEighth, true)
                    ViewBindingAdapter.gone(binding.textViewSecond, false)
                    toast("语音识别失败")
                }
            )
        }

        binding.textViewThird.setOnClickListener {
            // An empty path stops the send with a hint toast, and the status stays unchanged.
            if (rySpeakerVM.path.isEmpty()) {
                toast("请先点击头像进行变声")
                return@setOnClickListener
            }

            ShareVM.accessUiStatus.value = STATUS_SEND_TIPS
            // The copy is set to STATUS_CHANGE rather than STATUS_SEND_TIPS, so back from the tips
            // screen returns to voice change.
            ShareVM.accessUiStatusCopy.value = STATUS_CHANGE
            ShareVM.playWithRecordUrl(rySpeakerVM.path)

        }

    }

    /**
     * 我的声音
     */
    private fun setMyMusic(binding: ServiceWindowsBinding) {
        binding.linearFirst.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_MY_MUSIC
            // Each count loads every row of its table and takes the size. The counts are
            // recomputed on each click, so they reflect the current database.
            binding.textViewFifth.text = LitePal.findAll(CustomVoiceDB::class.java).size.toString()
            binding.textViewSixth.text = LitePal.findAll(DetailDB::class.java).size.toString()
            binding.textViewSeventh.text = LitePal.findAll(PageDB::class.java).size.toString()
        }

        binding.layoutSixth.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_SELECT
        }
    }


}
