package com.prirevan.kidspain.colorpicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.prirevan.kidspain.FontManager;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.Tracker;
import com.prirevan.kidspain.UIHelper;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Picks any color from a hue circle and saturation and value sliders. Opens on the color given in
 * EXTRA_COLOR and returns the picked one there with RESULT_OK.
 */
public class ColorPickerActivity extends Activity implements OnColorChangedListener {

	/**
	 * The same key carries the opening color in and the picked color out.
	 */
	public static final String EXTRA_COLOR = "org.openintents.extra.COLOR";

	/** Hue, saturation and value of the current color. */
	private final float[] mHsv = new float[3];

	private ColorCircle mColorCircle;
	private ColorSlider mSaturation;
	private ColorSlider mValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			GoogleAnalyticsTracker.getInstance().trackPageView(Tracker.PAGE_COLOR_PICKER);
		} catch (Exception e) {
			e.printStackTrace();
		}

		UIHelper.initGameStyle(this);
		setContentView(R.layout.colorpicker);
		FontManager.setFont(this);

		mColorCircle = (ColorCircle) findViewById(R.id.colorcircle);
		mSaturation = (ColorSlider) findViewById(R.id.saturation);
		mValue = (ColorSlider) findViewById(R.id.value);
		mColorCircle.setOnColorChangedListener(this);
		mSaturation.setOnColorChangedListener(this);
		mValue.setOnColorChangedListener(this);

		// Without the extra, the picker opens on black.
		Color.colorToHSV(getIntent().getIntExtra(EXTRA_COLOR, Color.BLACK), mHsv);
		updatePickers();
	}

	/**
	 * Each picker sets its own part of the color: the circle the hue, the sliders saturation and
	 * value.
	 */
	public void onColorChanged(View view, int color) {
		float[] hsv = new float[3];
		// Only the part this picker controls is kept. Converting back a color with value 0 would
		// give hue and saturation 0, and taking every part would lose the earlier choices.
		Color.colorToHSV(color, hsv);
		// Any view other than the circle or the saturation slider counts as the value slider.
		int part = view == mColorCircle ? 0 : view == mSaturation ? 1 : 2;
		mHsv[part] = hsv[part];
		updatePickers();
	}

	public void onColorPicked(View view, int color) {
		// The disc shows HSVToColor(mHsv), so the result is the current color.
		setResult(RESULT_OK, new Intent().putExtra(EXTRA_COLOR, color));
		finish();
	}

	/** Show the current color in the circle, and each slider's range at the other parts. */
	private void updatePickers() {
		float h = mHsv[0], s = mHsv[1], v = mHsv[2];
		mColorCircle.setColor(Color.HSVToColor(mHsv));
		// Each slider runs its own part from 0 to 1 with the other two held, so its ends match the
		// colors it can report.
		mSaturation.setColors(Color.HSVToColor(new float[] { h, 0, v }),
				Color.HSVToColor(new float[] { h, 1, v }));
		mValue.setColors(Color.HSVToColor(new float[] { h, s, 0 }),
				Color.HSVToColor(new float[] { h, s, 1 }));
	}
}
