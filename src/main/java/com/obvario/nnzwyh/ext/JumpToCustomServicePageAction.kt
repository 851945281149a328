/*
 * Builds the customer-service link from the configured service link, setting channel, phone and
 * token query parameters (skipping null or empty values), then opens it as a web page.
 */
package com.obvario.nnzwyh.ext

import android.net.Uri
import app.media2.AppHelper
import app.ogg.AccountHolder
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import java.util.regex.Pattern

class JumpToCustomServicePageAction(
    private val activity: BaseActivity<*>,
    private val code: Int?
): () -> Unit {
    override fun invoke() {
        var serviceLink = AppRuntimeData.initConfig?.serviceLink?: ""
        for ((key, value) in arrayOf(
            "channel" to "axpy_vivo",
            "phone" to AccountHolder.accountManager.accountResponse?.phone,
            "token" to AccountHolder.accountManager.token
        )) {
            if (value.isNullOrEmpty()) {
                continue
            }
            // The link is re-parsed on each pass, so parameters added earlier count when checking
            // for an existing key.
            val parsed = Uri.parse(serviceLink)
            val existValue = parsed.getQueryParameter(key)
            serviceLink = if (existValue.isNullOrEmpty()) {
                parsed.buildUpon().appendQueryParameter(key, value).toString()
            } else {
                // The pattern key=[^&]* matches up to the next ampersand, so token=old&x=1 becomes
                // token=new&x=1.
                val searchPattern = "($key=[^&]*)"
                Pattern.compile(searchPattern).matcher(serviceLink).replaceAll("$key=$value")
            }
        }
        AppHelper.openWebPage(activity, serviceLink, "在线客服", code, 48)
    }
}
