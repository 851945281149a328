/*
 * Base for media sources that tracks which callers use the source and moves it through prepare,
 * enable, disable and release as callers come and go. Every caller that prepares joins one list,
 * while a separate set holds the callers currently enabled. The first caller into that set
 * triggers enableInternal, and the last one out triggers disable. The first prepare fixes the
 * playback looper and runs prepareSourceInternal, and refreshSourceInfo stores each new timeline
 * and passes it to every prepared caller. Releasing the last caller resets all of this state, so
 * the source can be prepared again.
 */
package media.source;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;

public abstract class BaseMediaSource
    implements MediaSource
{
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    /**
     * This list holds the callers that have prepared the source, in order, and each timeline
     * refresh goes to all of them.
     */
    public final ArrayList mediaSourceListeners;
    /**
     * This set is the subset of callers currently enabled; only its changes between empty and
     * non-empty trigger enableInternal or disable.
     */
    public final HashSet enabledListeners;
    /**
     * The looper is non-null exactly while the source is prepared, and prepareSource checks that
     * later prepares come from the same looper thread.
     */
    public Looper playbackLooper;
    public PlayerId playerId;
    /**
     * The latest timeline is kept here so that callers arriving late can receive it at once.
     */
    public Timeline timeline;

    {
        mediaSourceListeners = new ArrayList(1);
        enabledListeners = new HashSet(1);
        eventDispatcher = new MediaSourceEventListener.EventDispatcher();
        drmEventDispatcher = new DrmSessionEventListener.EventDispatcher();
    }

    public final void removeEventListener(MediaSourceCaller caller)
    {
        HashSet hashset;
        boolean flag;
        hashset = enabledListeners;
        // disable runs only when the set goes from non-empty to empty; removing an absent caller,
        // or removing from an empty set, does nothing more.
        flag = !hashset.isEmpty();
        hashset.remove(caller);
        if (flag && hashset.isEmpty())
        {
            disable();
        }
    }

    public void disable()
    {
    }

    public final void addEventListener(MediaSourceCaller caller)
    {
        // requires a prepared source
        playbackLooper.getClass();
        HashSet hashset;
        boolean flag;
        hashset = enabledListeners;
        // enableInternal runs only if the set was empty before this caller, so adding a second or
        // an already enabled caller does not repeat it.
        flag = hashset.isEmpty();
        hashset.add(caller);
        if (flag)
        {
            enableInternal();
        }
    }

    public Timeline getInitialTimeline()
    {
        return null;
    }

    public void enableInternal()
    {
    }

    public boolean isSingleWindow()
    {
        return true;
    }

    public abstract MediaItem getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public final void prepareSource(MediaSourceCaller caller, TransferListener transferListener, PlayerId playerTag)
    {
        Looper looper;
        Looper looper1;
        looper = Looper.myLooper();
        looper1 = playbackLooper;
        // The assertion fails if the source was already prepared on a different looper thread; a
        // first prepare from any thread passes.
        boolean flag = looper1 == null || looper1 == looper;
        Assertions.checkArgument(flag);
        playerId = playerTag;
        Timeline current = timeline;
        mediaSourceListeners.add(caller);
        // the first caller prepares the source; later callers get the known timeline
        if (playbackLooper == null)
        {
            playbackLooper = looper;
            // The first caller enters the enabled set directly, without a call to enableInternal.
            enabledListeners.add(caller);
            prepareSourceInternal(transferListener);
        } else if (current != null)
        {
            // A later caller with a known timeline is enabled and sent that timeline at once. If
            // no timeline exists yet, it stays only in the list and gets one from the next
            // refreshSourceInfo.
            addEventListener(caller);
            caller.onSourceInfoRefreshed(this, current);
        }
    }

    public final void refreshSourceInfo(Timeline newTimeline)
    {
        timeline = newTimeline;
        // Every prepared caller is notified, whether it is enabled or not.
        for (MediaSourceCaller caller : (ArrayList<MediaSourceCaller>)mediaSourceListeners)
        {
            caller.onSourceInfoRefreshed(this, newTimeline);
        }

    }

    public abstract void releasePeriod(MediaPeriod period);

    public final void releaseSource(MediaSourceCaller caller)
    {
        ArrayList arraylist = mediaSourceListeners;
        arraylist.remove(caller);
        // When the last caller is gone, the state is reset and the enabled set is cleared without
        // calling disable, and then releaseSourceInternal runs.
        if (arraylist.isEmpty())
        {
            playbackLooper = null;
            timeline = null;
            playerId = null;
            enabledListeners.clear();
            releaseSourceInternal();
            return;
        } else
        {
            // Other callers remain, so this one is only disabled; that calls disable if it was the
            // last enabled caller.
            removeEventListener(caller);
            return;
        }
    }

    public abstract void releaseSourceInternal();

    public abstract MediaPeriod createPeriod(MediaPeriodId periodId, Allocator allocator, long positionUs);

    /**
     * Removes every entry with this exact listener instance. Iterating a CopyOnWriteArrayList uses
     * a snapshot, so removing inside the loop is permitted.
     * The dispatchers keep that list private, so their own removeEventListener runs the loop.
     */
    public final void removeDrmEventListener(DrmSessionEventListener listener)
    {
        drmEventDispatcher.removeEventListener(listener);
    }

    public final void removeMediaSourceEventListener(MediaSourceEventListener listener)
    {
        eventDispatcher.removeEventListener(listener);
    }
}
