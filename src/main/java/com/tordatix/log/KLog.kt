/*
 * Gates Timber logging behind a debug flag that init sets. In debug mode, init plants a tree whose
 * tags name the class that called KLog, prefixed with Soul.
 */
package com.tordatix.log

import timber.log.Timber

object KLog {

    /**
     * Stays false until init is called, and while it is false, e and i log nothing.
     */
    private var isDebug = false

    fun init(isDebug: Boolean) {
        KLog.isDebug = isDebug
        if (isDebug){
            Timber.plant(CustomTagTree("Soul"))
        }
    }

    fun e(tag: String?, vararg args: Any?) {
        if (isDebug) {
            Timber.e(tag, *args)
        }
    }

    fun i(tag: String?, vararg args: Any?) {
        if (isDebug) {
            Timber.i(tag, *args)
        }
    }

    class CustomTagTree(private val customTag: String) : Timber.DebugTree() {

        public override fun createStackElementTag(element: StackTraceElement): String {
            var stackElement: StackTraceElement? = null
            val stackTrace = Throwable().stackTrace
            for (i in stackTrace.indices) {
                if (stackTrace[i].className == KLog::class.java.name) {
                    // the frame right after KLog is the actual caller
                    stackElement = stackTrace[i + 1]
                    break
                }
            }
            // Falls back to Timber's own element when no KLog frame is found in the trace.
            if (stackElement == null) {
                stackElement = element
            }
            // For a call from the top-level log extension in WechatUtil.kt, the class is
            // com.tordatix.login.WechatUtilKt, which gives the tag Soul - WechatUtilKt.
            val tag = stackElement!!.className.substringAfterLast('.')
            return "$customTag - $tag"
        }
    }
}
