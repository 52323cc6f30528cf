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

/**
 * Visualizer widget: three preview bars that move while EQ is on and music plays; a tap opens the
 * app on its audio screen, where the visualizer is.
 */
public class VisualizerAppWidgetProvider extends AppWidgetProvider {

    private static VisualizerAppWidgetProvider instance;
    private final Random random = new Random();
    private int[] previewImages = {
      R.drawable.desktop_1and1_img01,
      R.drawable.desktop_1and1_img02,
      R.drawable.desktop_1and1_img03,
      R.drawable.desktop_1and1_img04,
      R.drawable.desktop_1and1_img05,
      R.drawable.desktop_1and1_img06
    };

    static synchronized VisualizerAppWidgetProvider getInstance() {
        if (instance == null)
            instance = new VisualizerAppWidgetProvider();
        return instance;
    }

    private RemoteViews buildViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_visualizer);
        remoteViews.setOnClickPendingIntent(R.id.visualizer_layout, PendingIntent.getActivity(context, 0, new Intent(AppConfig.basePackage + ".EQActivity.Volume").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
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

    void refreshWidgets(EQService context, String action) {
        AppWidgetManager gm = AppWidgetManager.getInstance(context);
        if (gm.getAppWidgetIds(new ComponentName(context, getClass())).length > 0) {
            updateWidget(context, null);
        }
    }

    void updateWidget(EQService context, int[] appWidgetIds) {
        RemoteViews remoteViews = buildViews(context);
        boolean moving = context.isEnabled() && context.isMusicActive();
        remoteViews.setImageViewResource(R.id.vs1, previewImages[moving ? random.nextInt(6) : 0]);
        remoteViews.setImageViewResource(R.id.vs2, previewImages[moving ? random.nextInt(6) : 0]);
        remoteViews.setImageViewResource(R.id.vs3, previewImages[moving ? random.nextInt(6) : 0]);
        updateAppWidgets(context, appWidgetIds, remoteViews);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateAppWidgets(context, appWidgetIds, buildViews(context));
        Intent intent = new Intent(EQService.ACTION_MUSIC_SERVICE);
        intent.putExtra("command", "visualizerappwidgetupdate");
        intent.putExtra("appWidgetIds", appWidgetIds);
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
        context.sendBroadcast(intent);
    }
}
