package com.tordatix.base.view.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.request
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.base.BaseViewModel
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

/**
 * The feedback page: pick a type, write the text and a contact, send it to feed-info/message/add.
 */
class FeedVM : BaseViewModel() {
    var actionSelectType: () -> Unit = {}
    var actionBack: () -> Unit = {}
    var actionAct: () -> FragmentActivity? = { null }

    /** The chosen feedback type. */
    val selectDesc = MutableLiveData<FeedDto>()
    val content = MutableLiveData("")
    val contact = MutableLiveData("")

    fun clickSelectType() = actionSelectType()

    fun clickBack() = actionBack()

    fun clickSend() {
        val type = selectDesc.value
        val text = content.value.orEmpty().trim()
        when {
            type == null -> toast("请选择反馈类型")
            text.isEmpty() -> toast("请输入反馈内容")
            else -> viewModelScope.launch {
                request(
                    HttpUtils.post("feed-info/message/add")
                        .addCommonHeard()
                        .addParam("describeInfo", text)
                        .addParam("contactWay", contact.value.orEmpty().trim())
                        .addParam("feedTypeId", type.type.toString())
                        .addParam("version", appVersionName)
                        .addParam("versionCode", appVersionCode.toString()),
                    onSuccess = {
                        toast("提交成功")
                        actionBack()
                    },
                    onFailure = { toast("提交失败") },
                )
            }
        }
    }
}
