package kx.com.app.equalizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import volume.booster.equalizer.music.R;

/**
 * Starts the app under Robolectric, its host here, and prints what the main screen shows:
 *
 *     mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 *
 * It plays the system's part only: it creates EQService as Android does, answers EQActivity's
 * bind with the service's binder, and launches EQActivity from its launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Creates EQService as the system does and answers every bind to it with its binder. */
    static ServiceController<EQService> startService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<EQService> service = Robolectric.buildService(EQService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EQService.class),
                service.get().onBind(new Intent(app, EQService.class)));
        return service;
    }

    /** The intent the launcher starts the app with. */
    static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    static ActivityController<EQActivity> launch(Intent intent) {
        ActivityController<EQActivity> activity = Robolectric.buildActivity(EQActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String describe(Activity activity) {
        StringBuilder screen = new StringBuilder();
        screen.append("screen: ").append(activity.findViewById(R.id.equalizer_layout).getVisibility() == View.VISIBLE ? "equalizer" : "audio");
        screen.append("\nvolume: ").append(text(activity, R.id.volume_tv));
        screen.append("\npreset: ").append(text(activity, R.id.preset_tv));
        screen.append("\nreverb: ").append(text(activity, R.id.reverb));
        screen.append("\nbands:");
        for (int id : new int[] {R.id.bar1_bottom_tv, R.id.bar2_bottom_tv, R.id.bar3_bottom_tv, R.id.bar4_bottom_tv, R.id.bar5_bottom_tv}) {
            screen.append(' ').append(text(activity, id));
        }
        return screen.toString();
    }

    @Test
    public void start() {
        startService();
        System.out.println(describe(launch(launcherIntent()).get()));
    }
}
