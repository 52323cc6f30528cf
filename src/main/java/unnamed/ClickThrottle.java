package unnamed;

import android.os.SystemClock;

/**
 * Tells a tap that comes too soon after the last one.
 */
public final class ClickThrottle {
    private static long lastClick;

    private ClickThrottle() {
    }

    /** @return true when the last accepted tap was less than interval ms ago */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < interval) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
