package com.prirevan.kidspain;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.admob.android.ads.AdView;

/**
 * AdHelper places the ad banner on a screen. Pro users, who entered a verified serial key, get
 * none.
 *
 */
public class AdHelper {
	/**
	 * Add an ad view over the activity's content.
	 * 
	 * @param activity
	 * @param position
	 *            "TOP" for the top of the screen, anything else for the bottom
	 */
	public static void createAd(Activity activity, String position) {
		// Pro users get no banner, so nothing is added to the screen.
		if (SerialCode.isPro) {
			return;
		}
		AdView ad = new AdView(activity);
		ad.setId(R.id.ad);
		int gravity = "TOP".equals(position) ? Gravity.TOP : Gravity.BOTTOM;
		// addContentView lays the banner over the existing content instead of replacing it, and
		// the gravity pins it to the top or bottom edge.
		activity.addContentView(ad, new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, gravity));
	}
}
