/*
 * Button that shows one palette color as a gradient background with a black outline, drawn as an
 * oval normally and as a rectangle when selected. setColor stores the color and redraws the oval,
 * and setSelected redraws in the other shape. Callers that want the selected look must therefore
 * call setSelected after setColor.
 */
package com.prirevan.kidspain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class PaletteElement extends Button {

    private static final int RECT_SHAPE = 1;
    private static final int OVAL_SHAPE = 0;

    /** Width of this view. */
    int mWidth;

    /** Height of this view. */
    int mHeight;

    /** Color of this palette element. */
    int mColor;

    public PaletteElement(Context context) {
        super(context);
    }

    public PaletteElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaletteElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
        setCustomizedBackground(OVAL_SHAPE);
    }

	public void setCustomizedBackground(int shape) {
		    
		// Create a new gradient from bottom left to top right, from a darkened
		// tone of the color through the color to white
		int[] colors = {mColor & (~0x777777), mColor, 0xFFFFFFFF};
		// Each channel of the first gradient stop keeps only the bits of 0x88, so 0xFFFF0000
		// starts from 0xFF880000; alpha is untouched.
		GradientDrawable normal = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
		
		switch (shape) {
		case RECT_SHAPE:
			normal.setShape(GradientDrawable.RECTANGLE);
			break;
		case OVAL_SHAPE:
			normal.setShape(GradientDrawable.OVAL);
			break;

		// Any other shape value leaves the drawable's default shape.
		default:
			break;
		}
		normal.setStroke(2, Color.BLACK);

		// The same drawable is registered for every state, so pressing or focusing doesn't change
		// the look.
		StateListDrawable listDraw = new StateListDrawable();
		listDraw.addState(View.PRESSED_ENABLED_STATE_SET, normal);
		listDraw.addState(View.ENABLED_FOCUSED_STATE_SET, normal);
		listDraw.addState(View.ENABLED_STATE_SET, normal);
		listDraw.addState(View.FOCUSED_STATE_SET, normal);
		listDraw.addState(View.EMPTY_STATE_SET, normal);
		
		setBackgroundDrawable(listDraw);
	}
	
	@Override
	public void setSelected(boolean selected) {
		// Only the shape changes; super.setSelected is never called, so the Button's own selected
		// state is left as it was.
		if(selected) {			
			setCustomizedBackground(PaletteElement.RECT_SHAPE);
		} else {
			setCustomizedBackground(PaletteElement.OVAL_SHAPE);
		}
	}

    @Override	
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
