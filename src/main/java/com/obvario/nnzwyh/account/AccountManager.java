package com.obvario.nnzwyh.account;

import com.drake.logcat.LogCat;
import com.obvario.nnzwyh.config.AppRuntimeData;
import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.utils.ActivityStackManager;

import app.bus.MessageBus;
import app.config2.AppPrefs;
import app.functions.ValueBlock;
import app.model.holder.TaggedValue;
import app.prefs.PrefsProvider;
import app.reflect.PropertyRef;
import app.util3.GsonHelper;

/**
 * Holds the current login token and account response and mirrors both into AppPrefs.
 */
public final class AccountManager {
    public AccountResponse accountResponse;
    public String token = "";

    /**
     * Picks where to go next. An isWxAuth value of 1 wins. Otherwise an isPerfectionInfo value of
     * 1 picks the second action. Any other value, or a null account, picks the third. The chosen
     * action runs against the top activity.
     */
    public final void navigateByAccountState() {
        ValueBlock action;
        AccountResponse accountResponse2 = this.accountResponse;
        if ((accountResponse2 != null ? accountResponse2.isWxAuth() : 0) == 1) {
            action = AccountManager$accountOperate$1.INSTANCE;
        } else {
            AccountResponse accountResponse3 = this.accountResponse;
            action = (accountResponse3 != null ? accountResponse3.isPerfectionInfo() : 0) == 1
                    ? AccountManager$accountOperate$2.INSTANCE : AccountManager$accountOperate$3.INSTANCE;
        }
        ActivityStackManager.withTopActivity(action);
    }

    /**
     * Clears in-memory and persisted login state. The token is stored as "" and the account JSON
     * as "". Afterwards a TaggedValue(1) is posted so subscribers can react.
     */
    public final void clearAccount() {
        AppRuntimeData.course = null;
        AppRuntimeData.pageIndex = null;
        this.token = "";
        PrefsProvider prefsProvider = AppPrefs.provider;
        AppPrefs prefs = prefsProvider.getInstance();
        PropertyRef[] properties = AppPrefs.delegatedProperties;
        prefs.tokenDelegate.setValue(prefs, properties[2], this.token);
        this.accountResponse = null;
        AppPrefs accountPrefs = prefsProvider.getInstance();
        accountPrefs.accountResponseDelegate.setValue(accountPrefs, properties[1], "");
        MessageBus.getDefault().post(new TaggedValue(1));
    }

    /**
     * A null argument is ignored. The field is set before serialising, so if toJson throws, memory
     * holds the new account while prefs keep the previous JSON.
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
                LogCat.log();
            }
            if (json != null) {
                AppPrefs prefs = AppPrefs.provider.getInstance();
                prefs.accountResponseDelegate.setValue(prefs, AppPrefs.delegatedProperties[1], json);
            }
        }
    }
}
