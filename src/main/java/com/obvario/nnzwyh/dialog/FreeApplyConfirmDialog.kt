/*
 * Shows a bottom popup that confirms a free application. The button's background colour comes from
 * AppRuntimeData.partAffirm, and its text colour is picked from how bright that background is. All
 * view setup happens once in onCreate, so buttonText and partAffirm must be set before the popup
 * is created. The header image loads asynchronously, and its view is then resized to keep the
 * image's aspect ratio.
 */
package com.obvario.nnzwyh.dialog

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import colors.getCompatColor
import com.drake.logcat.LogCat
import com.lxj.xpopup.core.BottomPopupView
import com.obvario.nnzwyh.config.AppConfigurator
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.databinding.DialogFreeApplyConfirmBinding
import app.media2.AppHelper
import app.res.ColorResources
import com.obvario.nnzwyh.R.layout as LayoutRes
import app.ui.views.setClickAction
import app.ui.views.setHeight

class FreeApplyConfirmDialog : BottomPopupView {

  companion object {
    const val DEFAULT_VALUE: Int = 0
  }

  constructor(context: Context) : super(context)

  lateinit var mBinding: DialogFreeApplyConfirmBinding

  /**
   * Read only in onCreate, so later changes never reach the button.
   */
  var buttonText: String? = null

  override fun getImplLayoutId(): Int = LayoutRes.dialog_free_apply_confirm

  override fun onCreate() {
    mBinding = DialogFreeApplyConfirmBinding.bind(popupImplView)
    mBinding.viewMask.setClickAction {
      dismiss()
    }
    /**
     * 免费申请
     * 确认弹窗
     */
    mBinding.tvButton.text = buttonText
    mBinding.tvButton.setClickAction {
      dismissWith { }
    }
    val affirm = AppRuntimeData.partAffirm

    // ===== 计算亮度 =====
    val buttonColor = affirm?.buttonColor
    val hex = buttonColor

    // A null or empty colour, or one Color.parseColor rejects, falls back to the color_90f67e
    // resource; a value like "ff8800" gets a "#" prefix first.
    val colorInt = try {
      if (!hex.isNullOrEmpty()) {
        val safe = if (hex.startsWith("#")) hex else "#$hex"
        Color.parseColor(safe)
      } else {
        ContextCompat.getColor(AppConfigurator.getConfiguration("application") as Context, ColorResources.color_90f67e)
      }
    } catch (e: Exception) {
      ContextCompat.getColor(AppConfigurator.getConfiguration("application") as Context, ColorResources.color_90f67e)
    }
    val r = Color.red(colorInt)
    val g = Color.green(colorInt)
    val b = Color.blue(colorInt)
    val luminance =
      0.299 * r + 0.587 * g + 0.114 * b
    // True when weighted luminance exceeds 153 (60% of 255): white 255,255,255 gives 0 < 0.4 and
    // so color_333333 text, while black gives 1 and so white text.
    val isDark = (1 - luminance / 255) < 0.4
    mBinding.shadowLayout.setLayoutBackground(colorInt)
    val textColor = if (isDark) {
      getCompatColor(ColorResources.color_333333)
    } else {
      getCompatColor(ColorResources.white)
    }
    mBinding.tvButton.setTextColor(textColor)
    AppHelper.loadImageWithCallback(mBinding.ivApplyConfirmBg, AppRuntimeData.partAffirm?.affirmImage) { drawable ->
      val w = drawable.intrinsicWidth
      val h = drawable.intrinsicHeight
      // Height follows width: a 750x500 drawable in a 1080-wide view gives ratio 0.667 and height
      // 720.
      val ratio = h * 1f / w
      val viewWidth = mBinding.ivApplyConfirmBg.width
      val viewHeight = (ratio * viewWidth).toInt()
      LogCat.d("ivApplyConfirmBg height: $viewHeight")
      mBinding.ivApplyConfirmBg.setHeight(viewHeight)
    }

  }
}
