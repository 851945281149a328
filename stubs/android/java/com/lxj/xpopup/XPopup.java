package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/** Stand-in for XPopup's XPopup (library not served): the builder that hands options to a custom popup. */
public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /** The popup shows over the activity of its own context, so the builder keeps none. */
        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder navigationBarColor(int color) {
            popupInfo.navigationBarColor = color;
            return this;
        }

        /** Only XPopup's built-in list and confirm popups dismiss themselves after a choice; custom popups, the only kind here, ignore it. */
        public Builder autoDismiss(Boolean autoDismiss) {
            return this;
        }

        public Builder isLightNavigationBar(boolean isLightNavigationBar) {
            popupInfo.isLightNavigationBar = isLightNavigationBar ? 1 : -1;
            return this;
        }

        public Builder hasStatusBar(boolean hasStatusBar) {
            popupInfo.hasStatusBar = hasStatusBar;
            return this;
        }

        public Builder hasNavigationBar(boolean hasNavigationBar) {
            popupInfo.hasNavigationBar = hasNavigationBar;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
