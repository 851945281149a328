/*
 * Routes clicks for several owner types, with mode choosing how owner is cast and what a click
 * does. Mode 0 drives a browser's back and refresh buttons. Mode 1 reproduces track-selection
 * toggling on a TrackSelectionView, reading and writing its private state through the reflection
 * helpers at the bottom. Modes 2 and 3 close popups when outside-touch dismissal is on, and every
 * other mode closes a list popup. Owner must match the mode, since each branch casts it unchecked.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.common.collect.ImmutableList;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;

import java.util.ArrayList;
import java.util.Map;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.lang.reflect.Field;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.exoplayer2.Tracks;

import com.lxj.xpopup.core.PopupInfo;

public final class ClickListener implements View.OnClickListener {

    public int mode;
    public final ViewGroup owner;

    public ClickListener(ViewGroup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Mode 1 listener for the rows of a track selection view.
     */
    public ClickListener(TrackSelectionView view) {
        this(view, 1);
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                BrowserView browser = (BrowserView) this.owner;
                WebEventCallback proxy = browser.webEventProxy;
                if (proxy != null) {
                    // Disables the clicked view for 256 ms so repeated taps cannot fire its action
                    // twice; BrowserView's main handler re-enables it.
                    v.setEnabled(false);
                    BrowserView.mainHandler.postDelayed(() -> v.setEnabled(true), 256);
                    if (v == browser.backButton) {
                        BrowserActivity activity = (BrowserActivity) proxy;
                        // onWebBack runs while holding the activity's monitor; onRefresh below
                        // does not.
                        synchronized (activity) {
                            activity.onWebBack();
                        }
                        return;
                    }
                    if (v == browser.refreshButton) {
                        ((BrowserActivity) proxy).onRefresh(browser);
                        return;
                    }
                }
                // Other views still get the brief disable but trigger no action; without a proxy
                // nothing happens at all.
                return;
            case 1:
                TrackSelectionView view = (TrackSelectionView) this.owner;
                // Child 0 is treated as the row that disables the group and child 2 as the row
                // that clears every override; any other row is a track.
                CheckedTextView view2 = (CheckedTextView) view.getChildAt(0);
                Map map = view.getOverrides();
                if (v == view2) {
                    setHidden(view, "isDisabled", true);
                    map.clear();
                } else if (v == view.getChildAt(2)) {
                    setHidden(view, "isDisabled", false);
                    map.clear();
                } else {
                    setHidden(view, "isDisabled", false);
                    Object obj = v.getTag();
                    // getClass throws NullPointerException when the row has no tag, before any
                    // field is read.
                    obj.getClass();
                    Object trackInfo = obj;
                    TrackGroup trackGroup = ((Tracks.Group) hidden(trackInfo, "trackGroup")).getMediaTrackGroup();
                    TrackSelectionOverride override = (TrackSelectionOverride) map.get(trackGroup);
                    int trackIndex = (Integer) hidden(trackInfo, "trackIndex");
                    // First selection in this group: unless multiple overrides are allowed,
                    // overrides for other groups are dropped, then the group gets a single-track
                    // override.
                    if (override == null) {
                        if (!(Boolean) hidden(view, "allowMultipleOverrides") && map.size() > 0) {
                            map.clear();
                        }
                        map.put(trackGroup, new TrackSelectionOverride(trackGroup, ImmutableList.of(trackIndex)));
                    } else {
                        // CheckedTextView does not toggle itself on click, so checked is the state
                        // before this click: a checked row is being deselected and an unchecked
                        // one selected.
                        ArrayList list = new ArrayList<>(override.trackIndices);
                        boolean checked = ((CheckedTextView) v).isChecked();
                        Tracks.Group groupInfo = (Tracks.Group) hidden(trackInfo, "trackGroup");
                        boolean adaptive = (Boolean) hidden(view, "allowAdaptiveSelections") && groupInfo.isAdaptiveSupported();
                        // Multi-choice path. Adaptive groups add or remove indices; when only
                        // multiple overrides are allowed, selecting replaces the group's override
                        // with that one track. Removing the last index drops the group's entry.
                        // For example, override [0, 2] plus a click on unchecked track 1 in an
                        // adaptive group gives [0, 2, 1].
                        if (adaptive || ((Boolean) hidden(view, "allowMultipleOverrides") && ((java.util.List) hidden(view, "trackGroups")).size() > 1)) {
                            if (!checked) {
                                if (adaptive) {
                                    list.add(Integer.valueOf(trackIndex));
                                    map.put(trackGroup, new TrackSelectionOverride(trackGroup, list));
                                } else {
                                    map.put(trackGroup, new TrackSelectionOverride(trackGroup, ImmutableList.of(trackIndex)));
                                }
                            } else {
                                list.remove(Integer.valueOf(trackIndex));
                                if (list.isEmpty()) {
                                    map.remove(trackGroup);
                                } else {
                                    map.put(trackGroup, new TrackSelectionOverride(trackGroup, list));
                                }
                            }
                        } else if (!checked) {
                            map.put(trackGroup, new TrackSelectionOverride(trackGroup, ImmutableList.of(trackIndex)));
                        }
                    }
                }
                // Refreshes the rows' check states from the fields and map changed above.
                callHidden(view, "updateViewStates");
                return;
            case 2:
                BottomPopupView pop1 = (BottomPopupView) this.owner;
                PopupInfo bottomInfo = pop1.popupInfo;
                // Only acts when the popup info exists and its dismissOnTouchOutside value is
                // true.
                if (bottomInfo != null && Boolean.TRUE.equals(bottomInfo.isDismissOnTouchOutside)) {
                    pop1.dismiss();
                    return;
                }
                return;
            case 3:
                DrawerPopupView pop2 = (DrawerPopupView) this.owner;
                PopupInfo drawerInfo = pop2.popupInfo;
                // Same rule for drawer popups: dismiss only when the info exists and outside-touch
                // dismissal is on.
                if (drawerInfo != null && drawerInfo.isDismissOnTouchOutside) {
                    pop2.dismiss();
                    return;
                }
                return;
            // Every mode above 3, and any negative mode, closes the list popup without conditions.
            default:
                ((BottomListPopupView) this.owner).dismiss();
                return;
        }
    }

    /**
     * ExoPlayer 2.19.1 keeps TrackSelectionView's state, its updateViewStates() and the class of
     * the track views' tags (TrackInfo) out of its public API, so mode 1 reaches them by
     * reflection.
     */
    private static Field field(Object target, String name) throws NoSuchFieldException {
        // getDeclaredField sees only fields declared on that exact class. TrackSelectionView
        // instances, including subclasses, are therefore looked up on TrackSelectionView itself,
        // and other targets on their runtime class.
        Class<?> type = target instanceof TrackSelectionView ? TrackSelectionView.class : target.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Reads a private field, turning any reflection failure, such as a missing field, into
     * IllegalStateException.
     */
    private static Object hidden(Object target, String name) {
        try {
            return field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a private field with the same failure handling as hidden.
     */
    private static void setHidden(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Invokes a private no-argument method declared on TrackSelectionView. An exception thrown by
     * that method arrives as InvocationTargetException, a ReflectiveOperationException, and is
     * rethrown as IllegalStateException.
     */
    private static void callHidden(TrackSelectionView target, String name) {
        try {
            java.lang.reflect.Method method = TrackSelectionView.class.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
