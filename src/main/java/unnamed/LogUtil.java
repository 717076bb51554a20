/*
 * Logs at debug level, using LogUtil as the tag when none is given.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    private static final String DEFAULT_TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag != null ? tag : DEFAULT_TAG, message);
    }
}
