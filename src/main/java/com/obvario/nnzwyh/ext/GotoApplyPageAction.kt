/*
 * Chooses where to send the user for a landing page: while the current course is not applied it
 * opens the landing page; otherwise it passes the course's jump flag and customer link with the
 * page's course id to jumpToCustomerLink.
 */
package com.obvario.nnzwyh.ext

import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.LandingPageBean
import app.livedata.LandingPageIntentFactory

class GotoApplyPageAction(
    private val activity: BaseActivity<*>,
    private val pageRef: LandingPageBean
):()->Unit{
    override fun invoke() {
        // A missing course counts as not applied
        if((AppRuntimeData.course?.isApply() ?: 0)==0){
            // A null intent opens nothing.
            val intent = LandingPageIntentFactory.createIntent(activity, pageRef, null)
            if (intent != null) {
                activity.startActivity(intent)
            }
        }else{
            // Any nonzero isApply lands here.
            activity.jumpToCustomerLink(
                AppRuntimeData.course?.jumpFlag,
                pageRef.courseId,
                AppRuntimeData.course?.customerLink
            )
        }
    }

}
