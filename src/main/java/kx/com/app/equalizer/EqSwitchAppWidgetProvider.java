/*
 * Draws a one-button widget whose image shows whether EQService has EQ enabled and whose tap sends
 * ACTION_EQ_SWITCH to that service. One shared instance comes from getInstance. buildViews sets
 * the click intent and draw picks the image. layout and image are the hooks a subclass overrides
 * to reuse the rest.
 */
package kx.com.app.equalizer;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import volume.booster.equalizer.music.R;

/**
 * 1x1 EQ switch widget: shows whether EQ is on and toggles it through EQService.
 */
public class EqSwitchAppWidgetProvider extends StateWidgetProvider {

    private static EqSwitchAppWidgetProvider instance;

    static synchronized EqSwitchAppWidgetProvider getInstance() {
        if (instance == null)
            instance = new EqSwitchAppWidgetProvider();
        return instance;
    }

    int layout() {
        return R.layout.appwidget_switch;
    }

    int image(boolean eqEnabled) {
        return eqEnabled ? R.drawable.desktop_1and1_button02_on : R.drawable.desktop_1and1_button02_off;
    }

    @Override
    String command() {
        return "EqSwitchappwidgetupdate";
    }

    @Override
    RemoteViews buildViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout());
        // The explicit component sends the tap straight to EQService. Subclasses inherit this
        // method, so a tap on their widgets sends the same action.
        Intent intent = new Intent(EQService.ACTION_EQ_SWITCH);
        intent.setComponent(new ComponentName(context, EQService.class));
        remoteViews.setOnClickPendingIntent(R.id.eq_switch, PendingIntent.getService(context, 0, intent, 0));
        return remoteViews;
    }

    @Override
    void draw(EQService service, RemoteViews remoteViews) {
        remoteViews.setImageViewResource(R.id.eq_switch, image(service.isEnabled()));
    }
}
