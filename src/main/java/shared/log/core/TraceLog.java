/*
 * Writes a debug line to logcat under the fixed tag TraceLog.
 */
package shared.log.core;

import android.util.Log;

public final class TraceLog {
    public static void log(String message) {
        Log.d("TraceLog", message);
    }
}
