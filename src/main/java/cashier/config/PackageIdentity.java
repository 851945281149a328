/*
 * Immutable holder of a package name, version and key. It serializes to JSON with the short keys
 * pn, v and pk, and toString reuses that serialization.
 */
package cashier.config;

import app.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageIdentity {
    public final String packageName;
    public final int version;
    public final String packageKey;

    public PackageIdentity(String packageName, int version, String packageKey) {
        this.packageName = packageName;
        this.version = version;
        this.packageKey = packageKey;
    }

    public static JSONObject toJson(PackageIdentity identity) {
        // A null identity yields null rather than an empty object.
        if (identity == null) {
            return null;
        }
        try {
            return new JSONObject().put("pn", identity.packageName).put("v", identity.version).put("pk", identity.packageKey);
        } catch (JSONException e) {
            // A JSONException is logged and becomes a null result instead of propagating.
            AppLog.logException(e);
            return null;
        }
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null JSON result into the text null instead of throwing.
        return String.valueOf(toJson(this));
    }
}
