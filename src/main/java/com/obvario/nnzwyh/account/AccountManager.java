/*
 * Holds the session token and account in memory and mirrors them in AppPrefs: index 2 stores the
 * token and index 1 stores the account as JSON. saveAccount and clearAccount keep the two copies
 * in step, and clearAccount also posts TaggedValue(1) on the default EventBus.
 * navigateByAccountState chooses the next screen from the account's flags.
 */
package com.obvario.nnzwyh.account;

import com.drake.logcat.LogCat;
import com.obvario.nnzwyh.config.AppRuntimeData;
import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.utils.ActivityStackManager;

import app.config2.AppPrefs;
import kotlin.jvm.functions.Function1;
import app.model.holder.TaggedValue;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import app.util3.GsonHelper;

import org.greenrobot.eventbus.EventBus;

public final class AccountManager {
    public AccountResponse accountResponse;
    public String token = "";

    /**
     * The WeChat-auth flag wins over the profile flag; a null account counts as 0 for both, so it
     * falls through to AccountOperateCheckLanding. The chosen action runs against the top
     * activity.
     */
    public final void navigateByAccountState() {
        Function1 action;
        AccountResponse accountResponse2 = this.accountResponse;
        if ((accountResponse2 != null ? accountResponse2.isWxAuth() : 0) == 1) {
            action = AccountOperateToWxAuth.INSTANCE;
        } else {
            AccountResponse accountResponse3 = this.accountResponse;
            action = (accountResponse3 != null ? accountResponse3.isPerfectionInfo() : 0) == 1
                    ? AccountOperateToPerfectionInfo.INSTANCE : AccountOperateCheckLanding.INSTANCE;
        }
        ActivityStackManager.withTopActivity(action);
    }

    /**
     * Prefs are cleared before the event is posted, so subscribers already see an empty token and
     * account JSON.
     */
    public final void clearAccount() {
        AppRuntimeData.course = null;
        AppRuntimeData.pageIndex = null;
        this.token = "";
        Lazy<AppPrefs> prefsProvider = AppPrefs.provider;
        AppPrefs prefs = prefsProvider.getValue();
        KProperty<?>[] properties = AppPrefs.delegatedProperties;
        prefs.tokenDelegate.setValue(prefs, properties[2], this.token);
        this.accountResponse = null;
        AppPrefs accountPrefs = prefsProvider.getValue();
        accountPrefs.accountResponseDelegate.setValue(accountPrefs, properties[1], "");
        EventBus.getDefault().post(new TaggedValue(1));
    }

    /**
     * A null argument changes nothing. The field is set before serialising, so if toJson throws,
     * memory holds the new account while prefs keep the old JSON.
     */
    public final void saveAccount(AccountResponse accountResponse3) {
        if (accountResponse3 != null) {
            this.accountResponse = accountResponse3;
            String json = null;
            try {
                json = GsonHelper.gson.toJson(accountResponse3);
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
                LogCat.e(e);
            }
            if (json != null) {
                AppPrefs prefs = AppPrefs.getInstance();
                prefs.accountResponseDelegate.setValue(prefs, AppPrefs.delegatedProperties[1], json);
            }
        }
    }
}
