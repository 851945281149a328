package android.support.v4.media;

import android.media.browse.MediaBrowser;

/**
 * Hands the framework's connection events on to a ConnectionCallbackBase (the part of
 * MediaBrowserCompat.ConnectionCallback.ConnectionCallbackApi21 that its callback needs).
 */
final class ConnectionCallbackAdapter extends MediaBrowser.ConnectionCallback {
    final ConnectionCallbackBase callback;

    ConnectionCallbackAdapter(ConnectionCallbackBase callback) {
        this.callback = callback;
    }

    @Override
    public void onConnected() {
        callback.onConnected();
    }

    @Override
    public void onConnectionSuspended() {
        callback.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed() {
        callback.onConnectionFailed();
    }
}
