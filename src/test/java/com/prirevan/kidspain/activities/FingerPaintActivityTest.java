package com.prirevan.kidspain.activities;

import static com.prirevan.kidspain.activities.Painting.pixel;
import static com.prirevan.kidspain.activities.Painting.start;
import static com.prirevan.kidspain.activities.Painting.tap;
import static com.prirevan.kidspain.activities.Painting.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.prirevan.kidspain.PaintView;
import com.prirevan.kidspain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FingerPaintActivityTest {

	/** Drag a finger across the whole picture at the height y (a fraction of its height). */
	private void stroke(View picture, double y) {
		// Positions are fractions of the picture, so the line runs from the left edge to the
		// right.
		touch(picture, MotionEvent.ACTION_DOWN, 0, y);
		touch(picture, MotionEvent.ACTION_MOVE, 0.5, y);
		touch(picture, MotionEvent.ACTION_UP, 1, y);
	}

	/** Whether the pixel dy pixels below the height y is black. */
	private boolean black(FingerPaintActivity paint, double y, int dy) {
		// dy pixels are turned into a fraction of the bitmap height so pixel() can take them.
		double h = ((PaintView) paint.findViewById(R.id.paint)).getBitmap().getHeight();
		return pixel(paint, 0.5, y + dy / h) == Color.BLACK;
	}

	@Test
	public void strokeDrawsABoundaryThatUndoTakesBack() {
		FingerPaintActivity paint = start(FingerPaintActivity.class);
		View picture = paint.findViewById(R.id.paint);
		assertFalse(paint.findViewById(R.id.undo).isClickable());

		// The line cuts a strip off the top of the picture.
		stroke(picture, 0.06);
		// The stroke's thickness is black, not just its centre: 5 pixels below is black, 8 is not.
		assertTrue(black(paint, 0.06, 5));
		assertFalse(black(paint, 0.06, 8));
		// The finished stroke made a step to undo.
		assertTrue(paint.findViewById(R.id.undo).isClickable());

		paint.findViewById(R.id.color0).performClick();
		// The strip above the line is its own region, so the fill stops at the line.
		tap(picture, 0.5, 0.01);
		assertEquals(Color.RED, pixel(paint, 0.5, 0.01));
		assertEquals(Color.WHITE, pixel(paint, 0.5, 0.1));

		// A touch off the picture fills nothing, so it leaves no step to undo.
		tap(picture, 0.5, 1.5);
		// The first undo takes back the fill, and the second takes back the line.
		paint.findViewById(R.id.undo).performClick();
		assertEquals(Color.WHITE, pixel(paint, 0.5, 0.01));
		assertTrue(black(paint, 0.06, 0));
		paint.findViewById(R.id.undo).performClick();
		assertFalse(black(paint, 0.06, 0));
		// Only the unpainted picture is left, so Undo is disabled again.
		assertFalse(paint.findViewById(R.id.undo).isClickable());
	}

	@Test
	public void penButtonStepsThroughTheWidths() {
		FingerPaintActivity paint = start(FingerPaintActivity.class);
		View picture = paint.findViewById(R.id.paint);
		// Each pen click moves to the next width, in this order.
		int[] widths = { 8, 4, 12 };
		// Inside the ring, clear of it.
		double y = 0.25;
		for (int width : widths) {
			paint.findViewById(R.id.pen).performClick();
			y += 0.1;
			stroke(picture, y);
			// Half the width minus one lies inside the stroke and half plus two lies outside. For
			// width 8, 3 pixels below is black and 6 is not.
			assertTrue(black(paint, y, width / 2 - 1));
			assertFalse(black(paint, y, width / 2 + 2));
		}
	}
}
