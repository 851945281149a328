package com.obvario.nnzwyh.activity

import OoooO0.Oooo0_2
import OoooOoo.o00O00o0_2
import Ooooo0o.o0OOO0o_2
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import bus.MessageBus
import com.bumptech.glide.Oooo000_2
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.o000oOoO_2
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.COURSE
import com.obvario.nnzwyh.databinding.ActivityCustomerLinkTransferBinding
import com.obvario.nnzwyh.ext.stringExtra
import events.MessageEvent
import java.util.UUID
import o0OoOo0.OooO0o_2
import views.setClickAction
import web.startBrowser

class CustomerLinkTransferActivity : BaseActivity<ActivityCustomerLinkTransferBinding>() {
    /**
     * Read from the launching intent under "EXTRA_URL".
     */
    val url by stringExtra("EXTRA_URL")

    override fun createBinding(): ActivityCustomerLinkTransferBinding =
        ActivityCustomerLinkTransferBinding.inflate(layoutInflater)

    override fun initListener() {
        bindingOf().slButton.setClickAction {
            // The bus event goes out before the browser starts. Then this screen finishes, so back
            // does not return to it.
            MessageBus.getDefault().post(MessageEvent(3))
            startBrowser(url)
            finish()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val imageView = bindingOf().ivArrowAnim
        val resId = R.drawable.ic_arrow_anim
        val options = ((Oooooo.OooOo_2().OooOo0O(o00O00o0_2()) as Oooooo.OooOo_2).OooO() as Oooooo.OooOo_2)
            .OooOOo(o0OOO0o_2.OooO00o, DecodeFormat.PREFER_ARGB_8888) as Oooooo.OooOo_2
        val requestManager: o000oOoO_2 = com.bumptech.glide.OooO0O0_2.OooO0o(imageView)
        val requestBuilder = Oooo000_2(
            requestManager.OooOOOO,
            requestManager,
            Drawable::class.java,
            requestManager.OooOOOo
        )
        val loadBuilder = requestBuilder.Oooo00O(resId)
        // 资源签名：应用版本键 + 夜间模式
        val context = requestBuilder.Oooo0oo
        val packageName = context.packageName
        val keysByPackage = o0OoOo0.OooO0O0_2.OooO00o
        // One key per package is kept in a shared map, and the package info is read only when no
        // key is stored.
        var appKey = keysByPackage[packageName] as Oooo0_2?
        if (appKey == null) {
            val packageInfo: PackageInfo? = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                context.packageName
                null
            }
            val version = if (packageInfo != null) {
                packageInfo.versionCode.toString()
            } else {
                // Without package info a random key is used, so no earlier cached entry can match
                // it.
                UUID.randomUUID().toString()
            }
            val newKey = OooO0o_2(version)
            // putIfAbsent keeps the key that was stored first if another caller got there first.
            // The new key is used only when nothing was stored.
            appKey = keysByPackage.putIfAbsent(packageName, newKey) as Oooo0_2?
            if (appKey == null) {
                appKey = newKey
            }
        }
        // 0x30 is the night-mode mask of uiMode, so a theme change gives a different signature and
        // the drawable is loaded again.
        val nightMode = context.resources.configuration.uiMode and 0x30
        val signature = o0OoOo0.OooO00o_2(nightMode, appKey)
        loadBuilder
            .OooOoo0(Oooooo.OooOo_2().OooOOoo(signature) as Oooooo.OooOo_2)
            .OooOoo0(options)
            .Oooo000(imageView)
        // The text is empty when COURSE or its btnDesc is null.
        bindingOf().tvButton.text = COURSE?.btnDesc.orEmpty()
    }
}
