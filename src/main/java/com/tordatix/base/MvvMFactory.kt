package com.tordatix.base

/**
 * What an MVVM page gives its base class: the view model to create, and the binding of it into
 * the layout once both exist.
 */
interface MvvMFactory<VM : BaseViewModel> {
    fun createViewModel(): VM

    fun doDataBind()
}
