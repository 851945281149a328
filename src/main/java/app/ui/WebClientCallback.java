/*
 * Marker type for the page-loading callback stored by BrowserView.setWebClientProxy.
 */
package app.ui;

public interface WebClientCallback {
}
