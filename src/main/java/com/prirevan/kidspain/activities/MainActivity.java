/*
 * Start screen: logs its page view, styles the window and its fonts, refreshes the pro flag from
 * the stored key, and wires its three buttons to Paint It, Finger Paint and the serial screen.
 */
package com.prirevan.kidspain.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirevan.kidspain.FontManager;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.SerialCode;
import com.prirevan.kidspain.Tracker;
import com.prirevan.kidspain.UIHelper;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * The start screen: opens Paint It, Finger Paint and the upgrade screen.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A failing analytics call is only printed, so it cannot stop the screen from opening.
		try {
			GoogleAnalyticsTracker.getInstance().trackPageView(Tracker.PAGE_MAIN);
		} catch (Exception e) {
			e.printStackTrace();
		}

		UIHelper.initGameStyle(this);
		setContentView(R.layout.main);
		FontManager.setFont(this);
		// A key verified on an earlier launch keeps the user pro.
		SerialCode.isPro = SerialCode.verifyKey(this);

		openOnClick(R.id.PaintItButton, PaintItActivity.class);
		openOnClick(R.id.FingerPaintButton, FingerPaintActivity.class);
		openOnClick(R.id.upgrade, SerialActivity.class);
	}

	/**
	 * Each call captures its own target class in its listener, so each button opens a different
	 * screen.
	 */
	private void openOnClick(int id, final Class<? extends Activity> screen) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
