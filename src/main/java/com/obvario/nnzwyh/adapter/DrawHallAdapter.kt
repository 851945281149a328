/*
 * Shows a list of strings as images in a RecyclerView. Each string is passed to
 * AppHelper.loadImageWithCallback for the row's image view. The loaded resource and the holder go
 * to a DrawableSizeRunnable posted on the row's root view.
 */
package com.obvario.nnzwyh.adapter

import adapter.DrawableSizeRunnable
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.obvario.nnzwyh.databinding.ItemDrawHallBinding
import app.media2.AppHelper

class DrawHallAdapter : BaseQuickAdapter<String, DrawHallAdapter.VH>() {

    class VH(val binding: ItemDrawHallBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemDrawHallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A null item skips loading, so the row view is not changed.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item?.let {
            // Posting on the root defers the runnable until the row's message queue handles it,
            // after the load callback returns.
            AppHelper.loadImageWithCallback(holder.binding.imageView, it) { resource ->
                holder.binding.root.post(DrawableSizeRunnable(resource, holder))
            }
        }
    }
}
