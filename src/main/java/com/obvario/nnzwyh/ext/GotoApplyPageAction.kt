package com.obvario.nnzwyh.ext

import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.LandingPageBean
import app.livedata.LandingPageIntentFactory
import kotlin.jvm.internal.Ref

class GotoApplyPageAction(
    private val activity: BaseActivity,
    private val pageRef: Ref.ObjectRef<*>
):()->Unit{
    override fun invoke() {
        // A missing course counts as not applied
        if((AppRuntimeData.course?.isApply() ?: 0)==0){
            // pageRef.element must hold a LandingPageBean or the cast throws; a null intent opens
            // nothing.
            val intent = LandingPageIntentFactory.createIntent(activity, pageRef.element as LandingPageBean, null)
            if (intent != null) {
                activity.startActivity(intent)
            }
        }else{
            // Once the course is applied, the user goes to its customer link instead of the
            // landing page.
            jumpToCustomerLink(
                activity,
                AppRuntimeData.course?.jumpFlag,
                (pageRef.element as LandingPageBean).courseId,
                AppRuntimeData.course?.customerLink
            )
        }
    }

}
