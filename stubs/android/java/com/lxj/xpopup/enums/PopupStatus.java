package com.lxj.xpopup.enums;

/** Stand-in for XPopup's PopupStatus (library not served): whether a popup is on screen. */
public enum PopupStatus {
    Show, Dismiss
}
