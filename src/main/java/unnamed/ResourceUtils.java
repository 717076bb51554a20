/*
 * Keeps the application context once init runs, as App does at start, and reads strings and
 * colours from it. Calls made before init fail with NullPointerException.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResourceUtils {
    private static Context appContext;

    private ResourceUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(appContext, resId);
    }
}
