/*
 * Drives Paint It through a color pick. The palette button must open ColorPickerActivity with the
 * current color, and touches on the ring, the value slider and the center disc must come back as
 * one color. A color returned to Paint It must then either update a near palette element or
 * replace the current one, after which a tap fills with it.
 */
package com.prirevan.kidspain.activities;

import static com.prirevan.kidspain.activities.Painting.pixel;
import static com.prirevan.kidspain.activities.Painting.start;
import static com.prirevan.kidspain.activities.Painting.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.prirevan.kidspain.MenuBar;
import com.prirevan.kidspain.PaletteElement;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.colorpicker.ColorPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerActivityTest {

	@Test
	public void returnsTheColourThatTheTouchesMade() {
		PaintItActivity paint = start(PaintItActivity.class);
		paint.findViewById(R.id.palette).performClick();
		Intent open = shadowOf(paint).getNextStartedActivity();
		// Red is color0, the color Paint It starts with, so the picker opens at hue 0 with full
		// saturation and value.
		assertEquals(Color.RED, open.getIntExtra(ColorPickerActivity.EXTRA_COLOR, 0));

		ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class, open).setup().get();
		// 120 degrees round the ring is green; half way along the value slider halves it.
		double angle = Math.toRadians(120);
		// Taps are fractions of the view size; in a square view 0.4 of the width is 0.8 of the
		// radius, between the ring's inner edge at 4/6 and its outer edge at 6/6.
		tap(picker.findViewById(R.id.colorcircle), 0.5 + 0.4 * Math.cos(angle), 0.5 + 0.4 * Math.sin(angle));
		// The slider runs from HSV(120, 1, 0), black, to HSV(120, 1, 1), pure green; at about f =
		// 0.5 the green channel is round(255 * 0.5) = 128, giving 0xFF008000.
		tap(picker.findViewById(R.id.value), 0.5, 0.5);
		// Lifting the finger on the center disc returns the disc's color as the result and
		// finishes the picker.
		tap(picker.findViewById(R.id.colorcircle), 0.5, 0.5);

		ShadowActivity shadow = shadowOf(picker);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertEquals(0xFF008000, shadow.getResultIntent().getIntExtra(ColorPickerActivity.EXTRA_COLOR, 0));
	}

	@Test
	public void pickedColourSelectsANearPaletteOrReplacesTheCurrentOne() {
		PaintItActivity paint = start(PaintItActivity.class);
		paint.findViewById(R.id.palette).performClick();
		Intent open = shadowOf(paint).getNextStartedActivity();

		// Near palette 1's green: palette 1 becomes current and takes the exact colour.
		pick(paint, open, 0xFF0AF00A);
		// color0 keeps its red, so only the element judged near has changed.
		assertEquals(0xFFFF0000, ((PaletteElement) paint.findViewById(R.id.color0)).getColor());
		assertEquals(0xFF0AF00A, ((PaletteElement) paint.findViewById(R.id.color1)).getColor());
		// This tap fills with the new color, showing the view's filling color followed the palette
		// change.
		tap(paint.findViewById(R.id.paint), 0.1, 0.1);
		assertEquals(0xFF0AF00A, pixel(paint, 0.1, 0.1));

		// Far from every palette: the current palette's colour is replaced.
		pick(paint, open, 0xFF808080);
		// color1 is still current after the first pick, so it is the element whose color is
		// replaced.
		assertEquals(0xFF808080, ((PaletteElement) paint.findViewById(R.id.color1)).getColor());
		tap(paint.findViewById(R.id.paint), 0.5, 0.5);
		assertEquals(0xFF808080, pixel(paint, 0.5, 0.5));
	}

	/**
	 * Delivers the reply as if the picker had answered the intent Paint It started, so it reaches
	 * onActivityResult with RESULT_OK.
	 */
	private void pick(PaintItActivity paint, Intent open, int color) {
		shadowOf(paint).receiveResult(open, Activity.RESULT_OK,
				new Intent().putExtra(ColorPickerActivity.EXTRA_COLOR, color));
	}
}
