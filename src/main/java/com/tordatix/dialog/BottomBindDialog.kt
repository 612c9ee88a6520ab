package com.tordatix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Full-width data-binding dialog at the bottom of the screen (what bottomDialog builds). The
 * binding type is given where the action is set: setAction<XxxBinding> { binding, dialog -> }.
 */
class BottomBindDialog : BaseDialog() {
    @LayoutRes
    private var layoutId = 0
    private var action: ((ViewDataBinding, Dialog?) -> Unit)? = null
    private lateinit var binding: ViewDataBinding

    init {
        setGravity(Gravity.BOTTOM)
        setWidthScale(1f)
        setButtonAnimation()
    }

    fun setLayout(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> setAction(action: (T, Dialog?) -> Unit) {
        this.action = action as (ViewDataBinding, Dialog?) -> Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action?.invoke(binding, dialog)
    }
}
