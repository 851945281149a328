/*
 * Shows a bottom popup with the app's display name and a fixed version label, and closes it from
 * its close button. onCreate binds the layout named by getImplLayoutId and fills the text views.
 * getMaxHeight limits how tall the popup grows.
 */
package com.obvario.nnzwyh.dialog

import android.content.Context
import android.content.pm.PackageManager
import app.ui.views.setClickAction
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.core.BottomPopupView
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.config.AppConfigurator
import com.obvario.nnzwyh.databinding.DialogAboutUsBinding

class AboutUsDialog(context: Context) : BottomPopupView(context) {

    override fun onCreate() {

        // popupImplView is inflated from getImplLayoutId, so the binding class must match that
        // layout.
        val binding = DialogAboutUsBinding.bind(popupImplView)

        binding.flClose.setClickAction {
            dismiss()
        }


        // The app name is read from the manifest meta-data
        binding.tvAppName.text = try {
            (AppConfigurator.getConfiguration("application") as Context).packageManager?.getApplicationInfo(
                (AppConfigurator.getConfiguration("application") as Context).packageName,
                PackageManager.GET_META_DATA
            )?.metaData?.getString("APP_NAME") ?: ""
        } catch (e: Exception) {
            // On any failure, such as a missing APP_NAME entry or a failed cast, the name shows as
            // empty.
            e.printStackTrace()
            ""
        }
        binding.tvVersionName.text = "V1.0.2"

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_about_us
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px screen caps the popup at 1520 px.
        return (XPopupUtils.getScreenHeight(context) * .76f).toInt()
    }
}
