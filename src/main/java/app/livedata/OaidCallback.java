/*
 * Receives the result of the device OAID lookup for the welcome screen, then calls activate on the
 * welcome view model whether the lookup succeeds or fails.
 */
package app.livedata;

import com.drake.logcat.LogCat;
import com.github.gzuliyujiang.oaid.IGetter;
import com.obvario.nnzwyh.activity.WelcomeActivity;
import com.obvario.nnzwyh.config.AppRuntimeData;
import com.obvario.nnzwyh.viewmodel.WelcomeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OaidCallback implements IGetter {
    public final WelcomeActivity activity;

    public OaidCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOAIDGetComplete(String oaid) {
        // A null OAID is stored and logged as an empty string, so AppRuntimeData.accessToken is
        // never set to null here.
        AppRuntimeData.accessToken = oaid != null ? oaid : "";
        LogCat.d("oaid = ".concat(oaid != null ? oaid : ""));
        int firstIndex = WelcomeActivity.FIRST_INDEX;
        ((WelcomeViewModel) activity.getViewModel()).activate();
    }

    @Override
    public final void onOAIDGetError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "error");
        // On failure only the exception message is logged, and accessToken is left unchanged.
        LogCat.e(exception.getMessage());
        int firstIndex = WelcomeActivity.FIRST_INDEX;
        ((WelcomeViewModel) activity.getViewModel()).activate();
    }
}
