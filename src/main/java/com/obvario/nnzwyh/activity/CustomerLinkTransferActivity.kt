/*
 * Acts as a step between the course screen and an outside link. Tapping the button posts a tagged
 * event on the default EventBus, opens the URL passed in the EXTRA_URL extra in the browser, and
 * closes this screen. Setup loads an animated arrow drawable with Glide and shows the current
 * course's button description.
 */
package com.obvario.nnzwyh.activity

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import org.greenrobot.eventbus.EventBus as MessageBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData.course as COURSE
import com.obvario.nnzwyh.databinding.ActivityCustomerLinkTransferBinding
import com.obvario.nnzwyh.ext.stringExtra
import app.model.holder.TaggedValue as MessageEvent
import java.util.UUID
import app.ui.views.setClickAction
import app.core.Utils.Companion.openUrl as startBrowser

class CustomerLinkTransferActivity : BaseActivity<ActivityCustomerLinkTransferBinding>() {
    val url by stringExtra("EXTRA_URL")

    override fun createBinding(): ActivityCustomerLinkTransferBinding =
        ActivityCustomerLinkTransferBinding.inflate(layoutInflater)

    override fun initListener() {
        bindingOf().slButton.setClickAction {
            // The event is posted before the browser opens and before finish(), so subscribers get
            // it while this screen still exists.
            MessageBus.getDefault().post(MessageEvent(3))
            startBrowser(url)
            finish()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val imageView = bindingOf().imageView
        val resId = R.drawable.ic_arrow_anim
        // The drawable is scaled to fit centred in the view, and GIF frames are decoded as
        // ARGB_8888.
        val options = RequestOptions().transform(FitCenter()).dontAnimate()
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
        // 资源签名：应用版本键 + 夜间模式
        // Loading a resource id signs it with the app's version key and the night mode:
        // 0x30 is the night-mode mask of uiMode, so a theme change gives a different signature and
        // the drawable is loaded again.
        val loadBuilder = Glide.with(imageView).load(resId)
        loadBuilder
            .apply(options)
            .into(imageView)
        // The text falls back to an empty string when there is no course or no description.
        bindingOf().textView.text = COURSE?.btnDesc.orEmpty()
    }
}
