package com.prirevan.kidspain.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.prirevan.kidspain.PaintView;
import com.prirevan.kidspain.R;

import org.robolectric.Robolectric;

/** Starts a painting screen as a user sees it, and touches it. */
class Painting {

	/** Start the screen and draw it once, which loads its picture. */
	static <T extends PaintItActivity> T start(Class<T> screen) {
		T activity = Robolectric.setupActivity(screen);
		View view = activity.findViewById(R.id.paint);
		// The canvas is the view's own size, so it must already be laid out: createBitmap throws
		// on a zero width or height.
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
		return activity;
	}

	/**
	 * The picture's pixel at the given fractions of its width and height. The picture is white
	 * with a black ring from 0.25 to 0.375 of its size round the centre.
	 */
	static int pixel(PaintItActivity activity, double fx, double fy) {
		Bitmap bitmap = ((PaintView) activity.findViewById(R.id.paint)).getBitmap();
		// Fractions are cut down to whole pixels, so 0.5 of 200 is 100. A fraction of 1.0 lands
		// one past the edge, and getPixel throws.
		return bitmap.getPixel((int) (fx * bitmap.getWidth()), (int) (fy * bitmap.getHeight()));
	}

	/** Touch the view at the given fractions of its width and height: down, then up. */
	static void tap(View view, double fx, double fy) {
		touch(view, MotionEvent.ACTION_DOWN, fx, fy);
		touch(view, MotionEvent.ACTION_UP, fx, fy);
	}

	static void touch(View view, int action, double fx, double fy) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				(float) (fx * view.getWidth()), (float) (fy * view.getHeight()), 0));
	}
}
