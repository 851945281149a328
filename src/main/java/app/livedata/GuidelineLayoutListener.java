/*
 * Positions a ConstraintLayout guideline 220dp below the top of the laid-out screen, expressed as
 * a fraction of the layout's height. It waits for the first global layout pass in which the layout
 * has a nonzero measured size, then unregisters itself so the work runs once. Mode 0 applies the
 * result to the course detail screen and any other mode to the landing page. The fraction is also
 * stored in the activity's guidelinePercent field.
 */
package app.livedata;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.logcat.LogCat;
import com.lxj.xpopup.util.XPopupUtils;
import com.obvario.nnzwyh.activity.ApplyActivity;
import com.obvario.nnzwyh.activity.CourseDetailActivity;
import com.obvario.nnzwyh.activity.LandingPageActivity;
import com.obvario.nnzwyh.databinding.ActivityCourseDetailBinding;
import com.obvario.nnzwyh.databinding.ActivityLandingPageBinding;

public final class GuidelineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final View targetView;
    public final ApplyActivity activity;

    /**
     * The layout must be the view whose tree observer this listener is added to, since the
     * listener removes itself from that observer.
     */
    public GuidelineLayoutListener(ConstraintLayout layout, ApplyActivity activity, int mode) {
        this.mode = mode;
        this.targetView = layout;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int mode = this.mode;
        ApplyActivity activity = this.activity;
        View view = this.targetView;
        switch (mode) {
            case 0:
                // Layout passes before measurement report zero size; skipping them also keeps the
                // division below from using a zero height.
                if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    View constraintLayout = (ConstraintLayout) view;
                    CourseDetailActivity courseDetailActivity = (CourseDetailActivity) activity;
                    // place the guideline 220dp from the top, as a fraction of the layout height
                    courseDetailActivity.guidelinePercent = XPopupUtils.dp2px(courseDetailActivity, 220.0F) * 1.0F / constraintLayout.getHeight();
                    LogCat.d(courseDetailActivity.guidelinePercent);
                    ActivityCourseDetailBinding binding = (ActivityCourseDetailBinding) courseDetailActivity.getBinding();
                    float percent = courseDetailActivity.guidelinePercent;
                    binding.guideline.setGuidelinePercent(percent);
                }
                return;
            default:
                if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    View constraintLayout = (ConstraintLayout) view;
                    LandingPageActivity landingPageActivity = (LandingPageActivity) activity;
                    landingPageActivity.guidelinePercent = XPopupUtils.dp2px(landingPageActivity, 220.0F) * 1.0F / constraintLayout.getHeight();
                    LogCat.d(landingPageActivity.guidelinePercent);
                    ActivityLandingPageBinding binding = (ActivityLandingPageBinding) landingPageActivity.getBinding();
                    float percent = landingPageActivity.guidelinePercent;
                    binding.guideline.setGuidelinePercent(percent);
                }
                return;
        }
    }
}
