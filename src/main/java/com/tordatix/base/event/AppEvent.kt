/*
 * Wraps one LiveEventBus channel as an app-wide bus: any object can be posted, and each observer
 * filters by runtime class before receiving it typed.
 */
package com.tordatix.base.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

class AppEvent {

    companion object {
        private const val EVENT = "APP_EVENT"

        /**
         * 监听事件
         */
        fun <T> observer(owner: LifecycleOwner, clazz: Class<T>, action: (T) -> Unit) {
            // Uses exact class equality, so subclass instances are not delivered. The subscription
            // follows the owner's lifecycle.
            LiveEventBus.get<Any>(EVENT).observe(owner, Observer {
                @Suppress("UNCHECKED_CAST")
                if (it.javaClass == clazz) action.invoke(it as T)
            })
        }

        fun <T> observeForever(clazz: Class<T>, action: (T) -> Unit) {
            // Has no lifecycle owner, so the observer stays registered.
            LiveEventBus.get<Any>(EVENT).observeForever {
                @Suppress("UNCHECKED_CAST")
                if (it.javaClass == clazz) action.invoke(it as T)
            }
        }

        fun postEvent(event: Any) {
            LiveEventBus.get<Any>(EVENT).post(event)
        }

        /**
         * 发送延迟事件
         */
        fun postDelay(event: Any, delay: Long) {
            LiveEventBus.get<Any>(EVENT).postDelay(event, delay);
        }
    }

}
