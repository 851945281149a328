/*
 * Abstract connection callback whose subclasses supply the connected, failed and suspended
 * handlers. Each instance builds one framework ConnectionCallback, passing itself to the adapter,
 * and holds an optional internal callback set through the setter.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;

public abstract class ConnectionCallbackBase {
    ConnectionCallbackInternal mConnectionCallbackInternal;
    final MediaBrowser.ConnectionCallback mConnectionCallbackFwk = new ConnectionCallbackAdapter(this);

    public abstract void onConnected();

    public abstract void onConnectionFailed();

    public abstract void onConnectionSuspended();


    public void setInternalConnectionCallback(ConnectionCallbackInternal connectionCallbackInternal) {
        this.mConnectionCallbackInternal = connectionCallbackInternal;
    }
}
