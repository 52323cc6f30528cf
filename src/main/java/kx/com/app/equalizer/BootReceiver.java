/*
 * Starts EQService when a boot-completed broadcast arrives and the auto_start_on_boot preference
 * is true; a preference never set counts as false.
 */
package kx.com.app.equalizer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * 开机时若设置了开机自启则启动EQService
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast reaching this receiver fails the action check and starts nothing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("auto_start_on_boot", false)) {
            context.startService(new Intent(context, EQService.class));
        }
    }
}
