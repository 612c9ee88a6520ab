/*
 * Pairs a data-binding layout with a view model in a fragment. onCreateView creates the view
 * model, registers it on the fragment lifecycle and inflates the layout from getContentViewId.
 * onViewCreated then runs doDataBind before the subclass's hook.
 */
package com.tordatix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseMVVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment(), MvvMFactory<VM> {

    lateinit var binding: VB
    lateinit var viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs on every onCreateView, so a recreated view gets a freshly built view model;
        // viewModel and binding are unset before this.
        viewModel = createViewModel()

        lifecycle.addObserver(viewModel)

        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false)
        // Setting the fragment's view as lifecycle owner lets LiveData expressions in the layout refresh
        // the binding.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    abstract fun getContentViewId(): Int
    abstract fun onViewCreated()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doDataBind()
        onViewCreated()
    }
}
