package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Two layers: the waveform as a line in the first paint, and the spectrum mirrored about the
 * middle of the view in the second.
 */
public class DualRenderer extends Renderer {
    private final LineRenderer wave;
    private final Paint spectrumPaint;

    public DualRenderer(Paint wavePaint, Paint spectrumPaint, boolean cycleColor) {
        super(cycleColor, wavePaint, spectrumPaint);
        this.wave = new LineRenderer(1, wavePaint, false);
        this.spectrumPaint = spectrumPaint;
    }

    @Override
    protected void onRender(Canvas canvas, byte[] waveform, byte[] fft, Rect rect) {
        wave.onRender(canvas, waveform, fft, rect);
        if (fft == null || fft.length < 4) {
            return;
        }
        int bins = fft.length / 2 - 1;
        int step = Math.max(1, bins / 64);
        for (int k = 1; k <= bins; k += step) {
            float x = rect.left + rect.width() * k / (float) bins;
            float half = magnitude(fft, k) * rect.height() / 2f;
            canvas.drawLine(x, rect.exactCenterY() - half, x, rect.exactCenterY() + half, spectrumPaint);
        }
    }
}
