package appbar.listener;

import com.google.android.material.appbar.AppBarLayout;

import appbar.state.RefreshHeaderState;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RefreshHeaderState owner;

    public AppBarOffsetListener(RefreshHeaderState owner) {
        this.owner = owner;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout gives 0 when fully expanded, down to minus the total range; e.g. range 300,
        // offset -300 sets fullyScrolled.
        boolean atTop = verticalOffset >= 0,
                fullyScrolled = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        RefreshHeaderState owner = this.owner;
        owner.atTop = atTop;
        owner.fullyScrolled = fullyScrolled;
    }
}
