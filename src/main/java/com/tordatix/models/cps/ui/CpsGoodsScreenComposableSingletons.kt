/*
 * Holds a shared composable lambda that draws the purchase button's label in a fixed colour inside
 * a TextButton row.
 */
package com.tordatix.models.cps.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$CpsGoodsScreenKt` {

    // TextButton 内容：购买按钮文字
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "去抖音购买",
            color = Color(0xFFFF5722),
        )
    }
}
