/*
 * Builds a bottom popup with one image and one button, configured through create before it is
 * shown. Tapping the mask only dismisses, while tapping the button dismisses and then runs
 * clickListener. The image view is resized to the loaded image's aspect ratio.
 */
package com.obvario.nnzwyh.dialog

import android.content.Context
import com.drake.logcat.LogCat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.obvario.nnzwyh.databinding.DialogFreeApplyBinding
import app.media2.AppHelper
import com.obvario.nnzwyh.R.layout as LayoutRes
import app.ui.views.setClickAction
import app.ui.views.setHeight

/**
 * 免费申请
 * 对应的弹窗
 */
class FreeApplyDialog(context: Context) : BottomPopupView(context) {

  override fun getImplLayoutId(): Int = LayoutRes.dialog_free_apply


  companion object {
    const val DEFAULT_VALUE: Int = 0

    /** The dialog with its image and button text, not shown yet. */
    fun create(context: Context, imgUrl: String?, buttonText: String?): FreeApplyDialog =
      XPopup.Builder(context).asCustom(FreeApplyDialog(context).apply {
        // Nulls are stored as empty strings because both properties are non-null.
        this.imgUrl = imgUrl ?: ""
        this.buttonText = buttonText ?: ""
      }) as FreeApplyDialog
  }

  /**
   * Exposed as a plain field for Java callers; it runs only after the dismiss finishes, through
   * dismissWith.
   */
  @JvmField
  var clickListener: (() -> Unit)? = null

  lateinit var mBinding: DialogFreeApplyBinding

  var imgUrl: String = ""
  var buttonText: String = ""

  override fun onCreate() {
    mBinding = DialogFreeApplyBinding.bind(popupImplView)
    mBinding.viewMask.setClickAction {
      dismiss()
    }
    mBinding.tvButton.text = buttonText
    mBinding.tvButton.setClickAction {
      dismissWith { clickListener?.invoke() }
    }

    AppHelper.loadImageWithCallback(mBinding.ivImg, imgUrl) { drawable ->
      val w = drawable.intrinsicWidth
      val h = drawable.intrinsicHeight
      // A 600x300 image in a 900-wide view gets height 450.
      val ratio = h * 1f / w
      val viewWidth = mBinding.ivImg.width
      val viewHeight = (ratio * viewWidth).toInt()
      LogCat.d("ivImg height: $viewHeight")
      mBinding.ivImg.setHeight(viewHeight)
    }

  }
}
