/*
 * Backs a ViewPager2 with pages from pagerData, which must be set before use: item count comes
 * from its list, and each fragment from its function given the position.
 */
package com.obvario.nnzwyh.widget.viewpager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentPagerItemAdapter3 extends FragmentStateAdapter {

    FragmentDTO pagerData;

    @Override
    public final Fragment createFragment(int position) {
        return pagerData.getFragment().invoke(position);
    }

    @Override
    public final int getItemCount() {
        return pagerData.getItems().size();
    }

    protected FragmentPagerItemAdapter3(Fragment host) {
        super(host);
    }
}
