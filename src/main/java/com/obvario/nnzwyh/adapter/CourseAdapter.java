/*
 * Binds course entries to list rows, each showing a cover image, a title, a price label and a
 * learner count. Each view holder inflates and binds its row layout once, and the bind step then
 * fills those views for every position the row is recycled into.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media2.AppHelper;
import app.util3.TextExtKt;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.R;
import com.obvario.nnzwyh.databinding.ItemCourseBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

public final class CourseAdapter extends BaseQuickAdapter<HomeDataResponse.CourseList, CourseAdapter.VH> {
    @Override
    public VH onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, HomeDataResponse.CourseList item) {
        // A null item skips every update, so a recycled row keeps showing the previous course's
        // content.
        if (item != null) {
            ItemCourseBinding binding = holder.binding;
            AppHelper.loadImage(binding.imageView, item.getImg(), R.color.color_c5c5c5);
            binding.thirdTextView.setText(item.getTitle());
            // A fee of 0 or less gets the free label; otherwise the double is joined to the yuan
            // character, so a fee that parses to 12 reads 12.0 followed by it, because a Java
            // double always prints a decimal part.
            double price = TextExtKt.parseDoubleOrZero(item.getFee());
            String priceStr = price <= 0 ? "免费" : (price + "元");
            binding.secondTextView.setText(priceStr);
            String countStr = TextExtKt.formatCount(item.getApplyNum()) + "人学习";
            binding.firstTextView.setText(countStr);
        }
    }

    public CourseAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemCourseBinding binding;

        public VH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
            binding = ItemCourseBinding.bind(itemView);
        }
    }
}
