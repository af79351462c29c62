package we.studio.embed;

import android.util.Log;

class EmbedLog {
    private static final String TAG = StringFog.decrypt("");

    static void v(String message) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message);
        }
    }

    static void d(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    static void i(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    static void w(String message) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message);
        }
    }

    static void e(String message) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, message);
        }
    }

    static void v(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message, throwable);
        }
    }

    static void d(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, throwable);
        }
    }

    static void i(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message, throwable);
        }
    }

    static void w(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message, throwable);
        }
    }

    static void e(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, message, throwable);
        }
    }
}
