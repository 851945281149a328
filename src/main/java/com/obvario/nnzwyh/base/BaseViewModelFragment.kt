/*
 * Fragment counterpart that resolves the ViewModel from the subclass's second type argument before
 * BaseFragment.onCreate runs, and forwards its Boolean liveData to showLoading or hideLoading on
 * mContext.
 */
package com.obvario.nnzwyh.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.drake.logcat.LogCat
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelFragment<VIEW_BINDING : ViewBinding, VM : BaseViewModel> :
    BaseFragment<VIEW_BINDING>() {

    lateinit var viewModel: VM

    private fun handleLoading(it: Boolean) {
        LogCat.d("loading: $it")
        if (it) {
            mContext.showLoading()
        } else {
            mContext.hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.liveData.observe(this) {
            handleLoading(it)
        }
    }


    private fun initViewModel() {
        // As in the activity, a direct subclass with concrete type arguments is required, or a
        // cast throws.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val arguments = superClass.actualTypeArguments
        viewModel =
            ViewModelProvider(this).get(arguments[1] as Class<VM>)
    }
}
