/*
 * Marker type with no methods, only stored by BrowserView.setWebEventProxy.
 */
package app.ui;

public interface WebEventCallback {
}
