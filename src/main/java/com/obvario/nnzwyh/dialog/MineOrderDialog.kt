package com.obvario.nnzwyh.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.obvario.nnzwyh.adapter.MineOrderAdapter
import com.obvario.nnzwyh.databinding.DialogMineOrderBinding
import app.res.LayoutRes
import app.util.AppLog
import views.disableFocus
import views.setClickAction

class MineOrderDialog : BottomPopupView {

  protected constructor() : super(null)

  override fun getImplLayoutId(): Int = LayoutRes.dialog_mine_order

  lateinit var binding: DialogMineOrderBinding

  /**
   * Created once per dialog instance and kept across onCreate calls.
   */
  private val mMineOrderAdapter by lazy { MineOrderAdapter() }

  override fun onCreate() {
    binding = DialogMineOrderBinding.bind(popupImplView)
    binding.flClose.setClickAction {
      dismiss()
    }

    binding.rvList.disableFocus()
    binding.rvList.layoutManager = LinearLayoutManager(context)
    binding.rvList.adapter = mMineOrderAdapter
    // Eight bare Any() items, so the list always shows eight rows.
    mMineOrderAdapter.submitList((1..8).map { _ ->
      Any()
    })
  }

  /**
   * Caps the popup at 76% of the screen height; a 2000px screen gives 1520px.
   */
  override fun getMaxHeight(): Int = (0.76f * AppLog.getScreenHeight(context)).toInt()

}
