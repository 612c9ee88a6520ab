/*
 * LinearLayout that is its own LifecycleOwner, so observers can be tied to the view's life.
 * Attaching sets the state to CREATED, window visibility moves it between RESUMED and CREATED, and
 * detaching ends it at DESTROYED.
 */
package com.tordatix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class BaseLifecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private val mRegistry = LifecycleRegistry(this)

    init {
        // A ViewGroup skips onDraw by default; clearing the flag lets subclasses draw.
        setWillNotDraw(false)
    }

    override val lifecycle: Lifecycle
        get() = mRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // ON_START then ON_RESUME take the registry from CREATED through STARTED to
                // RESUMED; ON_PAUSE then ON_STOP below bring it back to CREATED.
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            View.INVISIBLE, View.GONE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }
}
