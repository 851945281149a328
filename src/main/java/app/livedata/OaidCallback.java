package app.livedata;

import com.obvario.nnzwyh.activity.WelcomeActivity;
import com.obvario.nnzwyh.config.AppRuntimeData;
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both outcomes end in activate(), so startup continues whether or not an oaid arrives.
 */
public final class OaidCallback {
    public final WelcomeActivity activity;

    public OaidCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * A null oaid is stored as an empty string, never as null.
     */
    public final void onOaidReceived(String oaid) {
        AppRuntimeData.accessToken = oaid != null ? oaid : "";
        "oaid = ".concat(oaid != null ? oaid : "");
        com.drake.logcat.LogUtil.log();
        int firstIndex = WelcomeActivity.FIRST_INDEX;
        ((WelcomeViewModel) activity.getViewModel()).activate();
    }

    /**
     * A failure stores nothing but still activates the view model.
     */
    public final void onOaidError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "error");
        exception.getMessage();
        com.drake.logcat.LogUtil.log();
        int firstIndex = WelcomeActivity.FIRST_INDEX;
        ((WelcomeViewModel) activity.getViewModel()).activate();
    }
}
