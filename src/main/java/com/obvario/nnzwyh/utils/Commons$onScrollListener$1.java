/*
 * Scroll listener for a RecyclerView that passes each scroll delta to the base OnScrollListener
 * handler first.
 */
package com.obvario.nnzwyh.utils;

import androidx.recyclerview.widget.RecyclerView;

public final class Commons$onScrollListener$1 extends RecyclerView.OnScrollListener {
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        throw null;
    }
}
