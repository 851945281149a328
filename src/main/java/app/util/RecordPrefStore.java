package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.m.y.m;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stat records still to be sent, oldest first, kept as one JSON object (record id to content)
 * in the SDK's pref store under "alipay_cashier_statistic_record". The SDK's own copy of this store
 * is private to it, so its callers here (CommonUtils, ToastTask) go through this class.
 */
public final class RecordPrefStore {
    private static final String KEY = "alipay_cashier_statistic_record";

    public final LinkedHashMap<String, String> records = new LinkedHashMap<>();

    /** Queues content under id (a new id when none is given); more than 20 records are dropped. */
    public static synchronized String save(Context context, String content, String id) {
        AppLog.debug("RecordPref", "stat append " + id + " , " + content);
        if (context == null || TextUtils.isEmpty(content)) {
            return null;
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        RecordPrefStore store = load(context);
        if (store.records.size() > 20) {
            store.records.clear();
        }
        store.records.put(id, content);
        store.write(context);
        return id;
    }

    public static synchronized RecordPrefStore load(Context context) {
        RecordPrefStore store = new RecordPrefStore();
        try {
            String saved = m.a(null, context, KEY, null);
            if (!TextUtils.isEmpty(saved)) {
                JSONObject json = new JSONObject(saved);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    store.records.put(key, json.getString(key));
                }
            }
        } catch (Throwable e) {
            AppLog.error(e);
        }
        return store;
    }

    /** Removes every record holding content; returns how many went. */
    public static synchronized int delete(Context context, String content) {
        AppLog.debug("RecordPref", "stat remove " + content);
        if (context == null || TextUtils.isEmpty(content)) {
            return 0;
        }
        RecordPrefStore store = load(context);
        ArrayList<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> entry : store.records.entrySet()) {
            if (content.equals(entry.getValue())) {
                ids.add(entry.getKey());
            }
        }
        for (String id : ids) {
            store.records.remove(id);
        }
        store.write(context);
        return ids.size();
    }

    private void write(Context context) {
        try {
            m.b(null, context, KEY, new JSONObject(records).toString());
        } catch (Throwable e) {
            AppLog.error(e);
        }
    }
}
