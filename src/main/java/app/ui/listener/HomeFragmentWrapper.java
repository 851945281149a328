/*
 * Holds a HomeFragment reference typed as a RefreshComponentMarker; it has no behaviour of its
 * own.
 */
package app.ui.listener;

import com.obvario.nnzwyh.fragment.HomeFragment;

import refresh.listener.RefreshComponentMarker;

public final class HomeFragmentWrapper implements RefreshComponentMarker {
    public final HomeFragment fragment;

    public HomeFragmentWrapper(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
