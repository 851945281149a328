/*
 * Shows a bottom popup with a fee and two payment choices. On confirm, it passes the chosen payWay
 * string to callback once the dismiss has finished. fee must be set before the popup is created,
 * because onCreate writes it into both labels; create does this. selectPayWay keeps payWay and the
 * two check icons in step, and Alipay starts selected.
 */
package com.obvario.nnzwyh.dialog

import android.content.Context
import android.view.View
import app.ui.views.setClickAction
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.databinding.DialogChoosePayWayBinding

class ChoosePayWayDialog(context: Context) : BottomPopupView(context) {

    /**
     * Formatted with Double's toString, so 10.0 shows as "¥ 10.0" and 9.9 as "¥ 9.9".
     */
    var fee = 0.0

    /**
     * wxpay
     * alipay
     */
    @JvmField
    var payWay = "alipay"

    @JvmField
    var callback: ((String) -> Unit)? = null
    override fun onCreate() {

        mBinding = DialogChoosePayWayBinding.bind(popupImplView)
        mBinding.flClose.setClickAction {
            dismiss()
        }

        mBinding.secondTextView.text = "¥ $fee"
        mBinding.firstTextView.text = "确认支付${fee}元"
        // Alipay is selected on open, matching payWay's starting value.
        selectPayWay(mBinding.tvZfbPay)

        //选择支付方式
        mBinding.tvZfbPay.setClickAction {
            selectPayWay(it)
        }

        mBinding.tvVxPay.setClickAction {
            selectPayWay(it)
        }

        mBinding.optionLayout.setClickAction {

            // The callback runs only after the dismiss completes. A null callback just closes the
            // popup.
            dismissWith {
                callback?.invoke(payWay)
            }

        }

    }

    /**
     * Any other view leaves payWay and both icons unchanged.
     */
    private fun selectPayWay(view: View) {
        when (view) {
            mBinding.tvZfbPay -> {
                payWay = "alipay"
                mBinding.ivZfbChecked.isSelected = true
                mBinding.ivWxChecked.isSelected = false
            }
            mBinding.tvVxPay -> {
                payWay = "wxpay"
                mBinding.ivZfbChecked.isSelected = false
                mBinding.ivWxChecked.isSelected = true
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_pay_way
    }

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    private lateinit var mBinding: DialogChoosePayWayBinding

    companion object {
        /** The dialog for the fee, not shown yet. */
        fun create(context: Context, fee: Double): ChoosePayWayDialog =
            XPopup.Builder(context).asCustom(ChoosePayWayDialog(context).apply { this.fee = fee }) as ChoosePayWayDialog
    }
}
