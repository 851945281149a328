/*
 * A custom AppBarLayout that reads its styled attributes once, inflates a toolbar layout into
 * itself and fills the center slot with a centered title text view, a caller-supplied layout, or
 * nothing. Title text goes to the centered text view when one exists and to the Toolbar's own
 * title otherwise. The title property setter, setTitle and getToolBar all reach the view binding
 * through mBinding, which is only assigned partway through init. A divider line is drawn along the
 * bottom edge in onDraw, and the top padding can be raised to make room for the status bar.
 */
package com.obvario.nnzwyh.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.obvario.nnzwyh.databinding.LayoutTitleBarBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import app.res.ColorResources
import app.res.DimenResources
import com.obvario.nnzwyh.R.id as IdRes
import com.obvario.nnzwyh.R.layout as LayoutRes
import app.res.StyleableResources
import app.ui.views.setHeight

open class TitleBar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {

    private lateinit var mBinding: LayoutTitleBarBinding

    /**
     * Resolved on first use: either in init when the background is transparent, or on the first
     * divider draw.
     */
    private val mDividerWidth by lazy {
        context.resources.getDimension(DimenResources.common_divider)
    }
    private val mDividerColor by lazy {
        ContextCompat.getColor(context, ColorResources.color_eeeeee)
    }
    /**
     * Its color starts as the divider color, but init may overwrite it with transparent.
     */
    private val mDividerPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = mDividerColor
            strokeWidth = mDividerWidth
        }
    }

    /**
     * Screens set it as titleBar.title; once the bar is built the text goes where setTitle puts it.
     */
    var title: String? = ""
        /**
         * The guard is needed because init assigns title before mBinding exists, and getToolBar
         * would throw on the uninitialized lateinit. The JvmName keeps this setter from clashing
         * with the setTitle(String) function on the JVM.
         */
        @JvmName("putTitle") set(value) {
            field = value
            if (::mBinding.isInitialized) {
                if (showCenterTitle && titleView != null) titleView?.setText(value) else getToolBar().setTitle(value)
            }
        }

    /**
     * Non-null only when no custom center layout is given and showCenterTitle is true.
     */
    private var titleView: AppCompatTextView? = null

    private var showCenterTitle: Boolean = true
    private var showDivider: Boolean = true
    private var enableTint: Boolean = true
    /**
     * Exposed to callers as read-only values; they default to white and black when the attributes
     * are absent.
     */
    val menuColor: Int
    val actualMenuColor: Int

    /* 导航按钮 图标 色值 */
    private val navIconTint: Int

    /* 工具栏高度 */
    private var toolbarHeight: Int = -1

    /**
     * The order matters: all attributes are read and recycled first, then the layout is inflated
     * and bound, and only after that are views configured.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, StyleableResources.TitleBar)
        /* 设置工具栏高度 */
        toolbarHeight =
            array.getDimensionPixelSize(StyleableResources.TitleBar_tb_toolbar_height, toolbarHeight)
        /* 中间自定义布局Id */
        val centerLayoutId = array.getResourceId(StyleableResources.TitleBar_tb_center_layout, -1)
        /* 中间自定义布局是否充满 */
        val centerLayoutMatch = array.getBoolean(StyleableResources.TitleBar_tb_center_layout_match, false)
        /* 自定义组合布局Id */
        val menuLayoutId = array.getResourceId(StyleableResources.TitleBar_tb_compose_layout, -1)
        /* 获取标题内容 */
        title = array.getString(StyleableResources.TitleBar_tb_title)
        /* 获取标题字体大小 */
        val titleSize =
            array.getDimension(StyleableResources.TitleBar_tb_title_size, SizeUtils.sp2px(18f).toFloat())
        /* 获取标题字体颜色 */
        val titleColor = array.getColor(StyleableResources.TitleBar_tb_title_color, Color.BLACK)
        /* 获取真实标题字体颜色 */
        val actualTitleColor = array.getColor(StyleableResources.TitleBar_tb_actual_title_color, Color.BLACK)
        /* 获取テイトルバー 背景 色值 */
        val bgColor = array.getColor(
            StyleableResources.TitleBar_tb_bg_color,
            ContextCompat.getColor(context, ColorResources.app_common_bg)
        )
        /* 获取真实テイトルバー 背景 色值 */
        val actualBgColor = array.getColor(
            StyleableResources.TitleBar_tb_actual_bg_color,
            ContextCompat.getColor(context, ColorResources.app_common_bg)
        )
        /* 获取標題右側菜單字體顏色 */
        menuColor = array.getColor(StyleableResources.TitleBar_tb_menu_color, ContextCompat.getColor(context, ColorResources.white))
        /* 获取真实標題右側菜單字體顏色 */
        actualMenuColor = array.getColor(
            StyleableResources.TitleBar_tb_actual_menu_color,
            ContextCompat.getColor(context, ColorResources.black)
        )
        /* 设置导航按钮 图标 */
        val navIcon = array.getResourceId(StyleableResources.TitleBar_tb_nav_icon, -1)
        /* 设置导航按钮 图标 色值 */
        navIconTint = array.getColor(StyleableResources.TitleBar_tb_nav_icon_tint, Color.parseColor("#333333"))
        /* 是否显示标题 */
        showCenterTitle = array.getBoolean(StyleableResources.TitleBar_tb_show_center_title, true)
        /* 是否显示分隔线 */
        showDivider = array.getBoolean(StyleableResources.TitleBar_tb_show_divider, true)
        /* 是否支持沉浸式 */
        val immersiveBarSupport =
            array.getBoolean(StyleableResources.TitleBar_tb_immersive_bar_support, true)
        /* 是否支持 tint */
        enableTint = array.getBoolean(StyleableResources.TitleBar_tb_enable_tint, true)
        /* 是否支持 scrollFlags */
        val scrollFlags = array.getInt(StyleableResources.TitleBar_tb_layout_scrollFlags, -1)
        array.recycle()

        /* 标题为空时置为空字符串 */
        if (TextUtils.isEmpty(title)) {
            // Because the binding does not exist yet, the setter only stores the field here,
            // turning a null or empty attribute into "".
            title = ""
        }
        /* 设置背景 */
        setBackgroundColor(bgColor)
        /* 加载布局 */
        LayoutInflater.from(context).inflate(LayoutRes.layout_title_bar, this)
        /* 绑定子布局, 缺少子布局时抛出 NullPointerException */
        mBinding = LayoutTitleBarBinding.bind(this)

        /* 设置工具栏高度 */
        if (toolbarHeight != -1) {
            // -1 is the "attribute not given" marker, so the toolbar keeps its layout height
            // unless tb_toolbar_height is set.
            mBinding.toolbar.setHeight(toolbarHeight)
        }
        /* 设置导航按钮距离左边布局间距 */
        mBinding.toolbar.contentInsetStartWithNavigation = 0
        /* 设置ToolBar 滚动属性 */
        if (scrollFlags != -1) {
            // The cast throws ClassCastException if the toolbar's parent params are not
            // AppBarLayout.LayoutParams.
            val layoutParams = mBinding.toolbar.layoutParams as AppBarLayout.LayoutParams
            layoutParams.scrollFlags = scrollFlags
        }
        // On a transparent background the divider is still drawn but painted transparent; touching
        // mDividerPaint here forces the lazy width, color and paint to resolve.
        if (showDivider && bgColor == Color.TRANSPARENT) {
            mDividerPaint.color = Color.TRANSPARENT
        }
        /* 设置沉浸式标题栏 */
        setImmersiveBar(immersiveBarSupport)
        /* 设置导航按钮图标 */
        setNavigationIcon(navIcon)

        // There are three outcomes: a centered title, the Toolbar's built-in title, or a caller's
        // center layout with no title handling.
        if (centerLayoutId == -1) {
            /* 设置标题内容 */
            if (showCenterTitle) {
                with(mBinding.centerLayout) {
                    layoutResource = LayoutRes.layout_center_title
                    inflatedId = IdRes.tv_center_title
                }
                // The Toolbar title is cleared right after, so the text does not appear both
                // centered and at the start.
                titleView = mBinding.centerLayout.inflate() as AppCompatTextView
                titleView?.setText(title)
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                titleView?.setTextColor(titleColor)
                getToolBar().setTitle("")
            } else {
                getToolBar().setTitle(title)
            }
        } else {
            // Must run before inflate(); it makes the center slot full width with wrap_content
            // height.
            if (centerLayoutMatch) {
                val params = AppBarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mBinding.centerLayout.layoutParams = params
            }
            /* 加载中间自定义布局 */
            mBinding.centerLayout.layoutResource = centerLayoutId
            mBinding.centerLayout.inflate()
        }
        if (menuLayoutId != -1) {
            mBinding.composeLayout.layoutResource = menuLayoutId
            mBinding.composeLayout.inflate()
        }
    }

    /**
     * The line sits one divider width above the bottom edge. With measuredHeight 168 and a divider
     * width of 2, it is drawn at y = 166, spanning the full measured width.
     */
    final override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (showDivider) {
            canvas?.drawLine(
                0f,
                measuredHeight.toFloat() - mDividerWidth,
                measuredWidth.toFloat(),
                measuredHeight.toFloat() - mDividerWidth,
                mDividerPaint
            )
        }
    }

    /**
     * 使用系统默认的样式
     */
    fun getToolbarHeight(): Int {
        // A toolbar height given in XML wins; otherwise the theme's actionBarSize is used, falling
        // back to 0 if it does not resolve.
        var result = toolbarHeight
        if (result == -1) {
            val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            result = ta.getDimensionPixelOffset(0, 0)
            ta.recycle()
        }
        return result
    }

    /**
     * The string resource is resolved, and the title is routed by the same rule as the property
     * setter: the centered view if present, else the Toolbar.
     */
    fun setTitle(@StringRes titleId: Int) {
        title = context.getString(titleId)
        if (showCenterTitle && titleView != null) {
            titleView?.setText(title)
        } else {
            getToolBar().setTitle(title)
        }
    }

    /**
     * The text is shown first, then the field is stored through the property setter, which routes
     * the text once more.
     */
    fun setTitle(title: String) {
        if (showCenterTitle && titleView != null) {
            titleView?.setText(title)
        } else {
            getToolBar().setTitle(title)
        }
        this.title = title
    }

    /**
     * The left, right and bottom padding are kept; the top padding becomes either the status bar
     * height or 0.
     */
    private fun setImmersiveBar(immersiveBarSupport: Boolean) {
        if (immersiveBarSupport) {
            setPadding(paddingLeft, BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
        } else {
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
        }
    }

    fun getToolBar(): Toolbar {
        return mBinding.toolbar
    }

    /**
     * -1 means no icon, and the current icon is left untouched. The tint is applied to the
     * drawable the Toolbar holds after setNavigationIcon.
     */
    fun setNavigationIcon(@DrawableRes resId: Int) {
        if (resId != -1) {
            getToolBar().setNavigationIcon(resId)
            if (enableTint) {
                getToolBar().navigationIcon?.setTint(navIconTint)
            }
        }
    }

}
