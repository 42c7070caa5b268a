/*
 * Holds the matrix behind a zoomable image. The shown matrix is always rebuilt as a fit-to-view
 * base for the drawable, followed by userMatrix, which holds only what zooms and moves have added.
 * zoomTo and moveImageBy change userMatrix and apply the result again. scrollImageBy adds the
 * bounds rule on top, and onLayout applies the matrix again when the view size changes. getScale
 * reads the user scale alone, so 1 means fitted, whatever the drawable's size.
 */
package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its drawable fitted to the view, under a matrix of the user's zoom and moves; scale 1 is
 * fitted.
 */
public class ImageViewTouchBase extends ImageView
{
    /**
     * Bound to the thread that builds the view, normally the UI thread. The subclass posts its
     * animations here.
     */
    final Handler handler = new Handler();

    private final Matrix userMatrix = new Matrix();
    /**
     * A buffer reused by getValues, so getScale allocates nothing.
     */
    private final float[] matrixValues = new float[9];

    public ImageViewTouchBase(Context context)
    {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        setImageMatrix(getDisplayMatrix());
    }

    /**
     * The drawable fitted into the view, then the user's matrix.
     */
    private Matrix getDisplayMatrix()
    {
        final Matrix matrix = new Matrix();
        final Drawable drawable = getDrawable();
        if (drawable != null)
        {
            // CENTER keeps the aspect ratio, fits the whole drawable inside the view and centres
            // it.
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        // postConcat applies the user matrix after the fit, so user moves and zoom centres are in
        // view pixels.
        matrix.postConcat(userMatrix);
        return matrix;
    }

    public float getScale()
    {
        userMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMaxZoom()
    {
        return 3.0F;
    }

    public void zoomTo(float scale, float centerX, float centerY)
    {
        // Uses a ratio because postScale multiplies: going from scale 2 to 3 scales by 1.5 about
        // the given point.
        final float delta = scale / getScale();
        userMatrix.postScale(delta, delta, centerX, centerY);
        setImageMatrix(getDisplayMatrix());
    }

    public void moveImageBy(float dx, float dy)
    {
        userMatrix.postTranslate(dx, dy);
        setImageMatrix(getDisplayMatrix());
    }

    /**
     * Moves, then keeps the image centred where it is smaller than the view and its edges at the
     * view's edges where it is larger.
     */
    public void scrollImageBy(float dx, float dy)
    {
        moveImageBy(dx, dy);
        final RectF center = getCenter();
        // The correction is worked out after the move, from where the image now sits, so a drag
        // past an edge is pulled back in the same call.
        moveImageBy(center.left, center.top);
    }

    /**
     * The left and top move that would bring the image back within the rule of scrollImageBy;
     * 0, 0 when none is needed.
     */
    public RectF getCenter()
    {
        final RectF move = new RectF();
        final Drawable drawable = getDrawable();
        if (drawable != null)
        {
            final RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getDisplayMatrix().mapRect(image);
            move.left = getCenterMove(image.left, image.right, getWidth());
            move.top = getCenterMove(image.top, image.bottom, getHeight());
        }
        return move;
    }

    private static float getCenterMove(float start, float end, int viewSize)
    {
        if (end - start < viewSize)
        {
            // When the image is smaller than the view, it is centred: an image 100 px wide at x 10
            // in a 300 px view moves by (300 - 100) / 2 - 10 = 90, so its left edge lands at 100.
            // When it is larger, a gap at the start is closed by -start and a gap at the end by
            // viewSize - end.
            return (viewSize - (end - start)) / 2 - start;
        }
        if (start > 0)
        {
            return -start;
        }
        if (end < viewSize)
        {
            return viewSize - end;
        }
        return 0;
    }
}
