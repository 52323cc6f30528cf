package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import volume.booster.equalizer.music.R;

/**
 * The exit dialog of the activity that loads the gifts, and the purchase check. The promotion
 * calls (gifts, initialize, start, onResume) serve a promotion service that is not part of this
 * build: they keep no state beyond the gift list.
 */
public final class AdManager {

    /** The open activities that loaded the gifts, the newest last. */
    private static final ArrayList<Activity> activities = new ArrayList<Activity>();
    private static ArrayList<GiftItem> gifts = new ArrayList<GiftItem>();

    private AdManager() {
    }

    /** Remembers the activity for the exit dialog and hands the listener the known gifts. */
    public static void loadGifts(GiftListener listener, Activity owner, String fileName) {
        activities.remove(owner);
        activities.add(owner);
        if (listener != null) {
            listener.onGiftsLoaded(new ArrayList<GiftItem>(gifts));
        }
    }

    public static void setGifts(ArrayList<GiftItem> list) {
        gifts = list;
    }

    public static void refreshGifts() {
    }

    public static void initialize() {
    }

    public static void setEnabled(boolean enabled) {
    }

    public static void start() {
    }

    public static void onResume() {
    }

    /** Forgets the activities that are closing, so the dialog goes to a screen that stays open. */
    public static void release() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing() || activities.get(i).isDestroyed()) {
                activities.remove(i);
            }
        }
    }

    private static Activity current() {
        release();
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Purchases are not part of this build, so nothing is ad-free. */
    public static boolean isAdFree(Context context) {
        return AppConfig.isPremium;
    }

    /** Asks whether to leave; yes calls the activity's onAdFinished. */
    public static void showExitDialog(boolean cancelable) {
        final Activity owner = current();
        if (owner == null) {
            return;
        }
        new AlertDialog.Builder(owner)
                .setMessage(R.string.exit_message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (owner instanceof OnAdFinishedListener) {
                            ((OnAdFinishedListener) owner).onAdFinished();
                        } else {
                            owner.finish();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Closes the app: the activity behind the exit dialog finishes. */
    public static void exitApp() {
        Activity owner = current();
        if (owner != null) {
            owner.finish();
        }
    }
}
