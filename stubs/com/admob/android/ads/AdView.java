/*
 * Stand-in for the AdMob ad view: the ad service is not rebuilt here. It is a plain view that
 * shows where an ad would be, and loads nothing.
 */
package com.admob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}
}
