/*
 * Shows one image, loaded from a URL, in a full-screen black dialog. onCreate sets the layout and
 * stretches the window to match the parent, then initViews loads the image and wires the taps. The
 * close icon, the image itself and the content root each dismiss the dialog, so any of these taps
 * ends the preview.
 */
package com.tordatix.models.complaint.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.rainy.base.R
import com.tordatix.databinding.imageView.ImageViewBindingAdapter

class ImagePreviewDialog(context: Context, private val imageUrl: String) : 
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 设置无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Must come before initViews, since findViewById there only finds views once this layout
        // is set.
        setContentView(R.layout.dialog_image_preview)
        
        // 设置窗口属性
        window?.apply {
            // Set after setContentView so the window fills the screen in both directions.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        
        initViews()
    }

    private fun initViews() {
        // The layout must contain iv_preview, or the !! below throws a NullPointerException when
        // the dialog is created.
        val ivPreview = findViewById<ImageView>(R.id.iv_preview)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        
        // 加载图片
        with(ImageViewBindingAdapter) { ivPreview!!.loadUrl(imageUrl) }
        
        // 关闭按钮点击事件
        ivClose.setOnClickListener {
            dismiss()
        }
        
        // 图片点击关闭预览
        ivPreview.setOnClickListener {
            dismiss()
        }
        
        // 点击背景也可以关闭
        findViewById<View>(android.R.id.content).setOnClickListener {
            dismiss()
        }
    }
}
