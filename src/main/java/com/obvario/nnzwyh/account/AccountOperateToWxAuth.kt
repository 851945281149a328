/*
 * Replaces the calling activity with WxAuthActivity, passing an empty extras bundle, and finishes
 * the caller so it leaves the back stack.
 */
package com.obvario.nnzwyh.account

import android.content.Intent
import androidx.core.os.bundleOf
import com.obvario.nnzwyh.activity.WxAuthActivity
import com.obvario.nnzwyh.base.BaseActivity

internal object AccountOperateToWxAuth : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        val bd = bundleOf()
        activity.startActivity(Intent(activity, WxAuthActivity::class.java).putExtras(bd))
        activity.finish()
    }
}
