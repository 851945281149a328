/*
 * Item-click listener that sends each adapter click to a fragment's handler, chosen by a type
 * fixed at construction. Type 0 treats the fragment as a CourseFragment and calls its course
 * handler; every other type treats it as a HomeFragment and calls its study handler.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.base.BaseViewModelFragment;
import com.obvario.nnzwyh.fragment.CourseFragment;
import com.obvario.nnzwyh.fragment.HomeFragment;

public final class FragmentClickListener implements BaseQuickAdapter.OnItemClickListener<Object> {
    public final int type;
    public final BaseViewModelFragment fragment;

    public FragmentClickListener(BaseViewModelFragment baseViewModelFragment, int type) {
        this.type = type;
        this.fragment = baseViewModelFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter<Object, ?> adapter, View view, int position) {
        // A fragment whose class does not match its type throws ClassCastException on the first
        // click, not at construction.
        switch (this.type) {
            case 0:
                ((CourseFragment) this.fragment).onCourseItemClick(adapter, view, position);
                return;
            default:
                ((HomeFragment) this.fragment).onStudyItemClick(adapter, view, position);
        }
    }
}
