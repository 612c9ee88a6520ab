/*
 * Shows a bottom sheet where the user picks a report reason from a wheel, then posts that reason
 * with the given id as feedback to the server. show builds the sheet and fills the wheel from a
 * fixed list of FeedDto entries. It tracks the chosen position in a local index. The confirm
 * button reads that index, starts request on a new main-thread coroutine scope and closes the
 * sheet. request posts on the IO dispatcher, parses the body with Gson into BaseResponse, and
 * reports the outcome through a toast or a log line.
 */
package com.tordatix.models.push.dialog

import adapter.ArrayWheelAdapter
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.contrarywind.view.WheelView
import com.rainy.base.R
import com.rainy.base.databinding.DialogFeedTypeBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.dialog.bottomDialog
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.log.KLog
import com.tordatix.utils.ViewAnimUtil
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reflect.TypeHolder

class ReportDialog(private val customColor: Int?, private val customSubColor: String?) {

    /**
     * The id argument here is the full description text built by show, not the bare id. It is sent
     * as describeInfo along with the app version, version code and oaid.
     */
    private suspend fun request(id: String) {
        val deferred = HttpUtils.post("feed-info/message/add")
            .addCommonHeard()
            .addParam("describeInfo", id)
            .addParam("contactWay", "社区举报")
            .addParam("feedTypeId", "9")
            .addParam("version", appVersionName)
            .addParam("versionCode", appVersionCode.toString())
            .addParam("oaid", AppConfig.oaid)
        // Any throw inside, such as a null body or a Gson parse error, lands in onFailure and is
        // only logged, so the user sees no toast in that case.
        kotlin.runCatching {
            withContext(Dispatchers.IO) {
                val responseDeferred = async {
                    val body = deferred.execute(getCoreService()).body()
                        ?: throw Throwable("request body is null")
                    // only taken when the expected type is String
                    if (BaseResponse::class.java.name == String::class.java.name) {
                        body.string() as BaseResponse<Any>
                    } else {
                        HttpManager.gson.fromJson<BaseResponse<Any>>(
                            body.string(),
                            object : TypeHolder<BaseResponse<Any>>() {}.type
                        )
                    }
                }
                // The async job is stored on the request object before it is awaited.
                deferred.deferred = responseDeferred
                responseDeferred.await()
            }
        }.onFailure { error ->
            KLog.e("request failed:${error}")
        }.onSuccess { result ->
            if (result.isSuccess()) {
                toast("举报成功，我们将在24小时内处理")
            } else {
                // failedMsg supplies the server's message when isSuccess is false.
                toast(result.failedMsg())
            }
        }
    }

    fun show(context: FragmentActivity, id: String) {
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_feed_type)
            setAction { tagBinding: DialogFeedTypeBinding, dialog ->
                customColor?.let {
                    tagBinding.buttonLayout.setBackgroundColor(it)
                }
                customSubColor?.let {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so customSubColor must be a valid colour string such as "#FF0000".
                    tagBinding.flDel.setBackgroundColor(Color.parseColor(it))
                }
                tagBinding.titleView.let {
                    it.text = "举报反馈"
                }
                // Starts at 0 to match setCurrentItem(0), so confirming without scrolling reports
                // the first entry. The selection listener below overwrites it.
                var index = 0
                val types = arrayListOf<FeedDto>()
                types.add(FeedDto("政治敏感内容", 1))
                types.add(FeedDto("色情低俗内容", 2))
                types.add(FeedDto("暴力血腥内容", 3))
                types.add(FeedDto("虚假信息", 4))
                types.add(FeedDto("恶意营销", 5))
                types.add(FeedDto("涉及未成年人", 6))
                types.add(FeedDto("侵权内容", 7))
                types.add(FeedDto("其他违规内容", 8))
                tagBinding.wheelView.let { wheelView ->
                    wheelView.adapter = ArrayWheelAdapter(types.map { it.desc }.toList())
                    wheelView.setCyclic(false)
                    wheelView.setCurrentItem(0)
                    wheelView.setItemsVisibleCount(4)
                    wheelView.setTextColorCenter(wheelView.resources.getColor(R.color.setting_item_title_color))
                    wheelView.setTextColorOut(wheelView.resources.getColor(R.color.setting_item_title_color))
                    wheelView.setTextSize(20f)
                    wheelView.setLineSpacingMultiplier(3f)
                    wheelView.setDividerType(WheelView.DividerType.WRAP)
                    wheelView.setDividerColor(0)
                    wheelView.setOnItemSelectedListener { seletectIndex ->
                        index = seletectIndex
                    }
                }
                ViewAnimUtil.setupAnimation(tagBinding.flDel) {
                    // If the user stops on the third row, index is 2, and with id "42" request
                    // receives "暴力血腥内容 社区 ID:42".
                    val text = types[index].desc
                    // MainScope is not tied to the dialog, so dismissing on the next line does not
                    // cancel the request.
                    MainScope().launch { request("$text 社区 ID:${id}") }
                    dialog?.dismiss()
                }
            }
            setWidthScale(1f)
        }.show(context)
    }
}
