package app.ui.listener;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.base.BaseViewModelFragment;
import com.obvario.nnzwyh.fragment.CourseFragment;
import com.obvario.nnzwyh.fragment.HomeFragment;

import adapter.OnItemClickListener;

public final class FragmentClickListener implements OnItemClickListener {
    public final int type;
    public final BaseViewModelFragment fragment;

    public FragmentClickListener(BaseViewModelFragment baseViewModelFragment, int type) {
        this.type = type;
        this.fragment = baseViewModelFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 0 routes to CourseFragment, and every other value casts to HomeFragment. The
        // fragment must match the type, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                CourseFragment.onCourseItemClick((CourseFragment) this.fragment, adapter, view, position);
                return;
            default:
                HomeFragment.onStudyItemClick((HomeFragment) this.fragment, adapter, view, position);
        }
    }
}
