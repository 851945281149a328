/*
 * Shows the launch screen and decides where the app goes next. After startup it drops a duplicate
 * launcher instance, then waits 500 ms on the shared "handler" before calling jump(). jump()
 * either shows the privacy dialog, which calls jump() again once accepted, or picks a device-id
 * provider and starts a request through a DeviceIdCallback. On its own path, each emission of
 * initConfigData fills the two header texts from AccountHolder.initConfig, runs the layout
 * animation and then posts UiTaskRunnable. The chosen provider is kept in IdProviderCache, so the
 * device checks run only while that cache is empty.
 */
package com.obvario.nnzwyh.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import app.ui.views.AnimateVisibleTask as ViewAnimationRunnable

import app.livedata.OaidCallback as DeviceIdCallback

import com.alipay.sdk.m.q0.g as SystemProperties
import deviceid.IdProviderCache
import com.obvario.nnzwyh.base.BaseViewModelActivity
import app.ogg.AccountHolder
import com.obvario.nnzwyh.config.AppConfigurator
import com.obvario.nnzwyh.databinding.ActivityWelcomeBinding
import com.obvario.nnzwyh.dialog.PrivacyAgreementDialog
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel

import defaults.DefaultIdProvider

import com.github.gzuliyujiang.oaid.IOAID as IdProvider

import com.drake.logcat.LogCat

import java.util.Locale

import oem.HuaweiIdProvider
import oem.OppoFallbackIdProvider
import oem.OppoIdProvider

import com.lxj.xpopup.core.PopupInfo as PopupOptions

import prize.PrizeIdProvider

import app.config2.AppPrefs as AppPreferences

import vendor.VendorIdProvider

import xiaomi.XiaomiIdProvider

/**
 * Launch screen backed by ActivityWelcomeBinding and WelcomeViewModel, with their setup hooks
 * supplied through BaseViewModelActivity.
 */
class WelcomeActivity : BaseViewModelActivity<ActivityWelcomeBinding, WelcomeViewModel>() {

    companion object {
        const val FIRST_INDEX = 0
    }

