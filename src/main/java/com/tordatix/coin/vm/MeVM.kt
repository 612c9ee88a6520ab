/*
 * Handles clicks on the profile page: login, account, purchase, collection, feedback, settings,
 * about and help. Most handlers launch a screen directly. Login and purchase first check state and
 * do nothing when the user is already logged in or already VIP. The host must assign actionAct and
 * actionLogin before those two are clicked.
 */
package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.model.change.voice.utils.HuaweiChannelHelper
import com.tordatix.base.BaseViewModel
import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.App
import com.tordatix.coin.ui.act.CollectAct
import com.tordatix.coin.ui.act.MoreAct
import com.tordatix.coin.ui.act.SettingAct
import com.tordatix.coin.utils.HuaweiAdTimeManager
import com.tordatix.models.about.startAbout
import com.tordatix.models.account.startAccount
import com.tordatix.models.complaint.startLineMe
import com.tordatix.utils.startAct

class MeVM : BaseViewModel() {

    lateinit var actionAct:()-> FragmentActivity
    lateinit var actionLogin:()-> Unit
    /**
     * Starts as true before any value is posted.
     */
    var isAudit:MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 登录
     */
    fun clickLogin() {
        // Already logged-in users get no action.
        if(!BasicUtil.isLogin()){
            actionLogin()
        }
    }

    /**
     * 帐号
     */
    fun clickUserAccount() {
        BasicUtil.startAccount()
    }

    /**
     * 购买
     */
    fun clickBuy(){
        if (HuaweiAdTimeManager.isVip()) {
            // VIP users never see the purchase dialog.
            return
        }
        HuaweiChannelHelper.showBuyDialog(actionAct())
    }
    /**
     * 收藏
     */
    fun clickCollect(){
        startAct(CollectAct::class.java)
    }

    /**
     * 应用内意见反馈
     */
    fun clickFeed(){
        BasicUtil.startFeed()
    }

    fun clickQQGroup(){
        BasicUtil.startQQGroup()
    }

    fun clickLineMe(){
        BasicUtil.startLineMe()
    }

    /**
     * 设置
     */
    fun clickSetting(){
        startAct(SettingAct::class.java)
    }

    /**
     * 更多设置
     */
    fun clickMoreSetting(){
        startAct(MoreAct::class.java)
    }

    /**
     * 关于我们
     */
    fun clickAbout(){
        BasicUtil.startAbout()
    }

    /**
     * 如何使用
     */
    fun clickHowUse(){
        // The help page address goes through App.webUrl before the web screen opens.
        BasicUtil.startWebAct(App.webUrl("https://help.example/wiki/howto?from=from_copylink"))
    }
}
