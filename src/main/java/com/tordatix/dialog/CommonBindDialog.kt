/*
 * Shows a dialog whose content is inflated with data binding from the layout given to setLayout,
 * then hands the binding and the dialog to the callback from setAction once the view exists.
 */
package com.tordatix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.Delegates

class CommonBindDialog<T : ViewDataBinding> : BaseDialog() {
    private var action: ((T, Dialog?) -> Unit)? = null

    /**
     * Must be set through setLayout before the view is created, because reading it while unset
     * throws IllegalStateException.
     */
    private var layoutId by Delegates.notNull<Int>()

    private lateinit var binding: T

    //创建View(databinding)
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only if setAction was called.
        action?.invoke(binding, dialog)
    }

    fun setAction(action: (T, Dialog?) -> Unit) {
        this.action = action
    }

    fun setLayout(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }
}
