/*
 * A centered popup asks the user to accept the user and privacy agreements. When it is created, it
 * binds its layout and fills two text views with a sentence each. Each sentence has two clickable
 * titles that open the matching agreement page. Two shadow layouts dismiss the popup and then run
 * the confirm or cancel callback. The callbacks are read only at tap time, so they can be set at
 * any point before a tap.
 */
package com.obvario.nnzwyh.dialog

import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.core.CenterPopupView
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.DialogPrivacyAgreementBinding
import com.obvario.nnzwyh.utils.ActivityStackManager
import kotlin.ranges.IntRange as TextRange
import span.applySpans
import app.ui.views.setClickAction
import app.media2.AppHelper
import com.obvario.nnzwyh.base.BaseActivity

class PrivacyAgreementDialog(context: Context) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * JvmField exposes this as a plain field to Java callers. It runs after dismissal when
     * secondShadowLayout is tapped, and a null value makes the tap just dismiss.
     */
    @JvmField
    var confirmCallback: (() -> Unit)? = null

    /**
     * Like confirmCallback, but it is run by a tap on firstShadowLayout.
     */
    @JvmField
    var cancelCallback: (() -> Unit)? = null

    /**
     * This is assigned in onCreate, so touching it before the popup is created throws.
     */
    private lateinit var mBinding: DialogPrivacyAgreementBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_agreement
    }

    /**
     * The width limit is the display's width minus a margin. For example, a 1080px display at
     * density 3 gives 1080 − 192 = 888px.
     */
    override fun getMaxWidth(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val windowWidth = if (wm == null) ViewGroup.LayoutParams.MATCH_PARENT else {
            val point = Point()
            // getRealSize reports the full physical display size, including areas taken by system
            // bars.
            wm.defaultDisplay.getRealSize(point)
            point.x
        }
        // Keep a 64dp margin to the screen width
        return windowWidth - XPopupUtils.dp2px(context, 64F)
    }

    override fun onCreate() {
        mBinding = DialogPrivacyAgreementBinding.bind(popupImplView)
        run {
            val userAgreementTitle = "《用户协议》"
            val privacyAgreementTitle = "《隐私协议》"
            val info =
                "我们非常重视您的个人信息和隐私保护,为了更好地保障您的个人权益。在您使用我们的产品前,请务必审慎阅读${userAgreementTitle}与${privacyAgreementTitle} 内的所有条款，尤其是:"
            // Both titles are interpolated into info, so indexOf finds each one once. Each range
            // starts at the title's opening bracket and extends by the title length of 6
            // characters.
            val userAgreementOffset = info.indexOf(userAgreementTitle)
            val privacyAgreementOffset = info.indexOf(privacyAgreementTitle)
            mBinding.firstTextView.applySpans(
                info,
                arrayOf(
                    TextRange(userAgreementOffset, userAgreementOffset + userAgreementTitle.length),
                    TextRange(privacyAgreementOffset, privacyAgreementOffset + privacyAgreementTitle.length)
                ),
                ContextCompat.getColor(context, R.color.color_37be89)
            ) { index ->
                when (index) {
                    0 -> {
                        // The page opens from the activity passed in by
                        // ActivityStackManager.withTopActivity, not from this popup's context.
                        // That activity must be a BaseActivity for openWebPage.
                        ActivityStackManager.withTopActivity { activity ->
                            AppRuntimeData
                                .obtainAgreementResponse(activity) {
                                    openWebPage(
                                        activity = activity,
                                        address = it.userAgreementUrl,
                                        title = "用户协议"
                                    )
                                }
                        }
                    }
                    // This branch is the same as branch 0, except it uses privacyAgreementUrl and
                    // the privacy agreement title.
                    1 -> {
                        ActivityStackManager.withTopActivity { activity ->
                            AppRuntimeData
                                .obtainAgreementResponse(activity) {
                                    openWebPage(
                                        activity = activity,
                                        address = it.privacyAgreementUrl,
                                        title = "隐私协议"
                                    )
                                }
                        }
                    }
                }
            }
        }
        // The second sentence repeats the same span and link setup on secondTextView. Its offsets
        // are recomputed because the titles sit at different positions in this text.
        run {
            val userAgreementTitle = "《用户协议》"
            val privacyAgreementTitle = "《隐私协议》"
            val info =
                "1.我们将依据${userAgreementTitle}及${privacyAgreementTitle}来帮助您了解我们在收集、使用、存储和共享您个人信息的情况以及您享有的相关权利;"
            val userAgreementOffset = info.indexOf(userAgreementTitle)
            val privacyAgreementOffset = info.indexOf(privacyAgreementTitle)
            mBinding.secondTextView.applySpans(
                info,
                arrayOf(
                    TextRange(userAgreementOffset, userAgreementOffset + userAgreementTitle.length),
                    TextRange(privacyAgreementOffset, privacyAgreementOffset + privacyAgreementTitle.length)
                ),
                ContextCompat.getColor(context, R.color.color_37be89)
            ) { index ->
                when (index) {
                    0 -> {
                        ActivityStackManager.withTopActivity { activity ->
                            AppRuntimeData
                                .obtainAgreementResponse(activity) {
                                    openWebPage(
                                        activity = activity,
                                        address = it.userAgreementUrl,
                                        title = "用户协议"
                                    )
                                }
                        }
                    }
                    1 -> {
                        ActivityStackManager.withTopActivity { activity ->
                            AppRuntimeData
                                .obtainAgreementResponse(activity) {
                                    openWebPage(
                                        activity = activity,
                                        address = it.privacyAgreementUrl,
                                        title = "隐私协议"
                                    )
                                }
                        }
                    }
                }
            }
        }
        // dismissWith runs the callback only after the popup finishes dismissing.
        mBinding.secondShadowLayout.setClickAction { dismissWith { confirmCallback?.invoke() } }
        // Tapping firstShadowLayout also dismisses first, but then runs cancelCallback instead.
        mBinding.firstShadowLayout.setClickAction { dismissWith { cancelCallback?.invoke() } }
    }
}

/** AppHelper.openWebPage with no course id (mask 8 drops it), called here by parameter name. */
private fun openWebPage(activity: BaseActivity<*>, address: String?, title: String?) =
    AppHelper.openWebPage(activity, address, title, null, 8)
