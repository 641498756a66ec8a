package com.prirevan.kidspain.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar shading from one color on the left to another on the right. Touching it reports the color
 * at that point through onColorChanged.
 */
public class ColorSlider extends View {

    private final Paint mPaint = new Paint();

    private int mFromColor;

    private int mToColor;

    private OnColorChangedListener mListener;

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    public void setColors(int fromColor, int toColor) {
        mFromColor = fromColor;
        mToColor = toColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient is rebuilt on each draw, so it follows the current width and colors.
        mPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, mFromColor, mToColor,
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped, so touches dragged past either end report the end colors.
        float f = Math.max(0, Math.min(1, event.getX() / getWidth()));
        int color = 0;
        // Each 8-bit channel, alpha to blue, goes from mFromColor's to mToColor's.
        for (int shift = 24; shift >= 0; shift -= 8) {
            // >> keeps the sign, but & 0xFF keeps only this channel's 8 bits, so even alpha comes
            // out 0..255.
            int from = (mFromColor >> shift) & 0xFF, to = (mToColor >> shift) & 0xFF;
            // From 0x00 to 0xFF at f = 0.5 gives round(127.5) = 128, which is 0x80.
            color |= Math.round(from + (to - from) * f) << shift;
        }
        mListener.onColorChanged(this, color);
        return true;
    }
}
