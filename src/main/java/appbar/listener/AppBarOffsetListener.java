/*
 * Reports each AppBarLayout offset change to the owner as two flags: whether the bar sits fully
 * expanded and whether it has collapsed through its whole scroll range.
 */
package appbar.listener;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CoordinatorLayoutListener owner;

    public AppBarOffsetListener(CoordinatorLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With a total scroll range of 200, offset 0 gives atTop only, -200 gives fullyScrolled
        // only, and -50 gives neither.
        boolean atTop = verticalOffset >= 0,
                fullyScrolled = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        owner.onCoordinatorUpdate(atTop, fullyScrolled);
    }
}