    /**
     * Inflates the binding from this activity's layoutInflater without a parent view.
     */
    override fun createBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    /**
     * The duplicate check must come first, because it decides whether the delayed jump and the
     * observer are registered at all.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // finish() only queues the close and does not stop this method, so the flag is what makes
        // the early return happen.
        var release = false
        // A launcher start on top of an existing task only closes this duplicate
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    release = true
                }
            }
        }
        LogCat.d(release)
        if (release) {
            return
        }
        //设置延迟跳转
        AppConfigurator.getConfiguration<Handler>("handler").postDelayed({ jump() }, 500)
        // Each emission of initConfigData runs the next-page step 200 ms after the animation.
        viewModel.initConfigData.observe(this) {
            // While initConfig is null the text views keep their layout text, but the animation
            // and the later step still run.
            val config = AccountHolder.initConfig
            if (config != null) {
                // Only indexes 0 and 1 are used. A three-item list fills both views and ignores
                // the third item, and a null list leaves both views unchanged.
                config.appHomeDesc?.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            binding.firstTextView.text = item
                        }

                        1 -> {
                            binding.secondTextView.text = item
                        }
                    }
                }
            }
            val layout = binding.rootLayout
            // Posting through the view runs the animation task on the UI thread after the pending
            // layout work; its trailing lambda schedules UiTaskRunnable on the same shared
            // handler.
            layout.post(ViewAnimationRunnable(layout, 600L, false, true) {
                AppConfigurator.getConfiguration<Handler>("handler").postDelayed(UiTaskRunnable(this, 0), 200)
            })
        }
    }

    /**
     * Can run twice in one visit: first to show the dialog, then again from its confirm callback,
     * which takes the device-id branch.
     */
    fun jump() {
        if (AppPreferences.getInstance().needPrivacyAgreement) {
            val options = PopupOptions()
            // -1 keeps the navigation bar icons light on an opaque black bar
            // (0xFF000000).
            options.isLightNavigationBar = -1
            options.navigationBarColor = Color.BLACK
            // Back presses and outside touches cannot close the dialog, so the user must pick
            // confirm or cancel.
            options.isDismissOnBackPressed = false
            options.isDismissOnTouchOutside = false
            val dialog = PrivacyAgreementDialog(this)
            dialog.popupInfo = options
            // The flag is cleared before jump() runs again, otherwise the dialog would keep
            // showing in a loop.
            dialog.confirmCallback = {
                AppPreferences.getInstance().needPrivacyAgreement = false
                jump()
            }
            // Declining the agreement closes the screen without requesting a device id.
            dialog.cancelCallback = {
                finish()
            }
            dialog.show()
        } else {
            // The callback is tied to this activity and is the one handed to doGet at the end.
            val callback = DeviceIdCallback(this)
            val context: Context = this
            // The application context is what gets passed to every provider below, rather than the
            // activity itself.
            val appContext: Context = if (context !is Application) context.applicationContext else context
            // A provider cached by an earlier call is reused as is, and the brand checks are
            // skipped.
            var provider: IdProvider? = IdProviderCache.provider
            if (provider == null) {
                // Pick a device-id provider from manufacturer, brand and ROM properties
                val manufacturer = Build.MANUFACTURER
                val isLenovo = manufacturer.equals("LENOVO", true) || Build.BRAND.equals("LENOVO", true)
                        || Build.BRAND.equals("ZUK", true)
                val selected: IdProvider?
                if (!isLenovo && !(manufacturer.equals("MOTOLORA", true) || Build.BRAND.equals("MOTOLORA", true))) {
                    if (manufacturer.equals("MEIZU", true) || Build.BRAND.equals("MEIZU", true)
                        || Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME")
                    ) {
                        selected = VendorIdProvider(appContext, 11)
                    } else if (manufacturer.equals("NUBIA", true) || Build.BRAND.equals("NUBIA", true)) {
                        selected = VendorIdProvider(appContext, 13)
                    } else {
                        val isXiaomi = manufacturer.equals("XIAOMI", true) || Build.BRAND.equals("XIAOMI", true)
                                || Build.BRAND.equals("REDMI", true)
                        // A Xiaomi or Redmi brand, a non-empty ro.miui.ui.version.name lookup or a
                        // BLACKSHARK device sends this branch to XiaomiIdProvider.
                        if (!isXiaomi && TextUtils.isEmpty(SystemProperties.a("ro.miui.ui.version.name", ""))
                            && !(manufacturer.equals("BLACKSHARK", true) || Build.BRAND.equals("BLACKSHARK", true))
                        ) {
                            if (manufacturer.equals("SAMSUNG", true) || Build.BRAND.equals("SAMSUNG", true)) {
                                selected = VendorIdProvider(appContext, 14)
                            } else if (manufacturer.equals("VIVO", true) || Build.BRAND.equals("VIVO", true)
                                || !TextUtils.isEmpty(SystemProperties.a("ro.vivo.os.version", ""))
                            ) {
                                selected = VendorIdProvider(appContext, 15)
                            } else if (manufacturer.equals("ASUS", true) || Build.BRAND.equals("ASUS", true)) {
                                selected = VendorIdProvider(appContext, 6)
                            } else {
                                val isHuawei = manufacturer.equals("HUAWEI", true) || Build.BRAND.equals("HUAWEI", true)
                                        || Build.BRAND.equals("HONOR", true)
                                // The Huawei or Honor brand, or a non-empty ro.build.version.emui
                                // lookup, selects HuaweiIdProvider.
                                if (!isHuawei && TextUtils.isEmpty(SystemProperties.a("ro.build.version.emui", ""))) {
                                    val isOppo = manufacturer.equals("OPPO", true) || Build.BRAND.equals("OPPO", true)
                                            || Build.BRAND.equals("REALME", true)
                                            || !TextUtils.isEmpty(SystemProperties.a("ro.build.version.opporom", ""))
                                    // OPPO, Realme, a non-empty opporom lookup or OnePlus all take
                                    // the OPPO path, which switches to OppoFallbackIdProvider when
                                    // OppoIdProvider reports no support.
                                    if (!isOppo && !(manufacturer.equals("ONEPLUS", true) || Build.BRAND.equals("ONEPLUS", true))) {
                                        var isCoolpad = false
                                        // Coolpad is found by checking whether its package is
                                        // installed; any exception, such as a missing package,
                                        // leaves the flag false.
                                        try {
                                            appContext.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                                            isCoolpad = true
                                        } catch (e: Exception) {
                                        }
                                        selected = if (isCoolpad) {
                                            VendorIdProvider(appContext)
                                        } else if (SystemProperties.a("ro.odm.manufacturer", "").equals("PRIZE", true)) {
                                            PrizeIdProvider(appContext)
                                        } else if (!TextUtils.isEmpty(SystemProperties.a("ro.build.freeme.label", ""))) {
                                            VendorIdProvider(appContext, 8)
                                        } else {
                                            // No match leaves selected null, and the unsupported
                                            // branch below handles that case.
                                            null
                                        }
                                    } else {
                                        val oppoProvider = OppoIdProvider(appContext)
                                        selected = if (!oppoProvider.supported()) {
                                            OppoFallbackIdProvider(appContext)
                                        } else {
                                            oppoProvider
                                        }
                                    }
                                } else {
                                    selected = HuaweiIdProvider(appContext)
                                }
                            }
                        } else {
                            selected = XiaomiIdProvider(appContext)
                        }
                    }
                } else {
                    selected = VendorIdProvider(appContext, 10)
                }
                // The raw choice is cached even when it is null or unsupported; the fallback
                // branch overwrites it at the end.
                IdProviderCache.provider = selected
                // Example: on a Samsung device where VendorIdProvider with 14 is unsupported, the
                // code tries 12, then 9, and ends with DefaultIdProvider(24) if neither is
                // supported.
                if (selected != null && selected.supported()) {
                    provider = IdProviderCache.provider
                } else {
                    val firstFallback = VendorIdProvider(appContext, 12)
                    if (firstFallback.supported()) {
                        provider = firstFallback
                    } else {
                        val secondFallback = VendorIdProvider(appContext, 9)
                        provider = if (secondFallback.supported()) secondFallback else DefaultIdProvider(24)
                    }
                    IdProviderCache.provider = provider
                }
            }
            // Non-null here, because the cached value was non-null or both branches above assigned
            // a provider.
            provider!!.doGet(callback)
        }
    }

    /**
     * Callable as a plain () -> Unit. It asks AccountHolder to check the account for the given
     * activity, then lets accountManager navigate by account state once an AccountResponse
     * arrives.
     */
    class JumpNextPageAction(private val activity: WelcomeActivity) : () -> Unit {
        override fun invoke() {
            //检查用户是否已经登陆
            AccountHolder.checkAccount(activity, false) { _: AccountResponse ->
                AccountHolder.accountManager.navigateByAccountState()
            }
        }
    }
}
