/*
 * Serves ViewPager2 pages from a FragmentDTO: the item list size is the page count, and its
 * fragment function creates each page by position, so pagerData must be set first.
 */
package com.obvario.nnzwyh.widget.viewpager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentPagerItemAdapter2 extends FragmentStateAdapter {

    FragmentDTO pagerData;

    @Override
    public final int getItemCount() {
        return pagerData.getItems().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return pagerData.getFragment().invoke(position);
    }

    protected FragmentPagerItemAdapter2(Fragment host) {
        super(host);
    }
}
