// Working replacement of Toaster, written from this project's callers (not the vendor's source):
// init keeps the application, show puts the text up as a platform Toast (callers are on the main thread).
package com.hjq.toast

import android.app.Application
import android.widget.Toast

object Toaster {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun show(text: CharSequence?) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
    }
}
