/*
 * Shows a scrolling list of products on a light grey background, inset by the screen padding, with
 * one CpsProductItem per entry. Each buy tap is passed to the view model. The class holds the
 * product state and view model, so the screen can call it like a function of PaddingValues.
 */
package com.tordatix.models.cps.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.tordatix.models.CpsGoodsVM
import com.tordatix.models.CpsProductBean

/**
 * The content of a screen taking PaddingValues (called from the screen's composable content
 * lambda), holding the product state and view model it needs.
 */
class CpsGoodsScreenCpsGoodsScreenClosure1x2(
    private val products: State<List<CpsProductBean>>,
    private val viewModel: CpsGoodsVM
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .padding(padding),
        ) {
            // Reading the state here reruns the list content when the products change, and count,
            // key and itemContent all index this same snapshot.
            val productList = products.value
            // Keys must be unique, so items with an empty id need titles that differ from each
            // other and from every other id. The buy lambda is remembered per product and view
            // model, so it is rebuilt only when one of them changes.
            items(
                count = productList.size,
                // Items without an id are keyed by their title
                key = { index ->
                    val item = productList[index]
                    item.id.ifEmpty { item.title }
                },
                itemContent = { index ->
                    val product = productList[index]
                    val onBuyClick = remember(product, viewModel) {
                        { viewModel.onBuyClick(product) }
                    }
                    CpsProductItem(
                        product = product,
                        onBuyClick = onBuyClick
                    )
                },
            )
        }
    }
}
