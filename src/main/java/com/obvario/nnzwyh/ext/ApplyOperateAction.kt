/*
 * Starts a free course application when invoked as a no-argument callback, choosing the view-model
 * call by its runtime type.
 */
package com.obvario.nnzwyh.ext

import com.obvario.nnzwyh.activity.ApplyActivity
import com.obvario.nnzwyh.viewmodel.ApplyViewModel
import com.obvario.nnzwyh.viewmodel.CourseDetailViewModel

class ApplyOperateAction(
    private val activity: ApplyActivity<*, *>,
    private val itemId: Int,
    private val flag: Int
): () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel as ApplyViewModel
        when(viewModel){
            is CourseDetailViewModel ->{
                viewModel.freeApplyCourse(itemId.toString())
            }
            else ->{
                // Other view models get flag as the landing page id and null as the third
                // argument.
                viewModel.freeApplyCourse(courseId = itemId.toString(), landingPageId = flag.toString(), null)
            }
        }
    }

}
