/*
 * A process-wide singleton that holds the current user's session, profile, membership and
 * points-wallet state as LiveData fields. Each field is seeded from its own shared-preferences key
 * and has a permanent observer that writes every later value back to that key, so setting a field
 * also persists it. refreshUserInfo copies a UserInfo into the fields, then runs setAdVIp to apply
 * a locally stored points membership, and finally blanks the display fields when BasicUtil reports
 * no login. exit() resets most fields to logged-out defaults, and setUserPointInfo fills the
 * wallet fields.
 */
package com.tordatix.base.view.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.base.bean.user.info.UserInfo
import com.tordatix.base.bean.userdetail.UserInfoDetailBean
import com.tordatix.base.config.VipConfig
import com.tordatix.base.utils.BasicInUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutString
import com.tordatix.utils.time.time2Format

/**
 * 通用的用户数据，变更时同步保存到本地
 */
object CommonUserVM: BaseViewModel(){

    /*是否登录*/
    val isLogIn  = MutableLiveData<Boolean>().apply {
        // The elvis fallback turns a null read into false. Because a value is set before
        // observeForever, the observer fires at once and writes the loaded value back. The same
        // happens for every field below.
        value = "com.tordatix.common_user_is_login".spGetBoolean(false)?:false
        // observeForever has no lifecycle owner, so this observer stays attached for the life of
        // the object. Unlike most string fields, a null here would be passed straight to
        // spPutBoolean.
        observeForever {
            "com.tordatix.common_user_is_login".spPutBoolean(it)
        }
    }

    val isVIP  = MutableLiveData<Boolean>().apply {
        value = "com.tordatix.common_user_is_vip".spGetBoolean(false)?:false
        observeForever {
            "com.tordatix.common_user_is_vip".spPutBoolean(it)
        }
    }

    /**
     * VIP 过期时间yyyy-MM-dd
     */
    val vipExpire  = MutableLiveData<String>().apply {
        value = "com.tordatix.common_user_is_vip_expireTime".spGetString("")
        observeForever {
            // A null expiry is not persisted, so the previously stored date stays in preferences.
            it?.let {
                "com.tordatix.common_user_is_vip_expireTime".spPutString(it)
            }
        }
    }

    val vipType  = MutableLiveData<Int>().apply {
        // 0 is both the stored default and the value exit() resets to.
        value = "com.tordatix.common_user_is_vip_type".spGetInt(0)
        observeForever {
            "com.tordatix.common_user_is_vip_type".spPutInt(it)
        }
    }

    val userHead  = MutableLiveData<String>().apply {
        value = "com.tordatix.common_user_head".spGetString("")
        observeForever {
            it?.let {
                "com.tordatix.common_user_head".spPutString(it)
            }
        }
    }

    /**
     * openid
     */
    val openId  = MutableLiveData<String>().apply {
        value = "com.tordatix.common_user_open_id".spGetString("")
        observeForever {
            it?.let {
                "com.tordatix.common_user_open_id".spPutString(it)
            }
        }
    }

    val userToken  = MutableLiveData<String>().apply {
        value= "com.tordatix.common_user_token".spGetString("")
        observeForever {
            it?.let {
                "com.tordatix.common_user_token".spPutString(it)
                // Each non-null token, including the empty string set by exit(), is also handed to
                // BasicInUtil.addToken after it is stored.
                BasicInUtil.addToken(it)
            }
        }
    }


    val userNickName  = MutableLiveData<String>().apply {
        // When nothing is stored, the placeholder text is shown as the nickname.
        value = "com.tordatix.common_user_nick_name".spGetString("未登录")
        observeForever {
            it?.let {
                // An empty nickname is persisted as the placeholder, but the LiveData itself keeps
                // the empty string until the next process start reloads it.
                if (it.length > 0){
                    "com.tordatix.common_user_nick_name".spPutString(it)
                }else{
                    "com.tordatix.common_user_nick_name".spPutString("未登录")
                }
            }
        }
    }

    /**
     * 注册时间
     */
    val userCreateTime = MutableLiveData<String>().apply {
        value = "com.tordatix.common_user_create_time".spGetString("")
        observeForever {
            it?.let {
                "com.tordatix.common_user_create_time".spPutString(it)
            }
        }
    }


    /**
     * 修改时间
     */
    val userModifyTime = MutableLiveData<String>().apply {
        value = "com.tordatix.common_user_modify_time".spGetString("")
        observeForever {
            it?.let {
                "com.tordatix.common_user_modify_time".spPutString(it)
            }
        }
    }


    /**
     * user_id
     */
    val userId  = MutableLiveData<String>().apply {
        value = "com.tordatix.common_user_id".spGetString("")
        observeForever {
            it?.let {
                "com.tordatix.common_user_id".spPutString(it)
            }
        }
    }

    /**
     * 用户积分钱包 id
     */
    val userPointId  = MutableLiveData<String>().apply {
        value = "com.tordatix.common_user_point_id".spGetString("")
        observeForever {
            it?.let {
                "com.tordatix.common_user_point_id".spPutString(it)
            }
        }
    }


