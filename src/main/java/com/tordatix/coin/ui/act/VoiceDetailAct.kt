/*
 * Shows a voice item's detail screen. The avatar and name come straight from intent extras, and
 * the list is fetched through RyVoiceDetailVM using the icon id and tab id. The list callback
 * writes the item count and diff-updates the data held by that view model. A favourite toggle
 * keeps one PageDB row per icon id in LitePal, and the label is set from whether that row exists,
 * both on start and on every click.
 */
package com.tordatix.coin.ui.act

import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActVoiceDetailBinding
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.vm.RyVoiceDetailVM
import com.tordatix.databinding.imageView.loadCircleImage
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.utils.toast
import com.tordatix.viewmodel.DefaultVM
import org.litepal.LitePal

/**
 * 音频详情
 */
class VoiceDetailAct : BaseMVVMActivity<ActVoiceDetailBinding, DefaultVM>() {
    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_voice_detail
    }

    /**
     * The layout binds to ryVoiceDetailVM, not to the DefaultVM from createViewModel, so list and
     * count state live there.
     */
    override fun doDataBind() {
        //绑定viewModel
        binding.viewModel = ryVoiceDetailVM
    }

    //详情列表的viewModel
    private val ryVoiceDetailVM = RyVoiceDetailVM()

    override fun onCreate() {
        //头像
        binding.image.loadCircleImage(
            getUrl(), R.mipmap.ic_drawer_user_heard_def,
            R.mipmap.ic_drawer_user_heard_def
        )
        binding.tvName.text = getName()

        // Gives the view model a lambda that returns this activity.
        ryVoiceDetailVM.actAction = {
            this
        }
        val iconId = getIconId()
        val tabId = intent.getStringExtra(TABID) ?: ""
        ryVoiceDetailVM.getDetail(iconId, tabId) {
            val sizeV = it.size
            // For example, a result of 3 items gives "共 3 条".
            ryVoiceDetailVM.sizeInfo.value = "共 ${sizeV} 条"
            ryVoiceDetailVM.diffUpdateData(it)
        }
        //设置收藏信息
        setCollectInfo()
        //点击收藏
        addCollect()
    }

    //添加或取消收藏
    private fun addCollect() {
        // Each click reads the row again by icon id, so the label follows what is stored rather
        // than a local flag.
        binding.tvLabel.setOnClickAnim {
            //如果没有收藏
            var pageDB = getPageDB()
            if (null == pageDB) {
                pageDB = PageDB(
                    getName(), getIconId(),
                    getTabId(), getUrl()
                )
                //添加成功
                pageDB.save()
                binding.tvLabel.text = "取消收藏"
                toast("添加成功")
            } else {
                pageDB.delete()
                //取消收藏
                toast("取消收藏")
                binding.tvLabel.text = "添加收藏"
            }
        }
    }

    //设置收藏信息
    private fun setCollectInfo() {
        val pageDB = getPageDB()
        //空代表 没有收藏
        if (null == pageDB) {
            binding.tvLabel.text = "添加收藏"
        } else {
            binding.tvLabel.text = "取消收藏"
        }
    }

    //获取数据库的值
    private fun getPageDB(): PageDB? {
        // Favourite state is keyed only on icon id; findFirst gives null when no row matches, and
        // both callers treat that as not favourited.
        return LitePal.where("iconId = ?", getIconId())
            .findFirst(PageDB::class.java)
    }

    //图标id
    private fun getIconId(): String {
        // A missing extra gives an empty string rather than null, as in the other getters.
        return intent.getStringExtra(ICONID) ?: ""
    }

    //名称
    private fun getName(): String {
        return intent.getStringExtra(INTENT_NAME) ?: ""
    }

    //头像地址
    private fun getUrl(): String {
        return intent.getStringExtra(INTENT_IMAGE) ?: ""
    }

    //当前id标签的列表id
    private fun getTabId(): String {
        return intent.getStringExtra(TABID) ?: ""
    }

    companion object {
        //显示名称
        const val INTENT_NAME = "NAME"

        //当前id标签的列表id
        const val TABID = "tabId"

        //当前图标id
        const val ICONID = "iconId"

        //头像地址
        const val INTENT_IMAGE = "URL"
    }
}
