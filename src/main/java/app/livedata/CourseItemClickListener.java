/*
 * Handles taps on a course list, with mode choosing the behavior. Mode 0 plays the tapped course
 * in the hot-train activity's own player, and any other mode opens a separate video player screen
 * for it. The mode and the activity passed in must match, because each branch casts the stored
 * activity to one concrete type. In both branches the course is looked up by position in the
 * activity's adapter, and a null item makes the tap do nothing.
 */
package app.livedata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.activity.ApplyActivity;
import com.obvario.nnzwyh.activity.HotTrainActivity;
import com.obvario.nnzwyh.activity.OpenCourseActivity;
import com.obvario.nnzwyh.activity.VideoPlayerActivity;
import com.obvario.nnzwyh.adapter.HotTrainAdapter;
import com.obvario.nnzwyh.adapter.OpenCourseVideoAdapter;
import com.obvario.nnzwyh.databinding.ActivityHotTrainBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import java.util.Arrays;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public final class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener<HomeDataResponse.CourseList> {
    /**
     * 0 selects the in-place playback branch; every other value selects the open-player branch.
     */
    public final int mode;
    /**
     * Cast in onClick to HotTrainActivity for mode 0 and to OpenCourseActivity otherwise; a
     * mismatch throws ClassCastException on the first tap.
     */
    public final ApplyActivity applyActivity;

    public CourseItemClickListener(ApplyActivity applyActivity, int mode) {
        this.mode = mode;
        this.applyActivity = applyActivity;
    }

    @Override
    public final void onClick(BaseQuickAdapter<HomeDataResponse.CourseList, ?> adapter, View view, int position) {
        int mode = this.mode;
        ApplyActivity applyActivity = this.applyActivity;
        switch (mode) {
            case 0:
                {
                    HotTrainActivity hotTrainActivity = (HotTrainActivity) applyActivity;
                    Intrinsics.checkNotNullParameter(hotTrainActivity, "this$0");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                    HomeDataResponse.CourseList courseList = hotTrainActivity.getMHotTrainAdapter()
                            .getItem(position);
                    // play the tapped course unless it is already the current one
                    if (courseList != null && position != hotTrainActivity.pendingPosition) {
                        // Recorded before playback starts, so a second tap on the same row is
                        // ignored by the check above.
                        hotTrainActivity.pendingPosition = position;
                        MediaItem media = MediaItem.fromUri(courseList.getVideoUrl());
                        Player basePlayer = hotTrainActivity.getPlayer();
                        if (basePlayer != null) {
                            // The player is re-fetched before each step, and each call is skipped
                            // when it is null, so with no player only the position and title
                            // change.
                            basePlayer.setMediaItem(media);
                        }
                        ExoPlayer player = hotTrainActivity.getPlayer();
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                        ExoPlayer player2 = hotTrainActivity.getPlayer();
                        if (player2 != null) {
                            // 2 is ExoPlayer's repeat-all mode, so the single item loops.
                            player2.setRepeatMode(2);
                        }
                        ExoPlayer player3 = hotTrainActivity.getPlayer();
                        if (player3 != null) {
                            // prepare comes last, after the item, play-when-ready and repeat mode
                            // are set, so loading begins with all of them in place.
                            player3.prepare();
                        }
                        ((ActivityHotTrainBinding) hotTrainActivity.getBinding()).textView.setText(courseList.getTitle());
                    }
                    return;
                }
            default:
                {
                    OpenCourseActivity openCourseActivity = (OpenCourseActivity) applyActivity;
                    int defaultIndex = OpenCourseActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(openCourseActivity, "this$0");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                    HomeDataResponse.CourseList courseList = openCourseActivity.getVideoAdapter()
                            .getItem(position);
                    if (courseList != null) {
                        Pair[] pairs = new Pair[1];
                        String videoUrl = courseList.getVideoUrl();
                        // The URL is passed under the EXTRA_VIDEO_URL key, which the player screen
                        // must read back under the same name; a null URL is stored as null.
                        pairs[0] = new Pair<>("EXTRA_VIDEO_URL", videoUrl);
                        Pair[] pairsCopy = Arrays.copyOf(pairs, 1);
                        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairsCopy, pairsCopy.length));
                        // putExtras copies the bundle's entries into the intent.
                        Intent intent = new Intent(openCourseActivity, VideoPlayerActivity.class).putExtras(bundle);
                        Intrinsics.checkNotNull(intent, "putExtras(...)");
                        openCourseActivity.startActivity(intent);
                    }
                    return;
                }
        }
    }
}
