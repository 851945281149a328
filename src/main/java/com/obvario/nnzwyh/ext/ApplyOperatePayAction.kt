/*
 * When invoked with a pay method, it starts a paid course application for the item id through the
 * activity's view model.
 */
package com.obvario.nnzwyh.ext

import com.obvario.nnzwyh.activity.ApplyActivity
import com.obvario.nnzwyh.viewmodel.ApplyViewModel

class ApplyOperatePayAction(
    private val activity: ApplyActivity<*, *>,
    private val itemId: Int
):(String)->Unit {
    override fun invoke(payWay:String) {
        val viewModel = activity.viewModel as ApplyViewModel
        viewModel.payApplyCourse(courseId = itemId.toString(),payWay)
    }

}
