/*
 * Shows one audio session's sound through a list of renderers. link creates a Visualizer for the
 * session and asks for waveform and FFT captures. Each capture is copied into a field and
 * schedules a redraw, and onDraw hands the latest pair to every renderer in the order added.
 * release stops capture and frees the Visualizer. link releases any earlier one itself, so calling
 * it again switches sessions.
 */
package kx.com.app.equalizer.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Renderer;

/**
 * Draws the audio of one session: link attaches a Visualizer that captures waveform and FFT, and
 * every capture is drawn by each added renderer. release lets the Visualizer go.
 */
public class VisualizerView extends View {

    /**
     * The capture size sets the byte length of each waveform and FFT array passed to the
     * renderers.
     */
    private static final int CAPTURE_SIZE = 1024;

    private final List<Renderer> renderers = new ArrayList<Renderer>();
    private final Rect rect = new Rect();
    private Visualizer visualizer;
    private byte[] waveform;
    private byte[] fft;

    public VisualizerView(Context context) {
        super(context);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void link(int audioSession) {
        // Frees any Visualizer from an earlier link before another is created.
        release();
        try {
            visualizer = new Visualizer(audioSession);
            // The Visualizer must be disabled while its capture size changes, so it is enabled
            // only after setup.
            visualizer.setEnabled(false);
            visualizer.setCaptureSize(CAPTURE_SIZE);
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                    // The capture arrives off the UI thread, and the copy is kept for later
                    // drawing. postInvalidate is the redraw call that works from that thread.
                    waveform = bytes.clone();
                    postInvalidate();
                }

                @Override
                public void onFftDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                    fft = bytes.clone();
                    postInvalidate();
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, true);
            visualizer.setEnabled(true);
        } catch (RuntimeException e) {
            // no capture allowed for this session (e.g. no audio recording permission)
            Log.e("VisualizerView", "link", e);
            // Leaves visualizer null, so the view still draws with no data and a later release
            // does nothing.
            release();
        }
    }

    public void addRenderer(Renderer renderer) {
        if (renderer != null) {
            renderers.add(renderer);
            invalidate();
        }
    }

    public void clearRenderers() {
        renderers.clear();
        invalidate();
    }

    /**
     * Safe to call repeatedly: the null check makes the second call a no-op.
     */
    public void release() {
        if (visualizer != null) {
            visualizer.setEnabled(false);
            visualizer.release();
            visualizer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        for (Renderer renderer : renderers) {
            // Before the first capture, waveform and fft are still null, so each renderer must
            // accept null arrays.
            renderer.render(canvas, waveform, fft, rect);
        }
    }
}
