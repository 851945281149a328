/*
 * Marker type for the chrome callback; ChromeClientProxy casts it to BrowserActivity.
 */
package app.ui;

public interface WebChromeCallback {
}
