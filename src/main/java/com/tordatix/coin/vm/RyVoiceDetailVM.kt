/*
 * Fetches a voice detail list over HTTP for an icon and tab, flags entries whose url already
 * exists in the local DetailDB table, and hands the list to a caller callback. The same view model
 * also binds each row of a diff-based recycler list. The request runs on Dispatchers.IO inside
 * viewModelScope, and any failure is only logged. Each row wires play and pause through the shared
 * PlayerUtil, sharing through a dialog that needs actAction, and a save toggle that writes or
 * deletes a DetailDB row by url and then refreshes that item with diffUpdateItem.
 */
package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.model.change.voice.dialog.ShareDialog
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.coin.R
import com.tordatix.coin.bean.detail.DetailBean
import com.tordatix.coin.databinding.ItemVoiceDetailBinding
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.dto.DetailDto
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.viewmodel.SingleRecyclerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import typeref.TypeReference

import okhttp3.ResponseBody

import org.litepal.LitePal

class RyVoiceDetailVM : SingleRecyclerViewModel<DetailDto>() {

    var title = ""
    val sizeInfo = MutableLiveData<String>().apply { value = "" }
    /**
     * Must be assigned before any share click, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actAction: () -> FragmentActivity

    /**
     * The action callback runs only on success and receives an empty list when result is null; the
     * LitePal lookups run after withContext returns, so they are back on viewModelScope's main
     * dispatcher.
     */
    fun getDetail(
        iconId: String,
        tabId: String,
        action: (List<DetailDto>) -> Unit,
    ) {
        KLog.i("获取 detail")
        viewModelScope.launch {

            val list = mutableListOf<DetailDto>()

            val request = HttpUtils.get("change-voice/client/detail")
                .addCommonHeard()
                .addParam("tabId", tabId)
                .addParam("iconId", iconId)
            runCatching {
                withContext(Dispatchers.IO) {
                    val deferred = async {
                        // A missing body throws here, so runCatching sends it to onFailure.
                        val body: ResponseBody = request.execute(getCoreService()).body()
                            ?: throw Throwable("request body is null")
                        // Raw string responses are returned as is, everything else is parsed with Gson
                        if (BaseResponse::class.java.name == String::class.java.name) {
                            @Suppress("UNCHECKED_CAST")
                            body.string() as BaseResponse<List<DetailBean>>
                        } else {
                            HttpManager.gson.fromJson<BaseResponse<List<DetailBean>>>(
                                body.string(),
                                object : TypeReference<BaseResponse<List<DetailBean>>>() {}.type
                            )
                        }
                    }
                    request.deferred = deferred
                    deferred.await()
                }
            }.onSuccess { response ->
                response.result?.forEach { it ->
                    val dto = DetailDto(it?.name ?: "", it?.url ?: "")
                    // Mark entries that are already stored as favourites
                    val data = LitePal.where("url = ?", it?.url)
                        .findFirst(DetailDB::class.java)
                    if (data != null) {
                        dto.isSave = true
                    }
                    list.add(dto)
                }
                action(list)
            }.onFailure {
                KLog.i("failed:$it")
            }
        }
    }

    override fun layoutId() = R.layout.item_voice_detail

    /**
     * Content counts as changed only when isSave flips, so a save toggle rebinds its row.
     */
    override fun diffContentHolder(oldItem: DetailDto, newItem: DetailDto) =
        oldItem.isSave == newItem.isSave

    /**
     * Rows are matched by name, so two entries with the same name count as the same item.
     */
    override fun diffItemHolder(oldItem: DetailDto, newItem: DetailDto) =
        oldItem.name == newItem.name

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: DetailDto,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
        val vdb = dataBinding as? ItemVoiceDetailBinding ?: return
        vdb.apply {
            // The list is numbered from one, so position 0 shows "1.".
            textView.text = "${position + 1}."
            ViewBindingAdapter.setOnClickAnim(firstImageView) {
                // PlayerUtil state is shared, so a tap on any row while a clip plays pauses it and
                // changes only this row's icon.
                if (PlayerUtil.isPlaying()) {
                    PlayerUtil.pause()
                    firstImageView.setImageResource(R.drawable.ic_play)
                } else {
                    val url = item.url
                    firstImageView.setImageResource(R.drawable.ic_pause)
                    // The lambda passed to play resets this row's icon back to play.
                    PlayerUtil.play(url) {
                        firstImageView.setImageResource(R.drawable.ic_play)
                    }
                }
            }
            ViewBindingAdapter.setOnClickAnim(thirdImageView) {
                ShareDialog().show(actAction(), item.url)
            }
            secondImageView.setOnClickListener {
                // Only the copy is toggled; save and delete receive the original item and read
                // just its name and url.
                val dto = item.copy().apply { isSave = !isSave }
                if (dto.isSave) {
                    KLog.i("收藏")
                    save(item)
                } else {
                    KLog.i("删除收藏")
                    delete(item)
                }
                // Replacing the item with the toggled copy gives the diff a changed isSave, so the
                // row redraws.
                diffUpdateItem(position, dto)
            }
        }
    }

    private fun delete(dto: DetailDto) {
        // Only the first row with this url is removed.
        LitePal.where("url = ?", dto.url).findFirst(DetailDB::class.java)?.apply {
            delete()
        }
    }

    private fun save(dto: DetailDto) {
        // Skips the insert when the url is already stored; the return leaves save itself, because
        // apply is inline.
        LitePal.where("url = ?", dto.url).findFirst(DetailDB::class.java)?.apply {
            KLog.i("已经添加过了")
            return
        }
        DetailDB(dto.name, dto.url).save()
    }

    override fun variableId() = 2
}
