/*
 * Draws the waveform as connected segments from the view's left edge to its right. Each point sits
 * on the vertical centre line, offset by a sample scaled to the view's height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The waveform as one line across the view, through every step-th sample.
 */
public class LineRenderer extends Renderer {
    private final int step;
    private final Paint paint;

    public LineRenderer(int step, Paint paint, boolean cycleColor) {
        super(cycleColor, paint);
        this.step = Math.max(1, step);
        this.paint = paint;
    }

    @Override
    protected void onRender(Canvas canvas, byte[] waveform, byte[] fft, Rect rect) {
        // At least two samples are needed, because the x spacing divides by length minus one.
        if (waveform == null || waveform.length < 2) {
            return;
        }
        float middle = rect.exactCenterY();
        float lastX = rect.left;
        // Dividing by 256 scales the sample to a fraction of the view's height.
        float lastY = middle + sample(waveform, 0) * rect.height() / 256f;
        for (int i = step; i < waveform.length; i += step) {
            // With 1024 samples and step 2, the last point is at i = 1022, so the line ends
            // 1022/1023 of the way across.
            float x = rect.left + rect.width() * i / (float) (waveform.length - 1);
            float y = middle + sample(waveform, i) * rect.height() / 256f;
            canvas.drawLine(lastX, lastY, x, y, paint);
            lastX = x;
            lastY = y;
        }
    }
}
