/*
 * A Compose test screen with a top bar that closes the activity and a banner ad in the bottom bar,
 * while the body stays an empty Box. The banner is sized from the app width at a 5:1 ratio. The
 * width in pixels is converted to dp for the Compose height, while the raw pixel values go to
 * BasicUtil.adBanner. AndroidView's factory creates a FrameLayout and hands it to adBanner as the
 * container the banner loads into.
 */
package com.tordatix.models.dev

import android.widget.FrameLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView

import com.tordatix.base.ktx.adBanner
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseComposeActivity
import com.tordatix.utils.top.getAppWidth
import com.tordatix.viewmodel.DefaultVM

class ComposeBannerTestAct : BaseComposeActivity<DefaultVM>() {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun OnContent() {
        // Both values are in pixels. For example, a width of 1080 gives a height of 216 px, which
        // is 72 dp at density 3.
        val bannerWidth = getAppWidth()
        val bannerHeight = bannerWidth / 5
        // The Compose height modifier needs dp, but adBanner takes pixels, so both forms are kept.
        val bannerHeightDp = with(LocalDensity.current) { bannerHeight.toDp() }

        MaterialTheme(colorScheme = lightColorScheme()) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Text(
                                text = "ComposeBanner测试",
                                style = MaterialTheme.typography.titleMedium
                            )
                        },
                        navigationIcon = {
                            TextButton(onClick = { finish() }) {
                                Text(text = "返回")
                            }
                        }
                    )
                },
                bottomBar = {
                    AndroidView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(bannerHeightDp)
                            .background(Color(0xFFF0F0F0)),
                        factory = {
                            FrameLayout(it).apply {
                                // The factory runs when the view is first created, not on each
                                // recomposition, so the banner is requested once per view. It is
                                // given the activity and the new container.
                                BasicUtil.adBanner(this@ComposeBannerTestAct, this, bannerWidth, bannerHeight)
                            }
                        }
                    )
                }
            ) { padding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                )
            }
        }
    }

    /**
     * Nothing to bind here; the whole screen comes from OnContent.
     */
    override fun doDataBind() {
    }

    override fun getPageName() = "ComposeBanner测试"

    override fun createViewModel() = DefaultVM()

    override fun isAdInsertAd() = false
}
