/*
 * Runs once at process start to publish shared objects and restore the saved session. It puts the
 * application context and a main-thread Handler into the AppConfigurator map, then wires
 * ListenerRegistry to a new ActivityEventListener that holds an AppStateListener and an AppHelper.
 * Last, it reads the token and the account JSON back from AppPrefs into the AccountManager kept by
 * AccountHolder.
 */
package com.obvario.nnzwyh;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import app.config2.AppPrefs;
import app.events.EventListener;
import app.listener.ActivityEventListener;
import app.listener.AppStateListener;
import app.listener.ListenerRegistry;
import app.media2.AppHelper;
import app.ogg.AccountHolder;
import app.util3.GsonHelper;

import com.obvario.nnzwyh.account.AccountManager;
import com.obvario.nnzwyh.config.AppConfigurator;
import com.obvario.nnzwyh.entity.AccountResponse;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Later code reads these entries back by key; AboutUsActivity, for example, casts
        // getConfiguration("application") to a Context.
        Lazy configMap = AppConfigurator.configurations;
        ((ArrayMap) configMap.getValue()).put("application", getApplicationContext());
        ((ArrayMap) configMap.getValue()).put("handler", new Handler(Looper.getMainLooper()));
        AppHelper tempHelper = (AppHelper) ListenerRegistry.helper;
        // This must be set before the next lines read ListenerRegistry.application, because the
        // AppStateListener is registered for activity lifecycle callbacks on that object.
        ListenerRegistry.application = this;
        ActivityEventListener activityEventListener = new ActivityEventListener();
        ListenerRegistry.listener = activityEventListener;
        Application application = activityEventListener.application = ListenerRegistry.application;
        AppStateListener appStateListener = new AppStateListener();
        application.registerActivityLifecycleCallbacks(appStateListener);
        activityEventListener.stateListener = appStateListener;
        if (tempHelper == null) {
            tempHelper = new AppHelper();
        }
        ListenerRegistry.helper = tempHelper;
        EventListener eventListener = ListenerRegistry.listener;
        ((ActivityEventListener) eventListener).helper = tempHelper;
        ListenerRegistry.helper = new AppHelper();
        ((ActivityEventListener) eventListener).helper = ListenerRegistry.helper;
        // Delegated property index 2 holds the token and index 1 holds the account JSON, the same
        // indices AccountManager writes. Restoring them here lets the token check in
        // UiTaskRunnable see a session that was saved earlier.
        AccountManager accountManager = AccountHolder.accountManager;
        Lazy<AppPrefs> prefsProvider = AppPrefs.provider;
        AppPrefs prefs = prefsProvider.getValue();
        KProperty<?>[] properties = AppPrefs.delegatedProperties;
        accountManager.token = (String) prefs.tokenDelegate.getValue(prefs, properties[2]);
        AppPrefs accountPrefs = prefsProvider.getValue();
        accountManager.accountResponse = (AccountResponse) GsonHelper.fromJson(AccountResponse.class,
                (String) accountPrefs.accountResponseDelegate.getValue(accountPrefs, properties[1]));
    }
}
