/*
 * A TabLayout in which every tab added by setTabs carries an inflated custom view holding a text
 * and an indicator, and the layout listens to its own selection events to restyle them. The text
 * colors, text sizes, margins, indicator flag and fading edges come from XML attributes that are
 * read once in the constructor. mTabs maps positions to custom views, and mTabArr keeps the titles
 * so that state restore can rebuild the tabs. onSaveInstanceState stores the selected position
 * next to the superclass state, and onRestoreInstanceState re-links a previously assigned
 * ViewPager or ViewPager2 before rebuilding the tabs at that position.
 */
package com.obvario.nnzwyh.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.res.ColorResources
import com.obvario.nnzwyh.R.id as IdRes
import com.obvario.nnzwyh.R.layout as LayoutRes
import app.res.StyleableResources
import app.ui.views.setMargins
import com.blankj.utilcode.util.SizeUtils
import com.drake.logcat.LogCat
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CommonTabLayout : TabLayout, TabLayout.OnTabSelectedListener {
    companion object {
        const val defaultSelectedPosition = 0
    }

    /**
     * Set by the caller and read only in onRestoreInstanceState, where it is linked again with
     * setupWithViewPager.
     */
    var viewPager: ViewPager? = null

    var viewPager2: ViewPager2? = null

    /**
     * Called from onTabSelected before restyling, even when no custom view exists for that
     * position; unselect and reselect events do not call it.
     */
    var tabSelectListener: ((Tab?) -> Unit)? = null

    var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Position to custom view, filled by setTabs; selection callbacks do nothing for a position
     * missing here.
     */
    private val mTabs: SparseArray<View> by lazy { SparseArray<View>() }

    /**
     * Titles from the last setTabs call; restore passes them back into setTabs.
     */
    private val mTabArr: ArrayList<String> by lazy { ArrayList<String>() }

    var showIndicator: Boolean = true

    /**
     * Treated as a color resource id, not a color value: ContextCompat.getColor resolves it each
     * time it is applied.
     */
    var unselectedTextColor: Int = ColorResources.color_343434

    var selectedTextColor: Int = ColorResources.color_2bbb7f

    val marginStart: Int

    val marginEnd: Int

    val selectedTextSize: Float

    val unselectedTextSize: Float

    /**
     * Read as a pixel dimension and returned unchanged as the fading edge strength.
     */
    private val leftFadingEdgeLength: Float
    private val rightFadingEdgeLength: Float

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, R.attr.tabStyle
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        // All vals are assigned here. Missing attributes fall back to 0 margins, 14sp text sizes,
        // a shown indicator and the default colors, and the typed array is recycled after the last
        // read.
        val tl =
            context.obtainStyledAttributes(attrs, StyleableResources.CommonTabLayout)
        marginStart = tl.getDimensionPixelSize(
            StyleableResources.CommonTabLayout_ctl_margin_start, 0
        )
        marginEnd = tl.getDimensionPixelSize(
            StyleableResources.CommonTabLayout_ctl_margin_end, 0
        )
        showIndicator = tl.getBoolean(
            StyleableResources.CommonTabLayout_ctl_show_indicator, true
        )

        // getDimension yields pixels, and sp2px keeps the default in pixels too, so both sizes are
        // applied with COMPLEX_UNIT_PX.
        selectedTextSize = tl.getDimension(
            StyleableResources.CommonTabLayout_ctl_tab_selected_text_size,
            SizeUtils.sp2px(14f).toFloat()
        )
        unselectedTextSize = tl.getDimension(
            StyleableResources.CommonTabLayout_ctl_tab_unselected_text_size,
            SizeUtils.sp2px(14f).toFloat()
        )

        selectedTextColor = tl.getResourceId(
            StyleableResources.CommonTabLayout_ctl_tab_selected_text_color,
            ColorResources.color_2bbb7f
        )
        unselectedTextColor = tl.getResourceId(
            StyleableResources.CommonTabLayout_ctl_tab_unselected_text_color,
            ColorResources.color_343434
        )
        leftFadingEdgeLength = tl.getDimensionPixelSize(
            StyleableResources.CommonTabLayout_ctl_left_fading_edge_length, 0
        ).toFloat()
        rightFadingEdgeLength = tl.getDimensionPixelSize(
            StyleableResources.CommonTabLayout_ctl_right_fading_edge_length, 0
        ).toFloat()
        tl.recycle()
    }

    /**
     * Replaces all tabs. For ["A","B","C"] with selectedPosition 1, B gets the selected color,
     * bold and selectedTextSize, and shows its indicator if showIndicator is set; A and C get
     * normal styling with hidden indicators. With an out-of-range position, no tab gets selected
     * styling.
     */
    fun setTabs(
        tabArr: Array<String>, selectedPosition: Int = defaultSelectedPosition
    ) {
        removeAllTabs()
        mTabs.clear()
        mTabArr.clear()
        mTabArr.addAll(tabArr)
        for ((index, pos_index) in tabArr.withIndex()) {
            val tabPos: Int = index

            val tab: Tab = newTab()
            val superTab: View =
                LayoutInflater.from(context).inflate(LayoutRes.common_tab_bar_item, this, false)
            tab.customView = superTab
            // Keyed by position so that the selection callbacks can find the view through
            // tab.position.
            mTabs.put(tabPos, superTab)
            superTab.findViewById<AppCompatTextView>(IdRes.tab_text).apply {
                setMargins(marginStart, 0, marginEnd, 10)
                text = pos_index
                val textColor = ContextCompat.getColor(
                    context, if (tabPos == selectedPosition) selectedTextColor else unselectedTextColor
                )
                var typeFace = if (tabPos == selectedPosition) {
                    Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                setTextColor(textColor)
                setTypeface(typeFace)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (tabPos == selectedPosition) selectedTextSize else unselectedTextSize
                )
            }

            // isInvisible keeps the indicator's space, so tab heights stay the same whether or not
            // a tab is selected.
            superTab.findViewById<View>(IdRes.tab_indicator).isInvisible =
                !(tabPos == selectedPosition && showIndicator)
            addTab(tab, tabPos == selectedPosition)
        }
    }

    /**
     * Only the Bundle built by onSaveInstanceState takes this path. The titles come from whatever
     * mTabArr holds on this instance; if it is empty, setTabs leaves no tabs.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val index = state.getInt(
                "selected_tab_position", defaultSelectedPosition
            )
            LogCat.d(index)
            val pager = viewPager
            if (pager != null) {
                // A copy is needed because setTabs clears mTabArr before adding the titles it was
                // given.
                val tabTexts = mTabArr.toTypedArray()
                viewPager = pager
                // setupWithViewPager fills tabs from the pager, so setTabs must run after it to
                // replace them with the custom views.
                setupWithViewPager(pager)
                setTabs(tabTexts, index)
            }
            val pager2 = viewPager2
            if (pager2 != null) {
                val tabTexts = mTabArr.toTypedArray()
                viewPager2 = pager2
                // The old mediator is detached so that only the new one stays linked to pager2.
                tabLayoutMediator?.apply {
                    if (isAttached) {
                        tabLayoutMediator?.detach()
                    }
                }
                // Tab views are supplied by setTabs, so the strategy leaves tabs as they are
                tabLayoutMediator = TabLayoutMediator(
                    this@CommonTabLayout, pager2
                ) { _, _ -> }
                tabLayoutMediator?.attach()
                // Runs after attach so the custom tabs replace the ones the mediator created.
                setTabs(tabTexts, index)
            }
            // Unwraps the superclass state stored under the same key used in onSaveInstanceState.
            super.onRestoreInstanceState(
                state.getParcelable("CommonTabLayout")
            )
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val index = selectedTabPosition
        LogCat.d(index)
        return bundleOf(
            "CommonTabLayout" to super.onSaveInstanceState(),
            "selected_tab_position" to index,
        )
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return leftFadingEdgeLength
    }

    override fun getRightFadingEdgeStrength(): Float {
        return rightFadingEdgeLength
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow, so the layout listens only while
        // attached.
        addOnTabSelectedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnTabSelectedListener(this)
        tabLayoutMediator?.let {
            if (it.isAttached) {
                it.detach()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Android saves view state only for views that also have an id.
        isSaveEnabled = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTabSelected(tabItem: Tab?) {
        if (tabItem == null) {
            return
        }
        tabSelectListener?.invoke(tabItem)
        // The stored custom view is assigned back to the tab before it is restyled.
        val tab: View = mTabs.get(tabItem.position) ?: return
        tabItem.customView = tab
        tab.findViewById<AppCompatTextView>(IdRes.tab_text).apply {
            val textColor = ContextCompat.getColor(
                context, selectedTextColor
            )
            setTextColor(textColor)
            val typeFace = Typeface.defaultFromStyle(Typeface.BOLD)
            setTypeface(typeFace)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
        }
        tab.findViewById<View>(IdRes.tab_indicator).isInvisible = !showIndicator
    }

    override fun onTabUnselected(tabItem: Tab?) {
        if (tabItem == null) {
            return
        }
        val tab: View = mTabs.get(tabItem.position) ?: return
        tabItem.customView = tab
        tab.findViewById<AppCompatTextView>(IdRes.tab_text).apply {
            val textColor = ContextCompat.getColor(context, unselectedTextColor)
            setTextColor(textColor)
            val typeFace = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTypeface(typeFace)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize)
        }
        // Hidden regardless of showIndicator.
        tab.findViewById<View>(IdRes.tab_indicator).isInvisible = true
    }

    /**
     * Reselection neither restyles the tab nor calls tabSelectListener.
     */
    override fun onTabReselected(tabItem: Tab?) {
    }
}
