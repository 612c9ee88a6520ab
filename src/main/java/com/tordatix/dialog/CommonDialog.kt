/*
 * Builds a dialog from either a layout resource or a ready-made view, each paired with an init
 * action passed to setViewCreate, and both setters return this for chaining.
 */
package com.tordatix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class CommonDialog : BaseDialog() {
    private var mLayoutId: Int? = null
    /**
     * Used only when no layout id is set.
     */
    private var mContentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout id wins over a supplied view, and with neither set the base class supplies
        // the view.
        val view = mLayoutId?.let {
            inflater.inflate(it, container, false)
        } ?: mContentView ?: return super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    /**
     * @param view view
     * @param action view init action
     */
    fun setContentView(view: View, action: (View, Dialog?) -> Unit): CommonDialog {
        mContentView = view
        setViewCreate(action)
        return this
    }

    /**
     * @param layoutId view layout id
     * @param action view init action
     */
    fun setLayoutRes(@LayoutRes layoutId: Int, action: (View, Dialog?) -> Unit): CommonDialog {
        mLayoutId = layoutId
        setViewCreate(action)
        return this
    }
}
