/*
 * Immutable flags that BrowserView and ChromeClientProxy read to show the toolbar and progress
 * bar.
 */
package app.ui;

public final class ToolbarConfig {

    public final boolean showToolbar;
    public final boolean showProgress;

    public ToolbarConfig(boolean showToolbar, boolean progress) {
        this.showToolbar = showToolbar;
        this.showProgress = progress;
    }
}