    /**
     * 用户积分余额
     */
    val userBalance  = MutableLiveData<Int>().apply {
        value = "com.tordatix.common_user_balance".spGetInt(0)
        observeForever {
            it?.let {
                "com.tordatix.common_user_balance".spPutInt(it)
            }
        }
    }

    /**
     * 用户性别
     */
    val sex  = MutableLiveData<Int>().apply {
        // -1 is the default when no sex has been stored.
        value = "com.tordatix.common_user_sex".spGetInt(-1)
        observeForever {
            it?.let {
                "com.tordatix.common_user_sex".spPutInt(it)
            }
        }
    }

    /**
     * app_id
     */
    val appId  = MutableLiveData<String>().apply {
        value = "com.tordatix.common_app_id".spGetString("")
        observeForever {
            it?.let {
                "com.tordatix.common_app_id".spPutString(it)
            }
        }
    }


    /*退出登录*/
    fun exit(){
        // exit() leaves vipExpire, openId, userId, appId and sex untouched, so they keep their
        // stored values after logout. Each assignment persists synchronously through its observer.
        userHead.value = ""
        userToken.value = ""
        userNickName.value = "未登录"
        userCreateTime.value = ""
        userModifyTime.value = ""
        isVIP.value = false
        vipType.value = 0
        isLogIn.value = false
        userPointId.value = ""
        userBalance.value = 0
    }

    /*刷新通用的用户 会员信息*/
    fun refreshUserInfo(info: UserInfo) {
        // Later steps may overwrite what is written here. setAdVIp can replace vipExpire, and the
        // no-login branch can blank the display fields.
        KLog.i("更新用户信息:"+info)
        //用户头像
        userHead.value = info.avatarUrl
        //用户名字
        userNickName.value = info.nickname?:"未登录"
        //用户注册时间
        userCreateTime.value = info.createTime?:""
        //用户修改时间
        userModifyTime.value = info.modifyTime?:""
        //会员过期时间
        vipExpire.value = info.expireTime
        //用户会员
        vipType.value = VipConfig.getTypeInfo(info.memberType)
        //用户id
        CommonUserVM.userId.value = info.id.toString()
        //app_id
        appId.value = info.appId.toString()
        //是否属于会员
        isVIP.value = VipConfig.isVip(info.memberType)
        // This runs after the server membership fields are written, so a still-valid points
        // membership replaces the server expiry date in vipExpire.
        setAdVIp()
        //未登录时清空用户展示信息
        if (!BasicUtil.isLogin()){
            // In this branch only the avatar, nickname and membership flags are cleared. Ids,
            // times and expiry keep the values just copied from info.
            KLog.i("防止还没登录就显示用户头像的问题")
            //用户头像
            userHead.value = ""
            //用户名字
            userNickName.value = "未登录"

            isVIP.value = false
            vipType.value = 0
            isLogIn.value = false
        }
    }
    /*最后检测是否为积分 VIP*/
    fun setAdVIp(){
        // A VIP reported by BasicUtil skips the points check entirely, leaving the server expiry
        // in place.
        if (BasicUtil.isVIP()){//如果已经是VIP了 不用处理了
            KLog.i("已经是 VIP 了 不用处理")
            return
        }
        val mIsVip : Boolean = "com.tordatix.common.starKEY_VIP".spGetBoolean(false)
        KLog.i("是否积分会员:"+mIsVip)
        if (mIsVip){//如果是积分会员 需要处理
            // The check treats equality as expired. For example, a stored expiry of 5000 ms with a
            // current time of 5000 ms clears the points flag, while a current time of 4999 keeps
            // it and publishes the date.
            KLog.i("当前时间:"+System.currentTimeMillis()+" 保存的会员时间:"+ "com.tordatix.common.starKEY_VIP_EXPORT".spGetLong())
            //判断下过期没 如果过期了
            if (System.currentTimeMillis() >= "com.tordatix.common.starKEY_VIP_EXPORT".spGetLong()){
                KLog.i("积分 VIP 过期了")
                "com.tordatix.common.starKEY_VIP".spPutBoolean(false)
            }else{
                // The stored millisecond expiry is formatted to the same yyyy-MM-dd shape
                // documented for vipExpire.
                val mEndUserVip = time2Format("com.tordatix.common.starKEY_VIP_EXPORT".spGetLong(0), "yyyy-MM-dd")
                KLog.i("设置积分 VIP 过期时间:"+mEndUserVip)
                vipExpire.value = mEndUserVip
            }
        }
    }

    /**
     * The wallet id and balance persist through their observers, and exit() clears both.
     */
    fun setUserPointInfo(info: UserInfoDetailBean){
        userPointId.value = info.id
        userBalance.value = info.balance
    }

    /**
     * The token is read from preferences rather than from userToken, so it returns the last value
     * the observer persisted.
     */
    fun getUserToken_2() : String{
        return "com.tordatix.common_user_token".spGetString("")
    }
}
