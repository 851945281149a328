/*
 * Shows and removes the popup at once, with no animation of the shade or the content, and its
 * status goes straight between Show and Dismiss. The XPopup library animates both on show and on
 * dismiss, and its popups pass through the Showing and Dismissing states on the way.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lxj.xpopup.enums.PopupStatus;

/**
 * Stand-in for XPopup's BasePopupView (library not served): shows the layout of getImplLayoutId()
 * on a dimmed shade over its activity's window, dismisses on back or on a tap outside the content
 * as its PopupInfo allows, and reports its PopupStatus.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private View popupImplView;
    private Window window;
    private int windowNavigationBarColor;
    private boolean windowLightNavigationBar;
    private boolean statusBarHidden;
    private boolean navigationBarHidden;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
        // The shade takes every touch; one outside the content dismisses when allowed.
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        });
    }

    protected abstract int getImplLayoutId();

    /** Runs once the content view is inflated, before it first shows. */
    protected void onCreate() {
    }

    /** Caps the content's width in px; 0 leaves it uncapped. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Caps the content's height in px; 0 leaves it uncapped. */
    protected int getMaxHeight() {
        return 0;
    }

    int contentGravity() {
        return Gravity.CENTER;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (popupStatus == PopupStatus.Show || activity == null) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) popupImplView.getLayoutParams();
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = contentGravity();
            }
            // Taps on the content stay there instead of reaching the shade.
            popupImplView.setClickable(true);
            addView(popupImplView);
            onCreate();
        }
        window = activity.getWindow();
        ViewGroup decor = (ViewGroup) window.getDecorView();
        setSystemBars(true);
        // The content keeps clear of the system bars that stay on screen.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets != null) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            setPadding(bars.left, popupInfo.hasStatusBar ? bars.top : 0, bars.right,
                    popupInfo.hasNavigationBar ? bars.bottom : 0);
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        popupStatus = PopupStatus.Show;
        requestFocus();
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    /** Removes the popup, then runs the action, if any. */
    public void dismissWith(Runnable action) {
        if (popupStatus != PopupStatus.Show) {
            return;
        }
        popupStatus = PopupStatus.Dismiss;
        ((ViewGroup) getParent()).removeView(this);
        setSystemBars(false);
        if (popupInfo.isDestroyOnDismiss) {
            removeView(popupImplView);
            popupImplView = null;
        }
        // The action runs right away here, since nothing animates. In XPopup it runs only once the
        // dismiss animation has ended.
        if (action != null) {
            action.run();
        }
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (getMaxWidth() > 0) {
            widthUsed = Math.max(widthUsed, MeasureSpec.getSize(widthSpec) - getMaxWidth());
        }
        if (getMaxHeight() > 0) {
            heightUsed = Math.max(heightUsed, MeasureSpec.getSize(heightSpec) - getMaxHeight());
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    /** Applies the PopupInfo's bar options while showing, and puts back the window's own on dismiss. */
    private void setSystemBars(boolean showing) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(window.getDecorView());
        if (showing) {
            windowNavigationBarColor = window.getNavigationBarColor();
            windowLightNavigationBar = controller.isAppearanceLightNavigationBars();
            if (popupInfo.navigationBarColor != 0) {
                window.setNavigationBarColor(popupInfo.navigationBarColor);
            }
            if (popupInfo.isLightNavigationBar != 0) {
                controller.setAppearanceLightNavigationBars(popupInfo.isLightNavigationBar > 0);
            }
            statusBarHidden = !popupInfo.hasStatusBar && insets != null
                    && insets.isVisible(WindowInsetsCompat.Type.statusBars());
            navigationBarHidden = !popupInfo.hasNavigationBar && insets != null
                    && insets.isVisible(WindowInsetsCompat.Type.navigationBars());
            if (statusBarHidden) {
                controller.hide(WindowInsetsCompat.Type.statusBars());
            }
            if (navigationBarHidden) {
                controller.hide(WindowInsetsCompat.Type.navigationBars());
            }
        } else {
            window.setNavigationBarColor(windowNavigationBarColor);
            controller.setAppearanceLightNavigationBars(windowLightNavigationBar);
            if (statusBarHidden) {
                controller.show(WindowInsetsCompat.Type.statusBars());
            }
            if (navigationBarHidden) {
                controller.show(WindowInsetsCompat.Type.navigationBars());
            }
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
