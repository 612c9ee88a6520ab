/*
 * Builds androidx ViewModelProviders whose factory creates view models by reflection. Call of
 * first to set the store. type registers constructor parameter classes and with supplies the
 * matching arguments, while get always uses the no-argument constructor.
 */
package com.tordatix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProvider {

    private lateinit var mViewModelStore: ViewModelStore
    private var mClassList: ArrayList<Class<*>>? = null

    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        val factory = ParameterFactory()
        return androidx.lifecycle.ViewModelProvider(mViewModelStore, factory).get(modelClass)
    }

    fun of(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider {
        mViewModelStore = viewModelStoreOwner.viewModelStore
        return this
    }

    /**
     * Classes accumulate across calls and are never cleared, so type(A).type(B) selects a
     * constructor taking (A, B).
     */
    fun type(vararg clazz: Class<*>): ViewModelProvider {
        if (mClassList == null) {
            mClassList = arrayListOf()
        }
        mClassList?.addAll(clazz.asList())
        return this
    }

    fun with(vararg params: Any?): androidx.lifecycle.ViewModelProvider {
        val factory = ParameterFactory(mClassList, params)
        return androidx.lifecycle.ViewModelProvider(mViewModelStore, factory)
    }

    class ParameterFactory(
        private val classList: ArrayList<Class<*>>? = null,
        private val params: Array<out Any?>? = null
    ) : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The typed constructor is used only when both the class list and params are present.
            // Otherwise the public no-argument constructor is used, and getConstructor throws
            // NoSuchMethodException if no constructor matches.
            classList?.let {
                if (params != null) {
                    val constructor = modelClass.getConstructor(*it.toTypedArray())
                    return constructor.newInstance(*params)
                }
            }
            val constructor = modelClass.getConstructor()
            return constructor.newInstance()
        }
    }
}
