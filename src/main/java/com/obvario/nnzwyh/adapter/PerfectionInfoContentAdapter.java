/*
 * Draws one option of a group per row: its name, plus a stroke outline and the selected state when
 * its id equals selectedId. The owning adapter assigns selectedId and then requests a rebind, so
 * every visible row runs onBindViewHolder again against the new value.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.util.XPopupUtils;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ItemPerfectionInfoContentBinding;
import com.obvario.nnzwyh.entity.AccountResponse;

import com.obvario.nnzwyh.R;

public final class PerfectionInfoContentAdapter extends com.chad.library.adapter4.BaseQuickAdapter<AccountResponse.GatherInfoJson, PerfectionInfoContentAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Holds 0 until it is assigned; only a row whose item id matches it is drawn as selected.
     */
    public int selectedId;

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @Nullable AccountResponse.GatherInfoJson item) {
        if (item != null) {
            AppCompatTextView tvTitle = holder.binding.titleText;
            tvTitle.setText(item.getName());

            boolean isSelected = selectedId == item.getId();
            // Selected rows get a 1.5dp stroke, about 3px at density 2; others get 0, which
            // removes any outline a recycled holder still carries.
            float elevation = isSelected ? XPopupUtils.dp2px(getContext(), 1.5f) : 0;

            ShadowLayout contentLayout = holder.binding.contentLayout;
            contentLayout.setStrokeWidth(elevation);
            // Requests a redraw so the new stroke width appears.
            contentLayout.postInvalidate();
            contentLayout.setSelected(isSelected);
        }
    }

    public PerfectionInfoContentAdapter() {
        super();
    }

    public static final class VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final ItemPerfectionInfoContentBinding binding;

        public VH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_perfection_info_content, parent, false));

            binding = ItemPerfectionInfoContentBinding.bind(itemView);
        }
    }
}
