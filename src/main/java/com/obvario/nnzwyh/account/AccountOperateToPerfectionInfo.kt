/*
 * Sends the user to PerfectionInfoActivity with an empty extras bundle and finishes the caller so
 * back navigation skips it.
 */
package com.obvario.nnzwyh.account

import android.content.Intent
import androidx.core.os.bundleOf
import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import com.obvario.nnzwyh.base.BaseActivity

internal object AccountOperateToPerfectionInfo : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        val bd = bundleOf()
        activity.startActivity(Intent(activity, PerfectionInfoActivity::class.java).putExtras(bd))
        activity.finish()
    }
}
