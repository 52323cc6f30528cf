package kx.com.app.equalizer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import volume.booster.equalizer.music.R;

/**
 * 1x1 EQ switch widget: shows whether EQ is on and toggles it through EQService.
 */
public class EqSwitchAppWidgetProvider extends AppWidgetProvider {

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

    String command() {
        return "EqSwitchappwidgetupdate";
    }

    private RemoteViews buildViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout());
        Intent intent = new Intent(EQService.ACTION_EQ_SWITCH);
        intent.setComponent(new ComponentName(context, EQService.class));
        remoteViews.setOnClickPendingIntent(R.id.eq_switch, PendingIntent.getService(context, 0, intent, 0));
        return remoteViews;
    }

    private void updateAppWidgets(Context context, int[] appWidgetIds, RemoteViews remoteViews) {
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        if (appWidgetIds == null) {
            gm.updateAppWidget(new ComponentName(context, getClass()), remoteViews);
        } else {
            gm.updateAppWidget(appWidgetIds, remoteViews);
        }
    }

    /**
     * 由EQService调用，存在小部件时刷新
     */
    void refreshWidgets(EQService context, String action) {
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        if (gm.getAppWidgetIds(new ComponentName(context, getClass())).length > 0) {
            updateWidget(context, null);
        }
    }

    void updateWidget(EQService context, int[] appWidgetIds) {
        RemoteViews remoteViews = buildViews(context);
        remoteViews.setImageViewResource(R.id.eq_switch, image(context.isEnabled()));
        updateAppWidgets(context, appWidgetIds, remoteViews);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateAppWidgets(context, appWidgetIds, buildViews(context));
        Intent intent = new Intent(EQService.ACTION_MUSIC_SERVICE);
        intent.putExtra("command", command());
        intent.putExtra("appWidgetIds", appWidgetIds);
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
        context.sendBroadcast(intent);
    }
}
