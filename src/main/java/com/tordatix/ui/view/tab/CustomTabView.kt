/*
 * A single tab inflated through data binding; its selected flag, icon, color and title live in the
 * binding's variables.
 */
package com.tordatix.ui.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewCustomTabBinding

class CustomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewCustomTabBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_custom_tab,
            this,
            true
        )
    }

    fun setOnClick(action:()->Unit) {
        binding.root.setOnClickListener{
            // A click on an already selected tab does nothing. Otherwise the action runs first and
            // only then is the tab marked selected, so the action's deselect-all pass cannot undo
            // it.
            if(binding.getIsSelect()==false){
                action()
                binding.setIsSelect(true)
            }
        }
    }
}
