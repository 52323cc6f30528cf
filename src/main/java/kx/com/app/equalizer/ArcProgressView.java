/*
 * Fills a pie wedge with a bitmap so that only part of the image shows, sized by an angle. The
 * bitmap sits at its own size in the middle of the view through a BitmapShader, and the wedge is
 * drawn on the oval inscribed in that same rectangle. onSizeChanged stores the size and rebuilds
 * shader and bounds; setDegree only redraws, while setImageResource decodes a new bitmap and
 * rebuilds.
 */
package kx.com.app.equalizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import volume.booster.equalizer.music.R;

/**
 * 自定义的音量进度View
 */
public class ArcProgressView extends View {

    private float viewWidth;
    private float viewHeight;
    /**
     * Sweep angle in degrees; 0 draws nothing until setDegree is called.
     */
    private float degree = 0.0f;

    private Bitmap image;
    private Paint paint;
    private RectF arcBounds;

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = BitmapFactory.decodeResource(getResources(), R.drawable.volume_level);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcBounds = new RectF();
    }

    //根据图片与View尺寸更新着色器与绘制区域
    private void updateShader() {
        if (image != null) {
            Matrix matrix = new Matrix();
            float width = image.getWidth();
            float height = image.getHeight();

            RectF rect = new RectF(0, 0, width, height);
            // Source and target have the same size, so CENTER only translates: a 100x80 image in a
            // 300x200 view lands at (100, 60, 200, 140).
            matrix.setRectToRect(rect, new RectF(viewWidth/2 - width/2, viewHeight/2 - height/2, viewWidth/2 + width/2, viewHeight/2 + height/2), Matrix.ScaleToFit.CENTER);

            Shader shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);

            matrix.mapRect(arcBounds, rect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Angles run clockwise from 3 o'clock, so 90 starts at the bottom; 180 fills the left
        // half, 360 the whole oval.
        canvas.drawArc(arcBounds, 90, degree, true, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;

        updateShader();
    }

    /**
     * 设置角度
     */
    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    public void setImageResource(int resId) {
        image = BitmapFactory.decodeResource(getResources(), resId);
        updateShader();
        postInvalidate();
    }
}
