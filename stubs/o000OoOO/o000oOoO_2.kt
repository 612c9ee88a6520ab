// Name from a minified build: Glide's RequestOptions. A thin subclass of the served one with the
// called members under their minified names.
package o000OoOO

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

class o000oOoO_2 : RequestOptions() {
    fun OooOoO0(resId: Int) = apply { error(resId) }

    fun o0Oo0oo(resId: Int) = apply { placeholder(resId) }

    fun OooOOOO() = apply { circleCrop() }

    companion object {
        @JvmStatic fun o0000OO() = o000oOoO_2().OooOOOO()

        @JvmStatic fun o000OO(transformation: Transformation<Bitmap>) = o000oOoO_2().apply { transform(transformation) }
    }
}
