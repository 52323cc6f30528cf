package kx.com.app.equalizer;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * A home-screen widget that EQService draws: a placed widget asks the service for its state with
 * command(), and the service redraws every widget of the provider on each change.
 */
abstract class StateWidgetProvider extends AppWidgetProvider {

    /** The widget's layout with its click intents, as it is before the service draws it. */
    abstract RemoteViews buildViews(Context context);

    /** Puts the service's state on the widget's views. */
    abstract void draw(EQService service, RemoteViews remoteViews);

    /** The command EQService's receiver answers by drawing this provider's widgets. */
    abstract String command();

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
        draw(context, remoteViews);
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
