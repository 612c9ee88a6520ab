// Name from a minified build: Glide's entry point with its request manager and request builder.
// Thin code that hands on to the served Glide 4.16.
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener

object OooO0O0_2 {
    @JvmStatic fun Oooo000(view: View) = Requests(Glide.with(view))

    @JvmStatic fun OooOooo(context: Context) = Requests(Glide.with(context))

    class Requests(private val manager: RequestManager) {
        fun OooO(resId: Int?) = Builder(manager.load(resId))

        fun OooOO0(url: String?) = Builder(manager.load(url))

        fun OooO0Oo(model: Any?) = Builder(manager.load(model))
    }

    class Builder(private val builder: RequestBuilder<Drawable>) {
        fun OooOO0O(options: BaseRequestOptions<*>) = Builder(builder.apply(options))

        fun o000Oo00(thumbnail: Builder) = Builder(builder.thumbnail(thumbnail.builder))

        fun o000O0O(listener: RequestListener<Drawable>) = Builder(builder.listener(listener))

        fun o000OoO(view: ImageView) = builder.into(view)
    }
}
