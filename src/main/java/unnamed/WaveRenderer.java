/*
 * Draws one waveform capture as a closed loop around the centre of the view. Each sample sets the
 * distance from the centre at its own angle, and consecutive points are joined by straight lines.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The waveform wrapped around a circle in the middle of the view: louder samples reach further out.
 */
public class WaveRenderer extends Renderer {
    private final Paint paint;

    public WaveRenderer(Paint paint, boolean cycleColor) {
        super(cycleColor, paint);
        this.paint = paint;
    }

    @Override
    protected void onRender(Canvas canvas, byte[] waveform, byte[] fft, Rect rect) {
        // A capture of fewer than two samples has no segment to draw, so nothing is drawn.
        if (waveform == null || waveform.length < 2) {
            return;
        }
        // Silence (sample 0) lies on a circle of this radius, so the loop runs from the centre out
        // to about twice this radius. For a 400x200 rect the radius is 50: sample 127 gives 50 +
        // 127*50/128, about 99.6, and sample -128 gives 0.
        float radius = Math.min(rect.width(), rect.height()) / 4f;
        float lastX = 0;
        float lastY = 0;
        // The loop runs length+1 times. The last pass has angle 2π and reuses sample 0 through i %
        // length, which closes the loop back to the first point.
        for (int i = 0; i <= waveform.length; i++) {
            double angle = 2 * Math.PI * i / waveform.length;
            float r = radius + sample(waveform, i % waveform.length) * radius / 128f;
            float x = rect.exactCenterX() + (float) (r * Math.cos(angle));
            float y = rect.exactCenterY() + (float) (r * Math.sin(angle));
            // The first point only sets the starting position; lines are drawn from the second
            // point on.
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            lastX = x;
            lastY = y;
        }
    }
}
