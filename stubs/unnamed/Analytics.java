/*
 * Plain stand-in for the analytics service the app reports to; not part of this build. It records
 * nothing. See README.
 */
package unnamed;

import android.content.Context;

public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(Context context, String event) {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
