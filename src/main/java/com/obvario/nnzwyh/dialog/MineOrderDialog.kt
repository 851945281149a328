/*
 * Shows a bottom popup with a vertical list of orders, closed by its close button and capped at
 * 76% of screen height. onCreate wires the list to a lazily created adapter and fills it with
 * eight bare Any objects, so each row carries no order data.
 */
package com.obvario.nnzwyh.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.obvario.nnzwyh.adapter.MineOrderAdapter
import com.obvario.nnzwyh.databinding.DialogMineOrderBinding
import com.obvario.nnzwyh.R.layout as LayoutRes
import com.lxj.xpopup.util.XPopupUtils
import app.ui.views.disableFocus
import app.ui.views.setClickAction

class MineOrderDialog : BottomPopupView {

  constructor(context: Context) : super(context)

  override fun getImplLayoutId(): Int = LayoutRes.dialog_mine_order

  lateinit var binding: DialogMineOrderBinding

  private val mMineOrderAdapter by lazy { MineOrderAdapter() }

  override fun onCreate() {
    binding = DialogMineOrderBinding.bind(popupImplView)
    binding.flClose.setClickAction {
      dismiss()
    }

    binding.rvList.disableFocus()
    binding.rvList.layoutManager = LinearLayoutManager(context)
    binding.rvList.adapter = mMineOrderAdapter
    mMineOrderAdapter.submitList((1..8).map { _ ->
      Any()
    })
  }

  /**
   * Caps the popup's height; on a 2400-pixel-tall screen this gives 1824.
   */
  override fun getMaxHeight(): Int = (0.76f * XPopupUtils.getScreenHeight(context)).toInt()

}
