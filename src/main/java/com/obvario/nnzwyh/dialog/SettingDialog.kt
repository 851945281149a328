/*
 * A bottom popup of account settings: onCreate checks that each row view exists, then wires close,
 * about-us, logoff and logout taps. Close only dismisses, and about-us opens a second popup on
 * top. The logoff and logout rows dismiss with a SettingDialogAction. logoff() asks the
 * activity-scoped SettingViewModel to run the request and, on a true result, calls logout(), which
 * toasts, clears the stored account and opens the login page. Both public methods need the context
 * to be a BaseActivity.
 */
package com.obvario.nnzwyh.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.dialog.action.SettingDialogAction
import com.lxj.xpopup.util.XPopupUtils.getScreenHeight as screenHeight
import com.lxj.xpopup.core.PopupInfo as PopupOptions
import com.obvario.nnzwyh.R.id as IdRes
import com.obvario.nnzwyh.R.layout as LayoutRes
import app.ui.views.setClickAction
import app.ogg.AccountHolder
import app.util3.showToast
import com.lihang.ShadowLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.ext.gotoLoginPage
import com.obvario.nnzwyh.viewmodel.SettingViewModel
import com.obvario.nnzwyh.widget.TitleBar

class SettingDialog(context: Context) : BottomPopupView(context) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_setting
    }

    override fun onCreate() {
        val root: View = popupImplView

        // Every child view is required; the id of the first missing one is reported
        var id = IdRes.flClose
        // Each successful lookup moves id on before the next one, so a miss leaves id on the
        // failing view and control drops to the throw.
        val flClose = ViewBindings.findChildViewById<FrameLayout>(root, id)
        if (flClose != null) {
            id = IdRes.flTitleBar
            // The two title bar views are only checked for presence and are not kept.
            if (ViewBindings.findChildViewById<FrameLayout>(root, id) != null) {
                id = IdRes.titleBar
                if (ViewBindings.findChildViewById<TitleBar>(root, id) != null) {
                    id = IdRes.tvAboutUs
                    val tvAboutUs = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                    if (tvAboutUs != null) {
                        id = IdRes.tvLogoff
                        val tvLogoff = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                        if (tvLogoff != null) {
                            id = IdRes.tvLogout
                            val tvLogout = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                            if (tvLogout != null) {
                                // The layout's root view is a ShadowLayout
                                root as ShadowLayout

                                flClose.setClickAction { dismiss() }

                                tvAboutUs.setClickAction {
                                    // The about-us popup gets its own PopupInfo with a black
                                    // navigation bar and is shown without dismissing this dialog.
                                    val popupOptions = PopupOptions()
                                    popupOptions.isLightNavigationBar = -1
                                    popupOptions.navigationBarColor = Color.BLACK
                                    val dialog: BasePopupView = AboutUsDialog(context)
                                    dialog.popupInfo = popupOptions
                                    dialog.show()
                                }
                                tvLogoff.setClickAction {
                                    // The 0 here and the 1 on the logout row tell the two actions
                                    // apart.
                                    dismissWith(SettingDialogAction(this@SettingDialog, 0))
                                }
                                tvLogout.setClickAction {
                                    dismissWith(SettingDialogAction(this@SettingDialog, 1))
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed; getResourceName gives the full
        // package:type/name form for the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 76% of screen height, truncated: a 2400 px screen gives 1824.
        return (screenHeight(context) * 0.76f).toInt()
    }

    /** 注销 (row 0): SettingViewModel's /api.user/logoutUser, then the account is cleared as on log out. */
    fun logoff() {
        val activity = context as BaseActivity<*>
        // ViewModelProvider scoped to the activity returns the same SettingViewModel on repeated
        // calls while the activity lives.
        ViewModelProvider(activity)[SettingViewModel::class.java].run {
            // The observer is registered before logoff() starts the request; a false result does
            // nothing here.
            logoffResult.observe(activity) { if (it) logout("注销成功") }
            logoff()
        }
    }

    /** 退出登录 (row 1): the account is cleared (TaggedValue(1) closes MainActivity) and the login page opens. */
    fun logout(message: String) {
        // The toast shows first, and the stored account is cleared before the login page is
        // opened.
        showToast(message)
        AccountHolder.accountManager.clearAccount()
        (context as BaseActivity<*>).gotoLoginPage(true)
    }

}
