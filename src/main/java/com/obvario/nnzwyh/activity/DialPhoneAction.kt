/*
 * Opens a tel: URI for the given number with a VIEW intent; any exception from starting it is
 * printed and swallowed.
 */
package com.obvario.nnzwyh.activity

import android.content.Intent
import android.net.Uri

internal class DialPhoneAction(
    private val activity: WebActivity,
    private val number: String
) : () -> Unit {
    override fun invoke() {
        try {
            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("tel:$number")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
