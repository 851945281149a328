/*
 * Base activity that builds the ViewBinding, lays content out under a transparent status bar with
 * a black navigation bar, and then runs the subclass hooks in a fixed order. Each instance is
 * tracked by weak reference in ActivityStackManager from onCreate until onDestroy. A reusable
 * loading popup backs showLoading and hideLoading. Tagged EventBus messages reach the overridable
 * hooks only in activities whose isWxAuthActivity() is true, because only those register.
 */
package com.obvario.nnzwyh.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import com.obvario.nnzwyh.R
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.activity.WxAuthActivity
import com.obvario.nnzwyh.dialog.LoadingDialog
import com.obvario.nnzwyh.ext.gotoLoginPage
import com.obvario.nnzwyh.utils.ActivityStackManager
import com.obvario.nnzwyh.widget.TitleBar
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.BarUtils
import app.model.holder.TaggedValue
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.views.hideKeyboard

abstract class BaseActivity<VIEW_BINDING : ViewBinding> : AppCompatActivity() {
    //region 初始化viewBinding
    lateinit var binding: VIEW_BINDING

    /**
     * Renamed on the JVM so it does not clash with the getter Kotlin generates for the binding
     * property.
     */
    @JvmName("getBinding1")
    fun getBinding() = binding

    /**
     * Returns the same binding under a name that needs no JVM rename; like any lateinit read, it
     * throws UninitializedPropertyAccessException if called before onCreate assigns it.
     */
    fun bindingOf() = binding

    /** A subclass overrides createBinding or createViewBinding. */
    protected open fun createBinding(): VIEW_BINDING = createViewBinding()

    /**
     * Reached only when a subclass overrides neither method, so onCreate fails here before any
     * content view is set.
     */
    protected open fun createViewBinding(): VIEW_BINDING = throw NotImplementedError("createBinding")
    //endregion

    //region loading
    private var lightStatusBar = true

    protected open fun onViewReady() {}

    protected open fun initViews(savedInstanceState: Bundle?) {}

    protected open fun initView(savedInstanceState: Bundle?) {}

    protected open fun initData() {}

    protected open fun initListener() {}

    protected open fun onDataReady() {}

    //登录过期
    protected open fun onLoginExpired() {}

    //需要刷新
    protected open fun onRefreshEvent() {}

    //处理 eventBus result_code
    protected open fun onResultCode(code: String) {}

    /**
     * Built on first use and kept for the activity's life; isDestroyOnDismiss(false) lets the same
     * popup be dismissed and shown again, and even a first call to hideLoading builds it.
     */
    private val loadingDialog by lazy {
        XPopup.Builder(this).isDestroyOnDismiss(false)
            .navigationBarColor(Color.BLACK)
            .autoDismiss(false)
            .isLightNavigationBar(true)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .asCustom(LoadingDialog(this)) as LoadingDialog
    }


    fun showLoading() {
        if (isFinishing || isDestroyed) {
            return
        }
        // Showing only from the Dismiss state keeps repeated showLoading calls from re-showing a
        // popup that is already open or animating.
        if (loadingDialog.popupStatus == PopupStatus.Dismiss) {
            loadingDialog.show()
        }

    }

    fun hideLoading() {
        loadingDialog.dismiss()
    }

    open fun isWxAuthActivity(): Boolean {
        return this is WxAuthActivity
    }
    //endregion

    open fun onRefreshData() {

    }

    protected open fun useLightStatusBar(): Boolean {
        return lightStatusBar
    }


