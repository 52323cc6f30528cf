/*
 * Draws a widget of three preview bars and opens the app's audio screen when tapped. While
 * EQService reports EQ enabled and music playing, each redraw gives every bar a random image.
 * Otherwise all three show the first image. The service calls draw on each change, so the bars
 * only move as often as it redraws.
 */
package kx.com.app.equalizer;

import android.app.PendingIntent;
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
public class VisualizerAppWidgetProvider extends StateWidgetProvider {

    private static VisualizerAppWidgetProvider instance;
    private final Random random = new Random();
    /**
     * The images come from EQAppWidgetProvider's shared instance. Only indexes 0 to 5 are ever
     * read.
     */
    private final int[] previewImages = EQAppWidgetProvider.getInstance().previewImages;

    static synchronized VisualizerAppWidgetProvider getInstance() {
        if (instance == null)
            instance = new VisualizerAppWidgetProvider();
        return instance;
    }

    @Override
    String command() {
        return "visualizerappwidgetupdate";
    }

    @Override
    RemoteViews buildViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_visualizer);
        // The activity is found by the action string built from basePackage.
        // FLAG_ACTIVITY_NEW_TASK lets it start from the home screen, outside any task of this app.
        remoteViews.setOnClickPendingIntent(R.id.visualizer_layout, PendingIntent.getActivity(context, 0, new Intent(AppConfig.basePackage + ".EQActivity.Volume").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
        return remoteViews;
    }

    @Override
    void draw(EQService service, RemoteViews remoteViews) {
        // Both conditions are needed for motion. Otherwise index 0 is the still frame.
        boolean moving = service.isEnabled() && service.isMusicActive();
        // Each bar draws its own index from 0 to 5, so the three bars move independently.
        remoteViews.setImageViewResource(R.id.vs1, previewImages[moving ? random.nextInt(6) : 0]);
        remoteViews.setImageViewResource(R.id.vs2, previewImages[moving ? random.nextInt(6) : 0]);
        remoteViews.setImageViewResource(R.id.vs3, previewImages[moving ? random.nextInt(6) : 0]);
    }
}
