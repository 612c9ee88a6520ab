/*
 * Hosts a Compose screen in a fragment. onCreate builds the view model through the factory and
 * registers it as a lifecycle observer. onCreateView then wraps the subclass's OnContent in a
 * ComposeView, and a no-argument hook runs once the view is created.
 */
package com.tordatix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

abstract class BaseComposeFragment<VM : BaseViewModel> : Fragment(), MvvMFactory<VM> {

    companion object {
        const val TAG = "BaseComposeFragment"
    }

    lateinit var viewModel: VM

    @Composable
    abstract fun OnContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the lateinit field is already set when OnContent and
        // the hooks read it.
        viewModel = createViewModel()
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        doDataBind()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view's lifecycle is destroyed, not when the
            // view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnContent()
            }
        }
    }

    open fun onViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }
}
