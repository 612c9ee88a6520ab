package com.tordatix.ui.view

import android.content.Context
import android.util.AttributeSet
import com.contrarywind.view.WheelView

/**
 * The wheel picker as the project's layouts name it (dialog_feed_type).
 */
class SWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelView(context, attrs)
