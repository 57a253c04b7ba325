/*
 * Writes debug messages and exceptions, with their stack trace, to the Android log under one tag.
 */
package v6;

import android.util.Log;

public final class Logger {
    private static final String TAG = "passkey";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logException(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
