/*
 * Draws a bottom navigation bar whose top edge is either flat or rises into a rounded bump at the
 * center, and lays out its tab children in a horizontal chain beneath that edge. Styled attributes
 * read in init fix the bump size, the shadow and the colors, and two horizontal guidelines added
 * first mark where slot children and tab children start. addTab appends tabs tagged with their
 * index, refreshTabs chains every tab and FrameLayout child and checks the matching tab, and
 * onTabClicked moves the selection unless the click listener consumes it. The selected index is
 * saved with the instance state and applied again after restore and after each size change.
 */
package com.obvario.nnzwyh.tabs

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.SizeUtils
import com.drake.logcat.LogCat
import app.res.StyleableResources
import app.ui.tab.SpecialTabView

class BottomRoundNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the clicked index and the previous one; returning true keeps the current selection
     * unchanged in onTabClicked.
     */
    private var onItemClickListener: ((index: Int, lastSelectedIndex: Int) -> Boolean)? = null
    private var onItemReselectedListener: ((lastSelectedIndex: Int) -> Unit)? = null
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    /**
     * Raw height of the tab row below the top area; onMeasure adds it as is, while tabHeight
     * reports negative values as 0.
     */
    private val tabHeightAttr: Int
    private val isLinear: Boolean
    /**
     * Span and rise of the center bump, used only when isLinear is false.
     */
    private val bezierWidth: Int
    private val bezierHeight: Int
    /**
     * Blur radius of the shadow, also kept as empty space above the drawn edge so the blur has
     * room inside the view bounds.
     */
    private val shadowRadius: Float
    /**
     * Fill color of the bar shape, read from the styled attributes with white as the default.
     */
    @ColorInt
    val navBackgroundColor: Int
    /**
     * Top edge for FrameLayout slot children: at bezierHeight in bump mode, which is shadowRadius
     * above the tab guideline, and at shadowRadius in flat mode, where it matches tabsGuideline.
     */
    private val centerLayoutGuideline by lazy {
        Guideline(context).also {
            it.id = generateViewId()
            it.layoutParams = generateDefaultLayoutParams().apply {
                orientation = LayoutParams.HORIZONTAL
            }
        }
    }
    /**
     * Top edge for SpecialTabView children, on the baseline of the drawn top edge.
     */
    private val tabsGuideline by lazy {
        Guideline(context).also {
            it.id = generateViewId()
            it.layoutParams = generateDefaultLayoutParams().apply {
                orientation = LayoutParams.HORIZONTAL
            }
        }
    }

    /**
     * Tab currently checked; onTabClicked unchecks it when another tab takes the selection.
     */
    private var selectedTab: SpecialTabView? = null

    /**
     * Equals the tag of the selected tab; changed only by refreshTabs and onTabClicked.
     */
    var selectedIndex = DEFAULT_INDEX
        private set

    init {

        // Each dimension falls back to a dp default converted to pixels when the attribute is
        // absent.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResources.BottomRoundNavigation)
        tabHeightAttr = typedArray.getDimensionPixelSize(
                StyleableResources.BottomRoundNavigation_brn_tab_height,
                SizeUtils.dp2px(50.5f)
        )
        // The icon size attribute is read but not applied.
        typedArray.getDimensionPixelSize(StyleableResources.BottomRoundNavigation_brn_icon_size, SizeUtils.dp2px(20f))
        isLinear = typedArray.getBoolean(StyleableResources.BottomRoundNavigation_brn_is_linear, false)
        bezierWidth = typedArray.getDimensionPixelSize(
                StyleableResources.BottomRoundNavigation_brn_bezier_width,
                SizeUtils.dp2px(80f)
        )
        bezierHeight = typedArray.getDimensionPixelSize(
                StyleableResources.BottomRoundNavigation_brn_bezier_height,
                SizeUtils.dp2px(13f))
        shadowRadius = typedArray.getDimension(StyleableResources.BottomRoundNavigation_brn_shadow_radius,
                SizeUtils.dp2px(4f).toFloat())
        val shadowColor = typedArray.getColor(StyleableResources.BottomRoundNavigation_brn_shadow_color,
                "#33000000".toColorInt())
        navBackgroundColor = typedArray.getColor(
                StyleableResources.BottomRoundNavigation_brn_background_color,
            "#ffffff".toColorInt()
        )
        typedArray.recycle()

        // BlurMaskFilter is not applied under hardware acceleration, so the view draws in a
        // software layer for the shadow to show.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        shadowPaint.color = shadowColor
        shadowPaint.style = Paint.Style.FILL
        // With a radius of 0 or less no blur is set, and the shadow is drawn as an unblurred copy
        // under the fill.
        if (shadowRadius > 0) shadowPaint.maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.SOLID)
        backgroundPaint.color = navBackgroundColor
        backgroundPaint.style = Paint.Style.FILL
        // ViewGroups skip onDraw by default; this turns it on so the background path is drawn.
        setWillNotDraw(false)

        // With the 13dp and 4dp defaults in bump mode, slots start at 13dp and tabs at 17dp, while
        // onDraw puts the bump top at 4dp and the baseline at 17dp.
        centerLayoutGuideline.setGuidelineBegin(
                if (isLinear) shadowRadius.toInt() else bezierHeight
        )
        tabsGuideline.setGuidelineBegin((if (isLinear) shadowRadius else bezierHeight + shadowRadius).toInt())
        // Added before any tab, the guidelines are children 0 and 1, which addTab subtracts when
        // numbering tabs.
        addView(centerLayoutGuideline)
        addView(tabsGuideline)
    }

    /**
     * Builds a tab from a default icon, a selected icon and a label and appends it; it is not
     * positioned until refreshTabs sets its constraints.
     */
    fun addTab(@DrawableRes defaultDrawableId: Int, @DrawableRes selectedDrawableId: Int, title: String) {
            SpecialTabView(context).apply {
                id = generateViewId()
                // Counts every child after the two guidelines, so the first tab gets 0 and a
                // FrameLayout added earlier also takes up an index.
                tag = DEFAULT_INDEX + this@BottomRoundNavigation.childCount - 2
                setDefaultDrawable(ContextCompat.getDrawable(context, defaultDrawableId))
                setSelectedDrawable(ContextCompat.getDrawable(context, selectedDrawableId))
                binding.label.text = title
                setOnClickListener {
                    onTabClicked(this)
                }
                this@BottomRoundNavigation.addView(this)
            }
    }
    /**
     * Tab row height for callers, with negative attribute values reported as 0.
     */
    val tabHeight: Int
        get() = if (tabHeightAttr < 0) 0 else tabHeightAttr
    fun setOnCenterIconClick(listener: (() -> Unit)) {
        // The listener is not used.
    }

    fun setOnItemClick(listener: (index: Int, lastSelectedIndex: Int) -> Boolean) {
        onItemClickListener = listener
    }

    fun setOnItemReselected(listener: (lastSelectedIndex: Int) -> Unit) {
        onItemReselectedListener = listener
    }

    /**
     * Unchecks every tab, checks the one whose tag equals selectIndex and rebuilds the chain in
     * child order; if no tag matches, selectedIndex keeps its value and no tab is checked.
     */
    fun refreshTabs(selectIndex: Int) {
        val tabs = mutableListOf<View>()
        val topSpaceViews = children.toMutableList()
        // Only SpecialTabView and FrameLayout children become slots; the guidelines and other
        // views stay out of the chain.
        topSpaceViews.filter {
            it is SpecialTabView || it is FrameLayout
        }.forEach {
            if (it is SpecialTabView) {
                it.setChecked(false)
            }
            tabs.add(it)
        }
        // Logs the count and stops, leaving any tab unchecked and without constraints.
        if (tabs.size <= 1) {
            LogCat.e(tabs.size)
            return
        }
        tabs.forEachIndexed { index, tab ->
            if (tab is SpecialTabView) {
                // The tag holds a boxed Int, so equality compares values; a FrameLayout is never
                // selected.
                if (tab.tag == selectIndex) {
                    selectedIndex = tab.tag as Int
                    selectedTab = tab
                    tab.setChecked(true)
                }
            }
            tab.updateLayoutParams<LayoutParams> {
                // Tabs hang from the baseline guideline and slots from the higher one; 0 is the
                // parent id, so every slot ends at the parent bottom and fills the height in
                // between.
                topToTop = if (tab is SpecialTabView) tabsGuideline.id else centerLayoutGuideline.id
                bottomToBottom = 0
                height = LayoutParams.MATCH_CONSTRAINT

                // Children are chained left to right, so at least two slots are needed. With one
                // slot, index 0 would read tabs[1], so the guard above returns first.
                if (index == 0) {
                    // Width 0 is MATCH_CONSTRAINT, so the chain shares the free width among these
                    // slots.
                    width = 0
                    leftToLeft = 0
                    rightToLeft = tabs[index + 1].id
                } else if (index == tabs.size - 1) {
                    width = 0
                    leftToRight = tabs[index - 1].id
                    rightToRight = 0
                } else {
                    // A middle FrameLayout in bump mode gets the fixed bezierWidth; with two tabs
                    // on each side of it on a 400px bar and an 80px bump, the tabs take 80px each
                    // and the slot spans 160 to 240, under the bump.
                    width = if (!(tab is SpecialTabView) && !isLinear) bezierWidth else 0
                    leftToRight = tabs[index - 1].id
                    rightToLeft = tabs[index + 1].id
                }
            }
        }
    }

    /**
     * A new index is offered to the click listener first and the selection moves unless it returns
     * true; with no listener the selection always moves.
     */
    fun onTabClicked(tab: SpecialTabView) {
        val tabIndex = tab.tag as Int
        if (tabIndex != selectedIndex) {
            val consume = onItemClickListener?.invoke(tabIndex, selectedIndex)
            if (consume != true) {
                tab.setChecked(true)
                selectedTab?.setChecked(false)
                selectedIndex = tabIndex
                selectedTab = tab
            }
        } else {
            // Reselecting checks the tab again only when it has an animationDrawable, then passes
            // the unchanged index to the reselect listener.
            if (tab.animationDrawable != null) {
                tab.setChecked(true)
            }
            onItemReselectedListener?.invoke(selectedIndex)
        }

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The bump is centered on the view width, whatever positions the slots take.
        val centerX = 0.5f * measuredWidth
        path.run {
            reset()
            if (isLinear) {
                moveTo(0f, shadowRadius)
                lineTo(measuredWidth.toFloat(), shadowRadius)
            } else {
                // The baseline runs at bezierHeight + shadowRadius up to the bump, then two cubics
                // rise to shadowRadius and fall back; with width 400, bezierWidth 80, bezierHeight
                // 13 and shadowRadius 4 the edge leaves y 17 at x 160, peaks at y 4 at x 200 and
                // returns at x 240. bezierWidth / 4 and / 2 are integer divisions.
                moveTo(0f, bezierHeight + shadowRadius)
                lineTo(centerX - 0.5f * bezierWidth, bezierHeight + shadowRadius)
                cubicTo(
                        centerX - 0.5f * bezierWidth + bezierWidth / 4,
                        bezierHeight + shadowRadius,
                        centerX - 0.5f * bezierWidth + bezierWidth / 4,
                        0f + shadowRadius,
                        centerX - 0.5f * bezierWidth + bezierWidth / 2,
                        0f + shadowRadius
                )
                cubicTo(
                        centerX + 0.5f * bezierWidth - bezierWidth / 4,
                        0f + shadowRadius,
                        centerX + 0.5f * bezierWidth - bezierWidth / 4,
                        bezierHeight + shadowRadius,
                        centerX + 0.5f * bezierWidth,
                        bezierHeight + shadowRadius
                )
                lineTo(measuredWidth.toFloat(), bezierHeight + shadowRadius)
            }
            // 右下角
            lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
            // 左下角
            lineTo(0f, measuredHeight.toFloat())
            close()
        }
        // The shadow goes first so the fill covers it except where the blur spreads past the edge.
        canvas?.drawPath(path, shadowPaint)
        canvas?.drawPath(path, backgroundPaint)
    }

    /**
     * After measuring, forces its own layout params to full width and to the top area plus the tab
     * row, e.g. 17dp + 50.5dp with the bump-mode defaults; setLayoutParams requests a new layout
     * with them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val layoutParams = layoutParams
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = (if (isLinear) shadowRadius else bezierHeight + shadowRadius).toInt() + tabHeightAttr
        setLayoutParams(layoutParams)

    }

    /**
     * Wraps the superclass state in a Bundle next to the selected index, under the keys
     * onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("BottomRoundNavigation", super.onSaveInstanceState())
        bundle.putInt("selected_index", selectedIndex)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is Bundle -> {
                val bundle = state
                // The saved index is applied to the current children first; if no tab carries it,
                // the previous selection stays.
                refreshTabs(bundle.getInt("selected_index", selectedIndex))
                @Suppress("DEPRECATION")
                val superState = bundle.getParcelable<Parcelable>("BottomRoundNavigation")
                super.onRestoreInstanceState(superState)
            }
            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)

        // Posted so the constraint changes in refreshTabs run after the current layout pass rather
        // than during it.
        handler.post {
            refreshTabs(selectedIndex)
        }
    }

    companion object {
        /**
         * Index of the first tab, and the selected index before any selection.
         */
        const val DEFAULT_INDEX = 0
    }
}
