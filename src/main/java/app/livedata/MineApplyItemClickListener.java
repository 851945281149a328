/*
 * Handles a click on a child view inside a row of the user's applied-course list by sending the
 * user to the course's customer link.
 */
package app.livedata;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.activity.MineApplyActivity;
import com.obvario.nnzwyh.adapter.MineApplyAdapter;
import com.obvario.nnzwyh.entity.MineApplyResponse;
import com.obvario.nnzwyh.ext.AccountExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class MineApplyItemClickListener implements BaseQuickAdapter.OnItemChildClickListener<MineApplyResponse> {
    public final MineApplyActivity activity;

    public MineApplyItemClickListener(MineApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<MineApplyResponse, ?> adapter, View view, int position) {
        MineApplyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // A position with no item makes the click do nothing.
        MineApplyResponse item = activity.getAdapter().getItem(position);
        if (item != null) {
            MineApplyResponse.MineCourse myCourse = item.getMyCourse();
            String noLink = null;
            MineApplyResponse.Merchant merchant;
            Integer jumpFlag;
            // The jump flag comes from the course's merchant; it is null when either the course or
            // its merchant is missing.
            if (myCourse != null && (merchant = myCourse.getMerchant()) != null) {
                jumpFlag = merchant.getJumpFlag();
            } else {
                jumpFlag = null;
            }
            Integer courseId = item.getCourseId();
            MineApplyResponse.MineCourse course = item.getMyCourse();
            // The flag, course id and customer link are passed on as they are, and each may be
            // null.
            AccountExtensionKt.jumpToCustomerLink(activity, jumpFlag, courseId, course != null ? course.getCustomerLink() : noLink);
        }
    }
}
