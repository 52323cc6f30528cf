/*
 * Renders visualizer views into 200×120 bitmaps and feeds them synthetic captures through
 * Robolectric's ShadowVisualizer, then checks the result by counting painted pixels. capture, draw
 * and drawnPixels are shared by all the tests. The tests check that each Renderer draws and
 * follows the bytes it receives, that each VisualViewProvider type tested builds a view that
 * draws, and that VisualizerBassBoosterActivity steps through its slots and leaves the final one
 * in VisualizerIndexStore.index.
 */
package kx.com.app.equalizer.visualizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.view.View;
import android.view.ViewGroup;

import net.coocent.tool.visualizer.VisualViewProvider;
import net.coocent.tool.visualizer.VisualizerBassBoosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BarRenderer;
import unnamed.DualRenderer;
import unnamed.LineRenderer;
import unnamed.Renderer;
import unnamed.VisualizerIndexStore;
import unnamed.WaveRenderer;

import volume.booster.equalizer.music.R;

/**
 * Native graphics mode makes Canvas really rasterize, so getPixel sees the strokes that the
 * renderers draw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualizerTest {

    /** Feeds one capture, as a phone's audio would: a sine of the given period and a spectrum. */
    static void capture(View view, final int period) {
        // Reads the view's private Visualizer field so that the data source can be swapped on its
        // shadow.
        Visualizer visualizer = ReflectionHelpers.getField(view, "visualizer");
        ShadowVisualizer shadow = Shadow.extract(visualizer);
        shadow.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                for (int i = 0; i < waveform.length; i++) {
                    // An unsigned 8-bit wave centred on 128 with amplitude 100, so values span
                    // 28..228. Casting to byte wraps those above 127: the peak at i = period/4
                    // gives 228, stored as -28.
                    waveform[i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * i / period));
                }
                return Visualizer.SUCCESS;
            }

            @Override
            public int getFft(byte[] fft) {
                for (int i = 0; i < fft.length; i++) {
                    // Runs of length period alternate between 90 and -20. With period 16, bytes
                    // 0..15 are 90 and bytes 16..31 are -20.
                    fft[i] = (byte) ((i / period) % 2 == 0 ? 90 : -20);
                }
                return Visualizer.SUCCESS;
            }
        });
        // The test draws right after this call, so it relies on the capture having reached the
        // view by the time the call returns.
        shadow.triggerDataCapture();
    }

    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        // The view is measured and laid out at exactly the bitmap's size. Without this it would
        // have no size to draw into.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 120);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int drawnPixels(Bitmap bitmap) {
        int drawn = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A new ARGB_8888 bitmap is fully transparent, so every nonzero pixel is one that
                // was drawn.
                drawn += bitmap.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        return drawn;
    }

    static Paint paint() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // A 3-pixel white stroke makes even thin line renderers pass the test's threshold of more
        // than 100 pixels.
        paint.setStrokeWidth(3f);
        return paint;
    }

    @Test
    public void eachRendererDrawsTheCapturedAudio() {
        Renderer[] renderers = {new LineRenderer(3, paint(), true), new BarRenderer(paint(), 32, true),
                new WaveRenderer(paint(), true), new DualRenderer(paint(), paint(), true)};
        for (Renderer renderer : renderers) {
            VisualizerView view = new VisualizerView(RuntimeEnvironment.getApplication());
            view.addRenderer(renderer);
            view.link(0);
            // Blank before any capture, more than 100 pixels after the period-16 capture,
            // different after the period-5 capture, and blank again once the renderers are
            // cleared.
            assertEquals("nothing before a capture", 0, drawnPixels(draw(view)));
            capture(view, 16);
            Bitmap first = draw(view);
            assertTrue(renderer.getClass().getSimpleName(), drawnPixels(first) > 100);
            capture(view, 5);
            assertFalse(renderer.getClass().getSimpleName() + " follows the bytes", first.sameAs(draw(view)));
            view.clearRenderers();
            assertEquals(0, drawnPixels(draw(view)));
            view.release();
        }
    }

    @Test
    public void everyProviderTypeBuildsAViewThatDraws() {
        // Types 0 to 4 and 6 are tested. Each provider is built at 200×120, and the width
        // assertion checks that this size reaches the layout params.
        for (int type : new int[] {0, 1, 2, 3, 4, 6}) {
            VisualViewProvider provider = new VisualViewProvider(RuntimeEnvironment.getApplication(), 0, 200, 120);
            View view = provider.setType(type).build();
            assertEquals(200, view.getLayoutParams().width);
            provider.start();
            capture(view, 16);
            assertTrue("type " + type, drawnPixels(draw(view)) > 100);
            provider.release();
        }
    }

    @Test
    public void fullScreenVisualizerHandsBackTheChosenSlot() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisualizerBassBoosterActivity.class)
                .putExtra("AUDIOSESSION_ID", 0).putExtra("VISUALIZER_INDEX", 3);
        ActivityController<VisualizerBassBoosterActivity> controller =
                Robolectric.buildActivity(VisualizerBassBoosterActivity.class, intent).setup();
        VisualizerBassBoosterActivity activity = controller.get();
        ViewGroup container = activity.findViewById(R.id.visualizer_container);
        assertEquals(1, container.getChildCount());
        activity.findViewById(R.id.next_visualizer).performClick();
        activity.findViewById(R.id.next_visualizer).performClick();
        activity.findViewById(R.id.prev_visualizer).performClick();
        capture(container.getChildAt(0), 16);
        assertTrue(drawnPixels(draw(container.getChildAt(0))) > 100);
        activity.onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(4, VisualizerIndexStore.index);
    }

    @Test
    public void stepsWrapAroundAndSkipWhatTheDeviceCannotShow() {
        Intent intent = new Intent().putExtra("VISUALIZER_INDEX", 0);
        ActivityController<VisualizerBassBoosterActivity> controller =
                Robolectric.buildActivity(VisualizerBassBoosterActivity.class, intent).setup();
        // From slot 0, prev wraps to slot 9, and the pause writes it to the store. A second prev
        // from 9 skips slot 8 and lands on 7.
        controller.get().findViewById(R.id.prev_visualizer).performClick();
        controller.pause();
        assertEquals(9, VisualizerIndexStore.index);
        controller.resume();
        controller.get().findViewById(R.id.prev_visualizer).performClick();
        controller.pause();
        assertEquals("slot 8 needs OpenGL ES 2.0, which the host lacks", 7, VisualizerIndexStore.index);
    }
}
