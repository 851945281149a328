/*
 * Passes each WebView download URL to a VIEW intent so another app handles it. NEW_TASK is set
 * because the stored context may not be an Activity, and any failure, such as no app handling the
 * URL, is silently dropped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class DownloadIntentListener implements DownloadListener {

    public final Context context;

    public DownloadIntentListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDownloadStart(final String url, String userAgent, String contentDisposition,
                                      String mimetype, long contentLength) {
        try {
            final Uri uri = Uri.parse(url);

            final Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
