/*
 * Hosts a web page loaded from the launching intent, with a progress bar while it loads, a failure
 * layout when the main frame fails or the URL is empty, and a one-time report each page load when
 * the user scrolls to the bottom. onCreate binds the layout, copies the title options into
 * WebViewModel, installs an optional custom failure view and wires the retry button. It then calls
 * initWebView, which configures settings and clients and loads the URL. Every page start resets
 * the scroll flags and the failure layout. Subclasses supply the URL, failure view, extra WebView
 * setup and back-key decisions through open hooks.
 */
package com.tordatix.base.view.act

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.rainy.ui.mvvm.R
import com.rainy.ui.mvvm.databinding.ActWebBinding
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.viewmodel.ViewModelProvider
import com.tordatix.viewmodel.WebViewModel

/**
 * 通用网页页面，带进度条、加载失败布局和滚动到底部监听
 *
 * WebAct.actionScrollToBottom = {...}
 */
open class WebAct : BaseAct() {
    /**
     * Intent extra keys read by getUrl and setWebViewInfo. actionScrollToBottom lives in the
     * companion, so one value is shared by every instance and any instance's onDestroy clears it.
     */
    companion object{
        private const val TAG = "WebAct"
        const val INTENT_URL = "url"
        const val INTENT_TITLE = "title"
        const val INTENT_BACK_RES = "backRes"
        const val INTENT_HAS_TITLE = "hasTitle"
        const val INTENT_TITLE_COLOR = "titleColor"
        // 滚动到底部回调（只触发一次）
        var actionScrollToBottom: (() -> Unit)? = null
    }

    lateinit var binding: ActWebBinding
    /**
     * Lazy, so the view model is first created in onCreate after super.onCreate, when
     * binding.viewModel is assigned.
     */
    val viewModel: WebViewModel by lazy {
        ViewModelProvider().of(this)[WebViewModel::class.java]
    }

    private lateinit var mWebViewFailed: ViewGroup
    private var customFailedView: View? = null
    private lateinit var mWebView: WebView

    // 检查是否已经滚动到底部
    private var isScrollToBottom = false
    /**
     * Set only by a downward scroll, so an upward scroll alone never enables the bottom check.
     * onPageStarted clears it together with isScrollToBottom.
     */
    private var hasUserScrolled = false // 是否有手动滚动
    // JS，检查是否滚动到底部（容差30像素）
    private val jsCheckBottom = """
        (function() {
            var el = document.documentElement;
            var body = document.body;
            var scrollTop = el.scrollTop || body.scrollTop;
            var scrollHeight = Math.max(el.scrollHeight, body.scrollHeight);
            var clientHeight = el.clientHeight || window.innerHeight;
            return scrollTop + clientHeight >= scrollHeight - 30;
        })()
    """.trimIndent()

    private val mWebViewClient = object : WebViewClient() {
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            this@WebAct.onPageFinished()
        }

