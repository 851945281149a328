/*
 * Moves an account flow onward: once the landing page list is fetched, it starts the main screen,
 * with the landing page intent stacked above it when the factory builds one, then finishes the
 * calling activity.
 */
package com.obvario.nnzwyh.account

import android.content.Intent
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import app.livedata.LandingPageIntentFactory

internal object AccountOperateCheckLanding : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        AppRuntimeData.getLandingPageList(activity) { lpa ->
            // Open the main screen, with the landing page stacked on top when one is available
            val lpaI = LandingPageIntentFactory.createIntent(activity, null, lpa)
            if (lpaI == null) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            } else {
                activity.startActivities(
                    arrayOf(
                        Intent(activity, MainActivity::class.java),
                        lpaI
                    )
                )
            }
            // Finishing happens inside the callback, so the caller stays open until the list
            // arrives.
            activity.finish()
        }
    }
}
