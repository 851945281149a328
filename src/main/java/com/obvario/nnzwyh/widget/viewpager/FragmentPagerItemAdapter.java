/*
 * Feeds a ViewPager from a FragmentDTO: the item list gives the page count, its fragment function
 * builds the fragment for a position, and its title function maps an item to the tab text. Pages
 * are tracked by position in a sparse array of weak references, filled both when a fragment is
 * built and when the base class returns one. Every page is reported as changed, and exceptions
 * while restoring saved state are printed rather than thrown.
 */
package com.obvario.nnzwyh.widget.viewpager;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

public final class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    /**
     * Must be set before the pager first queries the adapter, since getCount, getItem and
     * getPageTitle all read it.
     */
    FragmentDTO pagerData;

    final SparseArray<WeakReference<Fragment>> registeredPages = new SparseArray<>();

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = pagerData.getFragment().invoke(position);
        registeredPages.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public final int getCount() {
        return pagerData.getItems().size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return pagerData.getTitle().invoke(pagerData.getItems().get(position));
    }

    @Override
    public final int getItemPosition(Object obj) {
        // 始终返回 POSITION_NONE，刷新时重建页面
        return POSITION_NONE;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        try {
            super.restoreState(parcelable, classLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);

        // 存页面引用
        if (fragment instanceof Fragment) {
            registeredPages.put(position, new WeakReference<>((Fragment) fragment));
        }
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        //对ViewPager页号position处的条目object进行销毁
        super.destroyItem(container, position, object);
    }

    protected FragmentPagerItemAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
