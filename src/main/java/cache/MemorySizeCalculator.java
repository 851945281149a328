package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Works out memory-cache sizing from the screen size and device memory class.
 */
public final class MemorySizeCalculator {
    public final Context context;
    public final ActivityManager activityManager;
    public final DisplayMetrics displayMetrics;
    public float memoryCacheScreens;

    public MemorySizeCalculator(Context context) {
        this.memoryCacheScreens = defaultMultiplier;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.displayMetrics = context.getResources().getDisplayMetrics();
        // Low-RAM devices on API 26 and later get no screens of memory cache.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            memoryCacheScreens = 0.0f;
        }
    }

    /**
     * Below API 26 the cache holds 4 screens' worth, otherwise 1.
     */
    public static final int defaultMultiplier = (Build.VERSION.SDK_INT < 26 ? 4 : 1);
}
