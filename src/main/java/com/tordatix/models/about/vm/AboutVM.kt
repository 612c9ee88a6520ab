/*
 * Holds the about page's displayed values as LiveData, together with the click handlers the layout
 * binds to. Each handler either shows a toast or starts another screen. actAction must be assigned
 * before it is read, or lateinit throws; AboutFg assigns it when it creates the model.
 */
package com.tordatix.models.about.vm

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.models.about.act.PrivacyListActivity
import com.tordatix.models.about.act.ThirdPartyInfoActivity
import com.tordatix.models.complaint.startLineMe
import com.tordatix.models.dev.DevAct
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

class AboutVM : BaseViewModel() {
    lateinit var actAction: () -> FragmentActivity

    val appLogo : MutableLiveData<Drawable> = MutableLiveData()
    val appName : MutableLiveData<String> = MutableLiveData()
    val appVersion : MutableLiveData<String> = MutableLiveData()

    /**
     * 构造
     */
    init {
        // Name and version start as empty strings rather than null, so bound text shows blank
        // until AboutFg fills them. appLogo stays null until then.
        appName.value = ""
        appVersion.value = ""
    }

    /**
     * 版本点击事件
     */
    fun clickVersion() {
       // This always reports the latest version, because no check is made.
       toast("当前是最新版本")
    }

    /**
     * 投诉
     */
    fun clickComplaint() {
        BasicUtil.startLineMe()
    }

    /**
     * 邮箱
     */
    fun clickEmail() {
        BasicUtil.sendEmail()
    }

    fun clickAgreement() {
        BasicUtil.startPrivacy()
    }

    fun clickPrivacy() {
        BasicUtil.startAgreement()
    }

    fun clickGeRen(){
        startAct(PrivacyListActivity::class.java)
    }

    fun clickThirdPartyInfo(){
        startAct(ThirdPartyInfoActivity::class.java)
    }

    fun debug(){
        startAct(DevAct::class.java)
    }
}