        // Each new navigation re-arms bottom detection, shows the web view again and hides the
        // failure layout.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            isScrollToBottom = false // 重置状态
            hasUserScrolled = false
            setPageStart()
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest?, e: WebResourceError?) {
            super.onReceivedError(view, request, e)
            // Only a main-frame failure swaps in the failure layout. A failed image or script
            // leaves the page shown.
            if (request != null && request.isForMainFrame) {
                val message = "服务器异常= ${e?.errorCode} : " + e?.description
                ViewBindingAdapter.gone(mWebView, true)
                setFailedAnim()
            }
        }

    }

    /**
     * Reloads without setPrepare. The failure layout stays visible until onPageStarted hides it,
     * or until loadUrl finds no URL.
     */
    fun retryAgain() {
        loadUrl()
    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // A value of 100 hides the bar. Any other value shows it again, so a later navigation
            // brings the bar back.
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE //加载完网页进度条消失
            } else {
                binding.progressBar.visibility = View.VISIBLE //开始加载网页时显示进度条
                binding.progressBar.progress = newProgress //设置进度值
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    // 检查是否已经滚动到底部
    private fun checkScrollToBottom() {
        if (!isScrollToBottom && hasUserScrolled) { // 只有用户手动滚动后才检查，避免自动加载时触发
            // evaluateJavascript returns the JSON-encoded result, so a boolean arrives as the
            // string true. For example, scrollTop 970, clientHeight 800 and scrollHeight 1800 give
            // 1770 >= 1770, which counts as the bottom.
            mWebView.evaluateJavascript(jsCheckBottom) { result ->
                if (result == "true" && !isScrollToBottom) {
                    // The flag is checked again because results arrive asynchronously. Several
                    // scroll events can queue probes, and only the first true result fires
                    // onScrollToBottom.
                    isScrollToBottom = true
                    onScrollToBottom()
                }
            }
        }
    }

    /**
     * 滚动监听
     */
    private fun initScrollListener() {
        // After one downward move, every scroll event, upward ones included, runs a probe until
        // the bottom has been reported.
        mWebView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                hasUserScrolled = true
            }
            if (hasUserScrolled) {
                checkScrollToBottom() // 每次滚动后检查
            }
        }
    }

    private val isCustomFailedView: Boolean
        get() = customFailedView != null
    /**
     * Subclasses may override this to compute the URL. The default returns null when the extra is
     * absent.
     */
    open fun getUrl(): String? {
        return intent.getStringExtra(INTENT_URL)
    }

    private fun loadUrl() {
        val url = getUrl()
        // isEmpty also rejects null, and the explicit null check lets url smart-cast to String for
        // loadUrl.
        if (!TextUtils.isEmpty(url) && null != url) {
            mWebView.loadUrl(url)
        } else {
            ViewBindingAdapter.gone(mWebView, true)
            setFailedAnim()
        }
    }

    /**
     * 设置网络加载失败的布局
     */
    private fun setFailed() { // 加载失败
        // With a custom failure view, no retry button is wired here, so retry is left to the
        // subclass, which can call retryAgain.
        if (isCustomFailedView) { // 自定义加载失败布局
            return
        }
        // 默认
        val mFailedTryAgain = binding.webViewError.findViewById<View>(R.id.web_view_failed_try_again)
        ViewBindingAdapter.radius(mFailedTryAgain, 8f)
        mFailedTryAgain.setOnClickListener {
            // Hides the failure layout before the new load starts.
            setPrepare()
            loadUrl()
        }
    }

    private fun setFailedAnim() {
        // false means show, so the failure container becomes visible.
        setFailedGone(false)
        if (!isCustomFailedView) {
            return
        }
    }

    fun isScrollOk(): Boolean {
        return isScrollToBottom
    }

    private fun setFailedGone(gone: Boolean) {
        if (gone) {
            ViewBindingAdapter.gone(mWebViewFailed, true)
        } else {
            ViewBindingAdapter.visible(mWebViewFailed, true)
        }
    }
    /**
     * Runs in onCreate and on retry with a software layer. onPageStarted switches back to a
     * hardware layer.
     */
    private fun setPrepare() { // 重设Settings
        mWebView.settings.loadsImagesAutomatically = true //加载图片
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null) // 关闭硬件加速
        setFailedGone(true)
    }

    private fun setPageStart() { // 重设Settings
        ViewBindingAdapter.visible(mWebView, true)
        setFailedGone(true)
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null) // 开启硬件加速
        if (!mWebView.settings.loadsImagesAutomatically) {
            mWebView.settings.loadsImagesAutomatically = true
        }
    }

    private fun setWebViewInfo() {
        // INTENT_HAS_TITLE defaults to true, so the title shows unless the extra is explicitly
        // false.
        viewModel.goneTitle.value = !intent.getBooleanExtra(INTENT_HAS_TITLE, true)
        viewModel.title.value = intent.getStringExtra(INTENT_TITLE)
        viewModel.titleColor.value = intent.getIntExtra(INTENT_TITLE_COLOR, Color.BLACK)
        // Falls back to black title text and the library's back icon when the extras are missing.
        viewModel.backRes.value = intent.getIntExtra(INTENT_BACK_RES, R.mipmap.rainy_web_view_back)
    }

    open fun onPageFinished() {}
    open fun onScrollToBottom() {
        actionScrollToBottom?.invoke()
    }
    /**
     * back is true when the WebView has no history and the activity would finish. Returning false
     * keeps the current page.
     */
    open fun onBack(back: Boolean): Boolean {
        return true
    }
    /**
     * A non-null view replaces everything inside the failure container in onCreate.
     */
    open fun getFailedView(): View? {
        return null
    }
    override fun onDestroy() {
        // Drops the shared callback when this page closes.
        actionScrollToBottom = null
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_web)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setWebViewInfo()

        // The container and customFailedView must be set before setFailed, which reads
        // isCustomFailedView.
        mWebViewFailed = binding.container
        customFailedView = getFailedView()
        customFailedView?.let {
            mWebViewFailed.removeAllViews()
            mWebViewFailed.addView(it)
        }
        binding.backImage.setOnClickListener { finish() }
        mWebView = binding.webView
        setFailed()
        // Prepares the view and hides the failure layout before initWebView, which ends by
        // starting the first load.
        setPrepare()
        initWebView()
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val settings: WebSettings = mWebView.getSettings()
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true //设置允许访问文件数据
        settings.setDomStorageEnabled(true) //DOM　　Storage　　H5网页开启缓存DOM存储API功能
        settings.setDatabaseEnabled(true) //Database　　H5网页开启数据库功能
        // Pages loaded from file URLs get no script access to other files or origins.
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        mWebView.webViewClient = mWebViewClient
        mWebView.webChromeClient = mWebChromeClient
        initScrollListener()
        // The hook runs after both clients are attached and before loadUrl, so a subclass can
        // adjust or replace them before the first request.
        setWebView(mWebView)
        loadUrl()
    }

    open fun setWebView(webView: WebView) {}

    override fun isAdInsertAd(): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // With history, onBack(false) decides on goBack. Without history, onBack(true)
                // decides on finish. Either way the back key is consumed, so the default back
                // handling never runs.
                if (mWebView.canGoBack()) {
                    if (onBack(false)) {
                        mWebView.goBack() //返回上一页面
                    }
                } else {
                    if (onBack(true)) {
                        finish()
                    }
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
