package com.prirevan.kidspain.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring of hues round a disc of the current color. Touching the ring reports the hue there as a
 * full color through onColorChanged; tapping the disc picks the current color.
 */
public class ColorCircle extends View {

    /** Hues at 0, 60, ... 360 degrees, clockwise from the right, as HSV counts them. */
    private static final int[] HUES = {
            Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
    };

    private final Paint mRing = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mCenter = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnColorChangedListener mListener;

    public ColorCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRing.setStyle(Paint.Style.STROKE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    public void setColor(int color) {
        mCenter.setColor(color);
        invalidate();
    }

    private float getRadius() {
        // The radius fits the smaller side, so the circle stays whole in a non-square view.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = getRadius();
        mRing.setShader(new SweepGradient(cx, cy, HUES, null));
        // The stroke is r/3 wide and centred at 5r/6, so the ring spans 2r/3 to r. With r = 90 it
        // spans 60 to 90.
        mRing.setStrokeWidth(r / 3);
        canvas.drawCircle(cx, cy, r * 5 / 6, mRing);
        // The disc's radius is r/3, leaving a gap before the ring.
        canvas.drawCircle(cx, cy, r / 3, mCenter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        // Inside the disc, only the lift counts, so a tap picks once. Anywhere outside the disc,
        // every event changes the hue.
        if (Math.hypot(dx, dy) <= getRadius() / 3) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mListener.onColorPicked(this, mCenter.getColor());
            }
        } else {
            // atan2 gives -180..180 degrees with y growing downward, so angles run clockwise like
            // the gradient. Adding 360 and taking the remainder maps -90 to 270.
            float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
            // Saturation and value are 1, and ColorPickerActivity keeps only the hue from this
            // color.
            mListener.onColorChanged(this, Color.HSVToColor(new float[] { (hue + 360) % 360, 1, 1 }));
        }
        return true;
    }
}
