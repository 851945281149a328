package com.obvario.nnzwyh.widget.viewpager;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * What the pager adapters show: the items, the page fragment for a position and the title of an
 * item.
 */
public final class FragmentDTO {
    private final List<?> items;
    private final Function1<Integer, Fragment> fragment;
    private final Function1<Object, CharSequence> title;

    public FragmentDTO(List<?> items, Function1<Integer, Fragment> fragment,
                       Function1<Object, CharSequence> title) {
        this.items = items;
        this.fragment = fragment;
        this.title = title;
    }

    public List<?> getItems() {
        return items;
    }

    public Function1<Integer, Fragment> getFragment() {
        return fragment;
    }

    public Function1<Object, CharSequence> getTitle() {
        return title;
    }
}
