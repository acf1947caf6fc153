/*
 * Creates the view binding and obtains the view model from the injected factory in onCreateView,
 * then calls the subclass's setView from onViewCreated. The binding is nulled in onDestroyView, so
 * subclasses can rely on it only between those two callbacks.
 */
package com.studio.fxc.vpn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment<T : BaseViewModel, B : ViewBinding> : DaggerFragment() {

    protected var binding: B? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var viewModel: T? = null

    protected abstract fun getViewModelClass(): Class<T>

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    protected abstract fun setView()

    /**
     * On create of fragment's view initialize variables.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getViewBinding(inflater, container)
        // The view model comes from this fragment's own ViewModel store, so it survives view
        // recreation.
        viewModel = obtainViewModel()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding root has become the fragment's view.
        setView()
    }

    private fun obtainViewModel(): T {
        return ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass())
    }
}