    /**
     * Runs on the main thread, and only in instances registered in onCreate. Tags 1, 2, 3 and 5
     * call their hooks whatever the value is. Tag 4 needs a String value, so tag 4 carrying an Int
     * is dropped, and any other tag does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun baseEvent(baseBusResultBean: TaggedValue) {
        val data: Any? = baseBusResultBean.value
        val code = baseBusResultBean.tag

        if (code == 1) {
            onLoginExpired()
        }

        if (code == 2) {
            gotoLoginPage(false)
        }
        if (code == 3) {
            onRefreshEvent()
        }
        if (code == 4 && data is String) {
            onResultCode(data)
        }
        if (code == 5) {
            onRefreshData()
        }
    }

    //dispatchTouchEvent这个触摸事件分发的返回值用来代表事件是否被消费(不继续向下级View分发)
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //抬起手指时，若触摸点不在当前获取焦点的输入框内，隐藏软键盘
        if (ev?.action == MotionEvent.ACTION_UP && this is LoginActivity) {
            val v = this.currentFocus
            val shouldHideInput = if (v is EditText) {
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + v.height
                val right = left + v.width
                // Only LoginActivity gets here. The focused EditText's window position and size
                // give its bounds: at (40, 300) with size 600×120 the box is x 40–640 and y
                // 300–420, so a release at (100, 500) hides the keyboard. Because the comparisons
                // are strict, a release exactly on an edge also counts as outside.
                !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
            } else {
                false
            }
            if (shouldHideInput) {
                window.decorView.hideKeyboard()
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.activityStack.add(WeakReference(this))

        // The binding and content view come first because the status-bar placeholder lookup and
        // every hook read them.
        binding = createBinding()
        setContentView(binding.root)

        // This check decides whether baseEvent ever fires; onDestroy unregisters under the same
        // check, so an override of isWxAuthActivity must give the same answer both times.
        if (isWxAuthActivity()) {
            EventBus.getDefault().register(this)
        }

        val lightStatusBar = useLightStatusBar()
        if (lightStatusBar != this.lightStatusBar) {
            this.lightStatusBar = lightStatusBar
        }
        val window = window
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; below that the status-bar icon
        // colour is left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            var systemUiVisibility = decorView.systemUiVisibility
            systemUiVisibility = if (lightStatusBar) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = systemUiVisibility
        }

        //透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the transparent status bar,
        // so layouts must leave room at the top themselves.
        var option = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
            option or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = Color.TRANSPARENT

        val contentView = window.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        // A view tagged TAG_STATUS_BAR in the layout is reused and forced visible; otherwise a
        // transparent view of status-bar height is appended to the content container.
        val statusBarView: View? = contentView.findViewWithTag("TAG_STATUS_BAR")

        if (statusBarView != null) {
            if (statusBarView.visibility == View.GONE) {
                statusBarView.visibility = View.VISIBLE
            }
            statusBarView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            val newStatusBarView = View(window.context)
            newStatusBarView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                BarUtils.getStatusBarHeight()
            )
            newStatusBarView.setBackgroundColor(Color.TRANSPARENT)
            newStatusBarView.tag = "TAG_STATUS_BAR"
            contentView.addView(newStatusBarView)
        }

        //导航栏
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = Color.BLACK
        }

        // initViews runs after setContentView, so binding is ready; the title bar listener is
        // attached after it.
        // Subclasses override initViews or initView, then initData and
        // initListener.
        initViews(savedInstanceState)
        initView(savedInstanceState)
        initData()
        initListener()
        // Set after initListener, so it replaces any navigation listener a subclass put on this
        // toolbar in the earlier hooks; a layout without a TitleBar of this id skips it.
        binding.root.findViewById<TitleBar?>(R.id.titleBar)?.getToolBar()?.setNavigationOnClickListener {
            finish()
        }

        onViewReady()
        onDataReady()
    }

    override fun onDestroy() {
        // Walks the whole stack, so references already cleared by other destroyed activities are
        // pruned along with this one.
        ActivityStackManager.activityStack.apply {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val activityRef = iterator.next().get()
                if (activityRef == null || activityRef == this@BaseActivity) {
                    iterator.remove()
                }
            }
        }
        finish()
        super.onDestroy()
        if (isWxAuthActivity()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
