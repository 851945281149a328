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
import java.util.HashMap;

import media.selection.TrackOverride;

import media.ui.TrackInfo;

import media.source.TrackGroup;

import media.tracks.TrackGroupInfo;

import popup.PopupInfo;

public final class ClickListener implements View.OnClickListener {

    public int mode;
    public final ViewGroup owner;

    public ClickListener(ViewGroup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public ClickListener(TrackSelectionView view) {
        this(view, 1);
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                BrowserView browser = (BrowserView) this.owner;
                // Without a proxy, clicks do nothing and the view stays enabled.
                WebEventCallback proxy = browser.webEventProxy;
                if (proxy != null) {
                    // Disables the clicked view and posts a runnable to run 256 ms later.
                    v.setEnabled(false);
                    BrowserView.mainHandler.postDelayed(new android.support.v4.media.OooOOO_2(4, this, v), 256);
                    if (v == browser.backButton) {
                        BrowserActivity activity = (BrowserActivity) proxy;
                        // Back handling is synchronised on the activity.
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
                return;
            case 1:
                TrackSelectionView view = (TrackSelectionView) this.owner;
                CheckedTextView view2 = view.disableView;
                HashMap map = view.overrides;
                // Disable and default both clear all overrides. They differ only in the isDisabled
                // flag.
                if (v == view2) {
                    view.isDisabled = true;
                    map.clear();
                } else if (v == view.defaultView) {
                    view.isDisabled = false;
                    map.clear();
                } else {
                    view.isDisabled = false;
                    Object obj = v.getTag();
                    // Throws NullPointerException if a track view has no tag.
                    obj.getClass();
                    TrackInfo trackInfo = (TrackInfo) obj;
                    TrackGroup trackGroup = trackInfo.group.mediaTrackGroup;
                    TrackOverride override = (TrackOverride) map.get(trackGroup);
                    int trackIndex = trackInfo.trackIndex;
                    // First selection in a group gives a single-track override. Unless multiple
                    // overrides are allowed, other groups' overrides are dropped.
                    if (override == null) {
                        if (!view.allowMultipleOverrides && map.size() > 0) {
                            map.clear();
                        }
                        map.put(trackGroup, new TrackOverride(trackGroup, ImmutableList.of(trackIndex)));
                    } else {
                        ArrayList list = new ArrayList<>(override.trackIndices);
                        boolean checked = ((CheckedTextView) v).isChecked();
                        TrackGroupInfo groupInfo = trackInfo.group;
                        boolean adaptive = view.allowAdaptiveSelections && groupInfo.adaptiveSupported;
                        // Tracks can be toggled individually when the group supports adaptive
                        // selection, or when multiple overrides span more than one group.
                        if (adaptive || (view.allowMultipleOverrides && view.trackGroups.size() > 1)) {
                            if (!checked) {
                                // An unchecked click adds the track to an adaptive group's
                                // selection, but replaces the selection in a non-adaptive one.
                                if (adaptive) {
                                    list.add(Integer.valueOf(trackIndex));
                                    map.put(trackGroup, new TrackOverride(trackGroup, list));
                                } else {
                                    map.put(trackGroup, new TrackOverride(trackGroup, ImmutableList.of(trackIndex)));
                                }
                            } else {
                                // Removes the clicked track. With [0, 2] selected, clicking 2
                                // leaves [0], and clicking 0 then removes the override entirely.
                                list.remove(Integer.valueOf(trackIndex));
                                if (list.isEmpty()) {
                                    map.remove(trackGroup);
                                } else {
                                    map.put(trackGroup, new TrackOverride(trackGroup, list));
                                }
                            }
                        } else if (!checked) {
                            map.put(trackGroup, new TrackOverride(trackGroup, ImmutableList.of(trackIndex)));
                        }
                    }
                }
                // Refreshes the checked states after every branch, including disable and default.
                view.updateViewStates();
                return;
            case 2:
                BottomPopupView pop1 = (BottomPopupView) this.owner;
                PopupInfo bottomInfo = pop1.OooOOOO;
                // Only acts when the popup info exists and its dismissOnTouchOutside value is
                // non-null.
                if (bottomInfo != null && bottomInfo.dismissOnTouchOutside != null) {
                    pop1.OooO0O0();
                    return;
                }
                return;
            case 3:
                DrawerPopupView pop2 = (DrawerPopupView) this.owner;
                PopupInfo drawerInfo = pop2.OooOOOO;
                // Only acts when the popup info exists and dismissOnTouchOutside is true.
                if (drawerInfo != null && drawerInfo.dismissOnTouchOutside) {
                    pop2.OooO0O0();
                    return;
                }
                return;
            default:
                ((BottomListPopupView) this.owner).OooO0O0();
                return;
        }
    }

}
