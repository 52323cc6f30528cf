/*
 * Builds the home-screen widget with three bar images, an EQ switch and two tap areas, and pushes
 * it through AppWidgetManager. When the system asks for an update, onUpdate sends a layout holding
 * only the tap handlers and then broadcasts a command that EQService's registered receiver answers
 * by calling updateWidget with its live state. EQService also calls refreshWidgets on the shared
 * instance from getInstance whenever its state changes.
 */
package kx.com.app.equalizer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.Random;

import unnamed.AppConfig;

import volume.booster.equalizer.music.R;

public class EQAppWidgetProvider extends AppWidgetProvider {

    /**
     * The instance EQService holds; the system creates its own provider objects for each
     * broadcast, so nothing but the image table is shared with them.
     */
    private static EQAppWidgetProvider instance;
    /**
     * Six bar frames; index 0 doubles as the idle frame shown when no music plays or the EQ is
     * off.
     */
    int[] previewImages = {
      R.drawable.desktop_1and1_img01,
      R.drawable.desktop_1and1_img02,
      R.drawable.desktop_1and1_img03,
      R.drawable.desktop_1and1_img04,
      R.drawable.desktop_1and1_img05,
      R.drawable.desktop_1and1_img06
    };

    static synchronized EQAppWidgetProvider getInstance() {
        if(instance == null)
            instance = new EQAppWidgetProvider();
        return instance;
    }

    /**
     * A tap on the switch starts EQService with ACTION_EQ_SWITCH, which onStartCommand toggles;
     * the two layouts open activities by action names built on AppConfig.basePackage.
     */
    private void bindClickIntents(Context context, RemoteViews remoteViews, boolean isQuickControl) {
        ComponentName serviceName = new ComponentName(context, EQService.class);
        Intent intent = new Intent(EQService.ACTION_EQ_SWITCH);
        intent.setComponent(serviceName);
        remoteViews.setOnClickPendingIntent(R.id.eq_switch, PendingIntent.getService(context, 0, intent, 0));
        remoteViews.setOnClickPendingIntent(R.id.eq_layout, PendingIntent.getActivity(context, 0, new Intent(AppConfig.basePackage + ".EQActivity.Bass").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
        remoteViews.setOnClickPendingIntent(R.id.visualizer_layout, PendingIntent.getActivity(context, 0, new Intent(AppConfig.basePackage + ".EQActivity.Volume").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
    }

    private void pushUpdate(Context context, int[] appWidgetIds) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget);
        bindClickIntents(context, remoteViews, false);
        updateAppWidgets(context, appWidgetIds, remoteViews);
    }

    private void updateAppWidgets(Context context, int[] appWidgetIds, RemoteViews remoteViews) {
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        // A null id array, as refreshWidgets passes, updates every placed instance of this
        // provider.
        if (appWidgetIds == null) {
            gm.updateAppWidget(new ComponentName(context, getClass()), remoteViews);
        } else {
            gm.updateAppWidget(appWidgetIds, remoteViews);
        }
    }

    private boolean hasAppWidgets(Context context) {
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        ComponentName cn = new ComponentName(context, getClass());
        return (gm.getAppWidgetIds(cn).length > 0);
    }

    /**
     * 由EQService调用，存在小部件时刷新
     * @param context EQService
     */
    void refreshWidgets(EQService context, String action) {
        // Checks for placed widgets first so the service does not build views nobody shows.
        if (hasAppWidgets(context)) {
            updateWidget(context, null);
        }
    }

    void updateWidget(EQService context, int[] appWidgetIds) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget);
        Random random = new Random();
        if (context.isEnabled()) {
            // While music plays each bar gets a random frame 0 to 5; EQService's refresh loop
            // calls this about every 88 ms, which makes the bars move.
            if (context.isMusicActive()) {
                remoteViews.setImageViewResource(R.id.vs1, previewImages[random.nextInt(6)]);
                remoteViews.setImageViewResource(R.id.vs2, previewImages[random.nextInt(6)]);
                remoteViews.setImageViewResource(R.id.vs3, previewImages[random.nextInt(6)]);
            } else {
                remoteViews.setImageViewResource(R.id.vs1, previewImages[0]);
                remoteViews.setImageViewResource(R.id.vs2, previewImages[0]);
                remoteViews.setImageViewResource(R.id.vs3, previewImages[0]);
            }
            remoteViews.setImageViewResource(R.id.eq_switch, R.drawable.desktop_4and1_button01);
            remoteViews.setImageViewResource(R.id.eq_layout, R.drawable.desktop_4and1_icon);
        } else {
            remoteViews.setImageViewResource(R.id.vs1, previewImages[0]);
            remoteViews.setImageViewResource(R.id.vs2, previewImages[0]);
            remoteViews.setImageViewResource(R.id.vs3, previewImages[0]);
            remoteViews.setImageViewResource(R.id.eq_switch, R.drawable.desktop_4and1_button01_off);
            remoteViews.setImageViewResource(R.id.eq_layout, R.drawable.desktop_4and1_icon_off);
        }
        // Each update sends a complete RemoteViews, so the tap handlers are bound again here or
        // they would be lost.
        bindClickIntents(context, remoteViews, false);
        updateAppWidgets(context, appWidgetIds, remoteViews);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        pushUpdate(context, appWidgetIds);
        Intent intent = new Intent(EQService.ACTION_MUSIC_SERVICE);
        intent.putExtra("command", "EQappwidgetupdate");
        intent.putExtra("appWidgetIds", appWidgetIds);
        // Only receivers registered at runtime get this broadcast, so if EQService is not running
        // the widget keeps just the tap handlers from pushUpdate.
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
        context.sendBroadcast(intent);
    }
}
