package app.util3;

import com.drake.logcat.OooO00o_2;
import com.google.gson.OooO0O0_2;
import com.google.gson.OooO0OO_2;

public abstract class GsonHelper {
    public static final OooO0O0_2 gson = new OooO0OO_2().OooO00o();

    /**
     * Any parse exception is printed and swallowed, and null is returned, so callers must handle
     * null.
     */
    public static final Object fromJson(Class cls, String json) {
        try {
            return gson.OooO0O0(cls, json);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            OooO00o_2.OooO00o();
            return null;
        }
    }
}
