package media.source;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import app.events.LoadEventDispatcher;

import app.util.RecordPrefStore;

import upstream.BufferAllocator;
import upstream.TransferObserver;

import media.MediaEntry;
import media.MediaTimeline;

import player.PlayerTag;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;
import drm.DrmListenerAndHandler;

/**
 * Shares one prepared source among several callers on a single looper. It enables on the first
 * enabled caller and releases when the last caller leaves.
 */
public abstract class BaseMediaSource
{
    public final LoadEventDispatcher eventDispatcher;
    public final DrmEventDispatcher drmEventDispatcher;
    public final ArrayList mediaSourceListeners;
    public final HashSet enabledListeners;
    public Looper playbackLooper;
    public PlayerTag timeline;
    public MediaTimeline drmSessionManager;

    {
        mediaSourceListeners = new ArrayList(1);
        enabledListeners = new HashSet(1);
        eventDispatcher = new LoadEventDispatcher(new CopyOnWriteArrayList(), 0, null);
        drmEventDispatcher = new DrmEventDispatcher(new CopyOnWriteArrayList(), 0, null);
    }

    /**
     * disable() runs only when the enabled set goes from non-empty to empty. Removing a caller
     * that was never added does nothing.
     */
    public final void removeEventListener(SourceCaller caller)
    {
        HashSet hashset;
        boolean flag;
        hashset = enabledListeners;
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

    /**
     * enableInternal() runs only when the set was empty before. Adding a caller that is already
     * present has no further effect.
     */
    public final void addEventListener(SourceCaller caller)
    {
        // requires a prepared source
        playbackLooper.getClass();
        HashSet hashset;
        boolean flag;
        hashset = enabledListeners;
        flag = hashset.isEmpty();
        hashset.add(caller);
        if (flag)
        {
            enableInternal();
        }
    }

    public MediaTimeline getDrmSessionManager()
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

    public abstract MediaEntry getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferObserver transferListener);

    public final void prepareSource(SourceCaller caller, TransferObserver transferListener, PlayerTag playerTag)
    {
        Looper looper;
        Looper looper1;
        looper = Looper.myLooper();
        looper1 = playbackLooper;
        // Allowed only when nothing is prepared yet or the call comes from the same looper as the
        // first prepare.
        boolean flag = looper1 == null || looper1 == looper;
        RecordPrefStore.checkArgument(flag);
        timeline = playerTag;
        MediaTimeline current = drmSessionManager;
        mediaSourceListeners.add(caller);
        // the first caller prepares the source; later callers get the known timeline
        if (playbackLooper == null)
        {
            playbackLooper = looper;
            // The first caller is enabled directly, without enableInternal().
            enabledListeners.add(caller);
            prepareSourceInternal(transferListener);
        } else if (current != null)
        {
            addEventListener(caller);
            caller.onSourceInfoRefreshed(this, current);
        }
    }

    /**
     * Stores the timeline for later callers and notifies every listed caller, enabled or not.
     */
    public final void refreshSourceInfo(MediaTimeline newTimeline)
    {
        drmSessionManager = newTimeline;
        for (SourceCaller caller : (ArrayList<SourceCaller>)mediaSourceListeners)
        {
            caller.onSourceInfoRefreshed(this, newTimeline);
        }

    }

    public abstract void releasePeriod(PeriodHandle period);

    /**
     * When the last caller leaves, all state is reset, so the next prepareSource starts over.
     */
    public final void releaseSource(SourceCaller caller)
    {
        ArrayList arraylist = mediaSourceListeners;
        arraylist.remove(caller);
        if (arraylist.isEmpty())
        {
            playbackLooper = null;
            drmSessionManager = null;
            timeline = null;
            enabledListeners.clear();
            releaseSourceInternal();
            return;
        } else
        {
            removeEventListener(caller);
            return;
        }
    }

    public abstract void releaseSourceInternal();

    public abstract PeriodHandle createPeriod(PeriodId periodId, BufferAllocator allocator, long positionUs);

    /**
     * Removes every entry with this exact listener instance. Iterating a CopyOnWriteArrayList uses
     * a snapshot, so removing inside the loop is permitted.
     */
    public final void removeDrmEventListener(DrmEventListener listener)
    {
        CopyOnWriteArrayList copyonwritearraylist = drmEventDispatcher.listenerAndHandlers;
        for (DrmListenerAndHandler entry : (CopyOnWriteArrayList<DrmListenerAndHandler>)copyonwritearraylist)
        {
            if (entry.listener == listener)
            {
                copyonwritearraylist.remove(entry);
            }
        }

    }

    public final void removeMediaSourceEventListener(SourceEventListener listener)
    {
        CopyOnWriteArrayList copyonwritearraylist = (CopyOnWriteArrayList)eventDispatcher.listeners;
        for (SourceListenerEntry entry : (CopyOnWriteArrayList<SourceListenerEntry>)copyonwritearraylist)
        {
            if (entry.listener == listener)
            {
                copyonwritearraylist.remove(entry);
            }
        }

    }
}
