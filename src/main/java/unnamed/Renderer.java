package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws one capture of the playing audio on a VisualizerView. With cycleColor set, the hue of
 * each paint moves on one degree a frame.
 */
public abstract class Renderer {
    private final boolean cycleColor;
    private final Paint[] paints;
    private final float[] hsv = new float[3];

    protected Renderer(boolean cycleColor, Paint... paints) {
        this.cycleColor = cycleColor;
        this.paints = paints;
    }

    /**
     * @param waveform unsigned 8-bit samples, 128 being silence; null before the first capture
     * @param fft      the FFT bytes: DC, Nyquist, then real and imaginary pairs; null likewise
     */
    public final void render(Canvas canvas, byte[] waveform, byte[] fft, Rect rect) {
        if (cycleColor) {
            for (Paint paint : paints) {
                Color.colorToHSV(paint.getColor(), hsv);
                hsv[0] = (hsv[0] + 1) % 360;
                paint.setColor(Color.HSVToColor(paint.getAlpha(), hsv));
            }
        }
        onRender(canvas, waveform, fft, rect);
    }

    protected abstract void onRender(Canvas canvas, byte[] waveform, byte[] fft, Rect rect);

    /** A waveform sample as -128..127. */
    static int sample(byte[] waveform, int i) {
        return (waveform[i] & 0xFF) - 128;
    }

    /** The magnitude of FFT bin k (1 .. n/2 - 1), 0..1. */
    static float magnitude(byte[] fft, int k) {
        return Math.min(1f, (float) Math.hypot(fft[2 * k], fft[2 * k + 1]) / 128f);
    }
}
