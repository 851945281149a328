/*
 * Runs one of two main-screen actions, chosen by mode. Mode 0 asks the activity's first fragment
 * to refresh, passing true. Any other mode returns the bottom navigation to the tab whose tag is
 * the Integer 0. It does this through the navigation's own tab-click handling rather than by
 * setting the selection directly.
 */
package app.livedata;

import com.obvario.nnzwyh.activity.MainActivity;
import com.obvario.nnzwyh.databinding.ActivityMainBinding;
import com.obvario.nnzwyh.tabs.BottomRoundNavigation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.ui.tab.SpecialTabView;

public final class MainTabRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainTabRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                {
                    int defaultIndex = MainActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    // Only index 0 is refreshed; an empty fragments array would throw
                    // ArrayIndexOutOfBoundsException.
                    mainActivity.getFragments()[0].refresh(true);
                    return;
                }
            default:
                {
                    int defaultIndex = MainActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    BottomRoundNavigation bottomRoundNavigation = ((ActivityMainBinding) mainActivity.getBinding()).bottomNavigation;
                    // switch back to the tab tagged 0 unless it is already selected
                    if (bottomRoundNavigation.getSelectedIndex() != 0) {
                        // Collects every direct child of the navigation view in index order, then
                        // keeps only the SpecialTabView children.
                        IntRange childRange = RangesKt.until(0, bottomRoundNavigation.getChildCount());
                        ArrayList children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childRange, 10));
                        Iterator iterator = childRange.iterator();
                        while (iterator.hasNext()) {
                            children.add(bottomRoundNavigation.getChildAt(((IntIterator) iterator).nextInt()));
                        }
                        ArrayList tabViews = new ArrayList<>();
                        for (Object child : children) {
                            if (child instanceof SpecialTabView) {
                                tabViews.add(child);
                            }
                        }
                        SpecialTabView homeTab = null;
                        for (SpecialTabView tabView : (ArrayList<SpecialTabView>) tabViews) {
                            Object tag = tabView.getTag();
                            // Tabs with a missing or non-Integer tag are skipped. The loop does
                            // not stop at a match, so if several tabs carry tag 0, the last one in
                            // child order is used.
                            if (!(tag instanceof Integer) || ((Number) tag).intValue() != 0) {
                                continue;
                            }
                            homeTab = tabView;
                        }
                        // When no tab is tagged 0, nothing is clicked and the selection stays as
                        // it was.
                        if (homeTab != null) {
                            bottomRoundNavigation.onTabClicked(homeTab);
                        }
                    }
                    return;
                }
        }
    }
}
