/*
 * Turns each gather-info group into a titled section that holds its own three-column grid of
 * options. On every bind it builds a fresh PerfectionInfoContentAdapter and hooks a
 * GatherItemClickListener to its slContainer views. It then feeds the child adapter the group's
 * items and copies the group's selected id across, so the child can mark that option.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.util.XPopupUtils;
import com.obvario.nnzwyh.databinding.ItemPerfectionInfoBinding;
import com.obvario.nnzwyh.entity.AccountResponse;

import com.obvario.nnzwyh.R;

import adapter.GatherItemClickListener;

import app.ui.views.ViewUtilsKt;

import kotlin.jvm.functions.Function0;

public final class PerfectionInfoAdapter extends com.chad.library.adapter4.BaseQuickAdapter<AccountResponse.GatherInfoList, PerfectionInfoAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }


    public Function0 listener;

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @Nullable AccountResponse.GatherInfoList item) {
        if (item != null) {
            AppCompatTextView tvTitle = holder.binding.titleText;
            // The top margin is 32dp for the first group and 24dp for the rest, and the bottom
            // margin is 13dp; XPopupUtils converts these to pixels, so 32dp becomes 64px at
            // density 2.
            ViewUtilsKt.setMargins(tvTitle, 0, XPopupUtils.dp2px(getContext(), position == 0 ? 32 : 24), 0, XPopupUtils.dp2px(getContext(), 13));
            tvTitle.setText(item.getTitle());

            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            RecyclerView rvList = holder.binding.list;
            rvList.setLayoutManager(layoutManager);
            ViewUtilsKt.tuneItemAnimator(rvList);
            ViewUtilsKt.disableFocus(rvList);

            // A new child adapter per bind means no option list or selection carries over when
            // this holder is recycled for another group.
            PerfectionInfoContentAdapter adapter = new PerfectionInfoContentAdapter();
            GatherItemClickListener clickListener = new GatherItemClickListener(adapter, item, this);
            // Register the click listener for each item's container view
            adapter.addOnItemChildClickListener(R.id.slContainer, clickListener);
            rvList.setAdapter(adapter);
            adapter.submitList(item.getItems());
            // selectedId is assigned after submitList, so any rows bound before this line used the
            // old value; the range change over every item makes them bind again with the group's
            // id.
            adapter.selectedId = item.getSelectedId();
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    public PerfectionInfoAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemPerfectionInfoBinding binding;

        public VH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_perfection_info, parent, false));

            binding = ItemPerfectionInfoBinding.bind(itemView);
        }
    }
}
