/*
 * Binds PriceDTO values into price rows for the PriceVM list. Both prices are stored in hundredths
 * and shown divided by 100, with the original price struck through. The angle label is hidden when
 * its text is empty and always gets a gradient background.
 */
package com.tordatix.coin.vm

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.base.view.vip.PriceVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemPriceBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.view.gone
import com.tordatix.utils.dp2px

class RyPriceVM : PriceVM() {

    override fun setLayoutId(): Int {
        return R.layout.item_price
    }

    override fun setVariableId(): Int {
        return 33
    }

    override fun itemBindViewHolder(dataBinding: ViewDataBinding, i: Int, item: PriceDTO, viewHolder: DiffAdapter.ViewHolder) {

        if (dataBinding !is ItemPriceBinding) {
            return
        }
        // Float division sets the format, so 1990 shows as 19.9 and 2000 as 20.0.
        dataBinding.oldPriceView.text = "${item.oriPrice / 100f}"
        dataBinding.oldPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        dataBinding.badgeView.text = "\uffe5${item.realPrice / 100f}"

        val infoView = dataBinding.angleInfoView
        infoView.gone(TextUtils.isEmpty(item.angleInfo))
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#FE7059"), Color.parseColor("#FF1739"))).apply {
            // Radii go in corner pairs clockwise from top-left, so only the top-right and
            // bottom-left corners are rounded, by 12dp.
            cornerRadii = floatArrayOf(0f, 0f, dp2px(12f), dp2px(12f), 0f, 0f, dp2px(12f), dp2px(12f))

        }
        infoView.background = drawable
    }

}
