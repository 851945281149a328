/*
 * Parses JSON into a caller-given class through one shared default Gson instance, and returns null
 * with a logged error instead of throwing when parsing fails.
 */
package app.util3;

import com.drake.logcat.LogCat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHelper {
    public static final Gson gson = new GsonBuilder().create();

    public static final Object fromJson(Class cls, String json) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            LogCat.e(e.getMessage());
            return null;
        }
    }
}
