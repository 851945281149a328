/*
 * Sets each RecyclerView item's left, right and bottom offsets from its span layout. Grid and
 * staggered-grid managers supply the span count, span size and column; linear managers get zero
 * offsets. Full-width items get no side offsets, and the others split the horizontal spacing by
 * column. Both spacings are fixed at 0 here.
 */
package com.obvario.nnzwyh.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * leftRight:左右间距
 * topBottom:上下间距
 */
class RecyclerViewSpacing : RecyclerView.ItemDecoration() {

    private val leftRight: Int = 0
    private val topBottom: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildLayoutPosition(view)
        val layoutManager = parent.layoutManager
        // These defaults give a single full-width span, so items get no side offsets when there is
        // no layout manager.
        var columnIndex = 0
        var spanCount = 1
        var spanSize = 1
        if (null != layoutManager) {
            when (layoutManager) {
                is StaggeredGridLayoutManager -> {
                    spanCount = layoutManager.spanCount
                    // This cast throws ClassCastException if the params are not this manager's
                    // type.
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    if (layoutParams.isFullSpan) {
                        spanSize = spanCount
                    }
                    columnIndex = layoutParams.spanIndex
                }

                is GridLayoutManager -> {
                    spanCount = layoutManager.spanCount // 每行个数N(item占几格)
                    spanSize = layoutManager.spanSizeLookup.getSpanSize(childPosition)
                    val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    columnIndex = layoutParams.spanIndex // 当前的位置
                }

                is LinearLayoutManager -> {
                    // GridLayoutManager extends LinearLayoutManager, so the grid branch must come
                    // before this one.
                    outRect.left = 0
                    outRect.right = 0
                    outRect.bottom = 0
                    return
                }
            }
        }

        if (spanSize == spanCount) {
            outRect.left = 0
            outRect.right = 0
        } else {
            // Equals leftRight*(spanCount+1)/spanCount in integer division: with leftRight 10 and
            // spanCount 3, 40/3 gives 13.
            val avgSpace = (leftRight * spanCount + leftRight) / spanCount
            // Reduces to leftRight - avgSpace*columnIndex: column 0 gives 10, column 1 gives -3.
            val left = (leftRight * (columnIndex + 1) - leftRight * columnIndex) + avgSpace - avgSpace * (columnIndex + 1)
            // Left plus right always equals avgSpace: column 0 gets right 3, and column 1 gets
            // right 16.
            val right = avgSpace - left
            outRect.left = left
            outRect.right = right
        }
        outRect.bottom = topBottom
    }
}
