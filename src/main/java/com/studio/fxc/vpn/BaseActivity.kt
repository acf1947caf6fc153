/*
 * Inflates a view binding, sets it as content and fetches the view model from the injected
 * factory, in that order, during onCreate. Subclasses provide the view model class, the binding
 * and setView, which runs only after the view model's loader and error LiveData are observed. The
 * binding is released in onDestroy.
 */
package com.studio.fxc.vpn

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.studio.fxc.vpn.extensions.closeProgress
import com.studio.fxc.vpn.extensions.showProgress
import com.studio.fxc.vpn.extensions.toastError
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseActivity<T : BaseViewModel, B : ViewBinding> : DaggerAppCompatActivity() {

    protected var binding: B? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var viewModel: T? = null

    protected abstract fun getViewModelClass(): Class<T>

    protected abstract fun getViewBinding(inflater: LayoutInflater): B

    protected abstract fun setView()

    /**
     * On create of the activity initialize variables.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding(layoutInflater)
        setContentView(binding?.root)
        viewModel = obtainViewModel()
        // Skips the observers and setView when no binding was produced.
        binding ?: return
        viewModel?.loader?.observe(this, Observer {
            // True shows the progress indicator; false or null hides it.
            if (it == true) showLoading() else closeLoading()
        })
        viewModel?.error?.observe(this, Observer {
            // The error value is ignored, so the null set by BaseViewModel.showLoadingError still
            // shows the toast.
            showLoadingError()
        })
        setView()
    }

    private fun obtainViewModel(): T {
        return ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass())
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    fun showLoading() = showProgress()

    fun closeLoading() = closeProgress()

    fun showLoadingError() {
        toastError(resources.getString(R.string.an_error_occurred))
    }
}
