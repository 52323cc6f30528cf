/*
 * A knob view that turns its bitmap to follow the finger. Each down or move event converts the
 * touch point to an angle and clamps it into the allowed turn with setDegree. The listener then
 * hears the clamped angle, and onDraw rotates the image by the same angle around the view's
 * centre. setArc narrows the turn and re-clamps the current angle.
 */
package kx.com.app.equalizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 旋钮：图片随手指转动。角度从正下方顺时针计，两侧各留 arc 度不可转，
 * 可转范围为 startDegree 到 startDegree + degreeRange。
 */
public class RotatView extends View {

    public interface OnChangeListener {
        void onChange(float degree);
    }

    public float startDegree = 0;
    public float degreeRange = 360;

    private float degree = 0;
    private Bitmap image;
    private OnChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF bounds = new RectF();

    public RotatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Leaves arc degrees on each side of the bottom out of the knob's turn. */
    public void setArc(int arc) {
        startDegree = arc;
        // For example, arc 30 gives a turn from 30 to 330 degrees, a range of 300.
        degreeRange = 360 - 2 * arc;
        // Re-clamps the current angle, which may lie outside the new limits.
        setDegree(degree);
    }

    public void setRotatDrawableResource(int resId) {
        image = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    public void setDegree(float degree) {
        this.degree = Math.max(startDegree, Math.min(startDegree + degreeRange, degree));
        invalidate();
    }

    public float getDegree() {
        return degree;
    }

    /** The knob's position as a fraction (0..1) of its turn. */
    public float getDeta_degree() {
        // With arc 30, a degree of 180 gives (180 - 30) / 300 = 0.5.
        return (degree - startDegree) / degreeRange;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            // The angle is 0 for a touch straight below the centre and 90 for one straight left of
            // it, matching the clockwise turn that canvas.rotate applies in onDraw.
            float angle = (float) Math.toDegrees(Math.atan2(-dx, dy));
            if (angle < 0) {
                angle += 360;
            }
            setDegree(angle);
            if (listener != null) {
                // The listener gets the clamped value, so a touch inside the dead arc reports the
                // nearest limit.
                listener.onChange(degree);
            }
        }
        // Returning true keeps the move events coming after the down event. Up and cancel events
        // are consumed without changing the angle.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        float left = (getWidth() - image.getWidth()) / 2f;
        float top = (getHeight() - image.getHeight()) / 2f;
        bounds.set(left, top, left + image.getWidth(), top + image.getHeight());
        canvas.save();
        canvas.rotate(degree, getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(image, null, bounds, paint);
        canvas.restore();
    }
}
