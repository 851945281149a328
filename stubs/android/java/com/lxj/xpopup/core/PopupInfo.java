package com.lxj.xpopup.core;

/** Stand-in for XPopup's PopupInfo (library not served): the options a popup is shown with. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Drops the content view on dismiss, so the next show inflates it and runs onCreate again. */
    public boolean isDestroyOnDismiss;
    /** Navigation bar colour while shown; 0 leaves the window's own. */
    public int navigationBarColor;
    /** Navigation bar appearance while shown: 1 light, -1 dark, 0 leaves the window's own. */
    public int isLightNavigationBar;
    /** False hides the status bar while shown. */
    public boolean hasStatusBar = true;
    /** False hides the navigation bar while shown. */
    public boolean hasNavigationBar = true;
}
