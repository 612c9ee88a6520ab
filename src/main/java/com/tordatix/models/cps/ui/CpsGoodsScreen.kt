package com.tordatix.models.cps.ui

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.tordatix.models.CpsGoodsVM
import com.tordatix.models.CpsProductBean

/**
 * CPS 好物推荐: the view model's title on top and its products in a list, each with a button that
 * opens the product in Douyin.
 */
@Composable
fun CpsGoodsScreen(viewModel: CpsGoodsVM) {
    val title by viewModel.title.collectAsState()
    val products = viewModel.products.collectAsState()
    Scaffold(
        topBar = {
            Text(
                text = title,
                fontSize = 18.sp,
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp)
            )
        },
        content = { padding -> CpsGoodsScreenCpsGoodsScreenClosure1x2(products, viewModel)(padding) }
    )
}

/**
 * One product row: cover, title, prices, sales and shop, and the buy button.
 */
@Composable
fun CpsProductItem(product: CpsProductBean, onBuyClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp, 6.dp).background(Color.White).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AndroidView(
            factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
            update = { Glide.with(it).load(product.cover).into(it) },
            modifier = Modifier.size(88.dp)
        )
        Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
            Text(text = product.title, fontSize = 15.sp, maxLines = 2)
            Row {
                Text(text = product.couponPriceText.ifEmpty { product.priceText }, color = Color(0xFFFF5722))
                if (product.couponPriceText.isNotEmpty() && product.priceText.isNotEmpty()) {
                    Text(text = product.priceText, color = Color.Gray, fontSize = 12.sp, modifier = Modifier.padding(start = 6.dp))
                }
            }
            Text(text = listOf(product.salesText, product.shopName).filter { it.isNotEmpty() }.joinToString(" · "), color = Color.Gray, fontSize = 12.sp)
        }
        TextButton(onClick = onBuyClick, modifier = Modifier.width(104.dp), content = `ComposableSingletons$CpsGoodsScreenKt`.lambda_1)
    }
}
