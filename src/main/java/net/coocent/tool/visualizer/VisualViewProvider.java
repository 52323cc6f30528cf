/*
 * Builds a VisualizerView for one audio session and one visualizer type, sized to the width and
 * height given. setType picks the renderers, build makes a new view and returns it, and start
 * links that view to the session. release stops the current view's capture. build releases the
 * previous view first, so one provider never keeps two views capturing.
 */
package net.coocent.tool.visualizer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import kx.com.app.equalizer.visualizer.VisualizerView;

import unnamed.BarRenderer;
import unnamed.DualRenderer;
import unnamed.LineRenderer;
import unnamed.WaveRenderer;

/**
 * Builds the visualizer of one type for an audio session, sized as asked: 0 bars, 1 line,
 * 2 line and spectrum, 3 circular wave, 4 bars over a circular wave, 6 a line over mirrored
 * spectrum. start begins drawing and release stops it.
 */
public class VisualViewProvider {

    private final Context context;
    private final int audioSession;
    private final int width;
    private final int height;
    private int type;
    private VisualizerView view;

    public VisualViewProvider(Context context, int audioSession, int width, int height) {
        this.context = context;
        this.audioSession = audioSession;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns this so calls can chain. The type must be set before build to take effect.
     */
    public VisualViewProvider setType(int type) {
        this.type = type;
        return this;
    }

    private static Paint paint(int color, float strokeWidth) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    public View build() {
        // Stops the old view's Visualizer before a new view replaces it in the field.
        release();
        view = new VisualizerView(context);
        // width and height may also be the layout constants MATCH_PARENT or WRAP_CONTENT, as the
        // full-screen activity passes.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        switch (type) {
            case 0:
                view.addRenderer(new BarRenderer(paint(Color.rgb(255, 160, 0), 12f), 24, false));
                break;
            case 1:
                view.addRenderer(new LineRenderer(2, paint(Color.rgb(120, 255, 120), 4f), true));
                break;
            case 2:
                view.addRenderer(new DualRenderer(paint(Color.argb(120, 255, 255, 0), 2f), paint(Color.rgb(255, 80, 80), 4f), false));
                break;
            case 3:
                view.addRenderer(new WaveRenderer(paint(Color.rgb(160, 120, 255), 4f), true));
                break;
            case 4:
                view.addRenderer(new BarRenderer(paint(Color.argb(160, 0, 200, 255), 10f), 48, true));
                view.addRenderer(new WaveRenderer(paint(Color.WHITE, 2f), false));
                break;
            // Type 6 and every other number outside 0 to 4 land here.
            default:
                view.addRenderer(new DualRenderer(paint(Color.WHITE, 3f), paint(Color.argb(150, 255, 0, 200), 6f), true));
                break;
        }
        return view;
    }

    public void start() {
        if (view != null) {
            // Does nothing before build, since no view exists yet.
            view.link(audioSession);
        }
    }

    public void release() {
        if (view != null) {
            view.release();
        }
    }
}
