/*
 * Activity base that resolves its ViewModel from the subclass's second type argument before
 * BaseActivity.onCreate runs, so hooks called during onCreate can already use it, then maps the
 * ViewModel's Boolean liveData to showLoading and hideLoading.
 */
package com.obvario.nnzwyh.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.drake.logcat.LogCat
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelActivity<VIEW_BINDING : ViewBinding, VM : BaseViewModel> :
    BaseActivity<VIEW_BINDING>() {
    lateinit var viewModel: VM

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Needs the concrete class to extend this one directly with concrete type arguments;
        // otherwise one of the casts throws.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val arguments = superClass.actualTypeArguments
        viewModel =
            ViewModelProvider(this).get(arguments[1] as Class<VM>)
        super.onCreate(savedInstanceState)
        viewModel.liveData.observe(this) {
            LogCat.d("loading: $it")
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }
}
