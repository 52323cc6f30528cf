package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A 3D flip of a view about the vertical axis through the given centre, forward (to the left) or
 * back. Half way through, the view is edge-on and the other face can take its place; the listener
 * hears the progress (0..1) of every frame.
 */
public class FlipAnimation extends Animation {

    public interface FlipListener {
        void onProgress(float progress);
    }

    private final float centerX;
    private final float centerY;
    private final boolean forward;
    private final Camera camera = new Camera();
    private FlipListener listener;

    public FlipAnimation(float centerX, float centerY, boolean forward) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.forward = forward;
        setDuration(500);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public void setFlipListener(FlipListener listener) {
        this.listener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = 180 * interpolatedTime;
        if (interpolatedTime > 0.5f) {
            // the other face, coming round from the far side
            degrees -= 180;
        }
        if (!forward) {
            degrees = -degrees;
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        if (listener != null) {
            listener.onProgress(interpolatedTime);
        }
    }
}
