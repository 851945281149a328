/*
 * RecyclerView layout manager fixed to the vertical axis, with full-width, wrap-content items.
 * scrollToPosition records a pending position and requests layout; onLayoutChildren turns that
 * position into an AnchorInfo that is reset on each pass, and scroll calls reach scrollBy only on
 * the matching axis.
 */
package com.obvario.nnzwyh.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.AnchorInfo;
import app.util3.PlainObject;

// Layout manager with a fixed vertical orientation.
public class CycleLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Reused across layout passes; onLayoutChildren resets it before each use.
     */
    public final AnchorInfo anchorInfo;
    public PlainObject layoutState;
    /**
     * 0 is horizontal and 1 is vertical, as the canScroll methods test.
     */
    public final int orientation;
    /**
     * Integer.MIN_VALUE means no offset was requested.
     */
    public int pendingScrollOffset;
    /**
     * -1 means no scroll is pending.
     */
    public int pendingScrollPosition;

    public CycleLayoutManager() {
        this.orientation = 1;
        this.pendingScrollPosition = -1;
        this.pendingScrollOffset = Integer.MIN_VALUE;
        this.anchorInfo = new AnchorInfo();
    }

    @Override
    public final boolean canScrollHorizontally() {
        return this.orientation == 0;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.orientation == 1;
    }

    public final void ensureLayoutState() {
        if (this.layoutState == null) {
            this.layoutState = new PlainObject();
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so items fill the width and size their own
        // height.
        return new RecyclerView.LayoutParams(-1, -2);
    }

    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int pendingPosition = this.pendingScrollPosition;
        // A pending scroll over an empty adapter recycles every view and ends the pass.
        if (pendingPosition != -1 && state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        detachAndScrapAttachedViews(recycler);
        ensureLayoutState();
        getFocusedChild();
        AnchorInfo anchorInfo = this.anchorInfo;
        anchorInfo.getClass();
        anchorInfo.position = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.layoutFromEnd = false;
        // Pending scrolls apply only to the real pass, not to the pre-layout pass used for
        // predictive animations.
        if (!state.isPreLayout() && this.pendingScrollPosition != -1) {
            // Example: pending 7 with 5 items is out of range, so both pending fields are cleared.
            if (this.pendingScrollPosition < 0 || this.pendingScrollPosition >= state.getItemCount()) {
                this.pendingScrollPosition = -1;
                this.pendingScrollOffset = Integer.MIN_VALUE;
            } else {
                anchorInfo.position = this.pendingScrollPosition;
                if (this.pendingScrollOffset != Integer.MIN_VALUE) {
                    anchorInfo.layoutFromEnd = false;
                    throw null;
                }
                if (findViewByPosition(anchorInfo.position) != null) {
                    throw null;
                }
                // Layout runs from the end when the target lies before the first attached child:
                // pending 2 with the first child at 5 gives true.
                if (getChildCount() > 0) {
                    int position = getPosition(getChildAt(0));
                    anchorInfo.layoutFromEnd = this.pendingScrollPosition < position;
                }
                throw null;
            }
        }
        if (getChildCount() == 0) {
            throw null;
        }
        View focusedChild = getFocusedChild();
        if (focusedChild != null) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) focusedChild.getLayoutParams();
            // A focused child counts only if its item isn't removed and its layout position is
            // within [0, itemCount).
            if (!layoutParams.isItemRemoved() && layoutParams.getViewLayoutPosition() >= 0 && layoutParams.getViewLayoutPosition() < state.getItemCount()) {
                getPosition(focusedChild);
                throw null;
            }
        }
        if (anchorInfo.layoutFromEnd) {
            getChildCount();
            state.getItemCount();
            ensureLayoutState();
            throw null;
        }
        getChildCount();
        state.getItemCount();
        ensureLayoutState();
        throw null;
    }

    @Override
    public final void scrollToPosition(int i) {
        // requestLayout schedules onLayoutChildren, which reads these fields.
        this.pendingScrollPosition = i;
        this.pendingScrollOffset = Integer.MIN_VALUE;
        requestLayout();
    }

    @Override
    public final int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A vertical manager ignores horizontal scrolls and reports 0 consumed.
        if (this.orientation == 1) {
            return 0;
        }
        scrollBy(i, recycler, state);
        return 0;
    }

    @Override
    public final int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.orientation == 0) {
            return 0;
        }
        scrollBy(i, recycler, state);
        return 0;
    }

    public final int scrollBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // No children or a zero distance consumes nothing.
        if (getChildCount() == 0 || i == 0) {
            return 0;
        }
        this.layoutState.getClass();
        ensureLayoutState();
        // direction keeps only the sign of i: i = -30 gives -1.
        int direction = i > 0 ? 1 : -1;
        Math.abs(i);
        this.layoutState.getClass();
        if (state.hasTargetScrollPosition()) {
            throw null;
        }
        this.layoutState.getClass();
        if (direction == 1) {
            throw null;
        }
        getChildAt(0);
        this.layoutState.getClass();
        throw null;
    }
}
