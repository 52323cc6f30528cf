/*
 * Draws the spectrum as vertical bars rising from the view's bottom edge. Bars are spaced evenly
 * across the width, and each takes its height from one FFT bin spread evenly over the spectrum.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The spectrum as bars rising from the bottom of the view, one per group of FFT bins.
 */
public class BarRenderer extends Renderer {
    private final Paint paint;
    private final int bars;

    public BarRenderer(Paint paint, int bars, boolean cycleColor) {
        super(cycleColor, paint);
        this.paint = paint;
        this.bars = Math.max(1, bars);
    }

    @Override
    protected void onRender(Canvas canvas, byte[] waveform, byte[] fft, Rect rect) {
        if (fft == null || fft.length < 4) {
            return;
        }
        // This guard keeps bins at 1 or more. Bin 0 is skipped and the count is one less than half
        // the array. With 1024 bytes, there are 511 bins.
        int bins = fft.length / 2 - 1;
        for (int bar = 0; bar < bars; bar++) {
            // With 511 bins and 24 bars, bar 0 reads bin 1 and bar 23 reads bin 1 + 23 * 511 / 24
            // = 490, in integer division.
            float level = magnitude(fft, 1 + bar * bins / bars);
            float x = rect.left + rect.width() * (bar + 0.5f) / bars;
            // Each bar is centred in its slot: bar 0 of 24 sits at 0.5 / 24 of the width.
            canvas.drawLine(x, rect.bottom, x, rect.bottom - level * rect.height(), paint);
        }
    }
}
