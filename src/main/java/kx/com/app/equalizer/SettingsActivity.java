/*
 * Shows the app's settings screen from R.xml.settings.
 */
package kx.com.app.equalizer;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import volume.booster.equalizer.music.R;

/**
 * 设置界面：振动、先显示均衡器、从通知栏进入均衡器、开机自启、显示混响、显示通知栏
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PreferenceActivity saves these choices to the default shared preferences, the store
        // BootReceiver reads.
        addPreferencesFromResource(R.xml.settings);
    }
}
