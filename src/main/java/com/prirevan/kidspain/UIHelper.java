package com.prirevan.kidspain;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * UIHelper provides general UI functions.
 *
 */
public class UIHelper {
	/**
	 * Must run before the activity calls setContentView, since requestWindowFeature is rejected
	 * after content is set.
	 */
	public static void initGameStyle(Activity activity) {
		// No title bar, full screen.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);

		final Window win = activity.getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// No turning off screen and go to sleep
		win.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	/**
	 * Show or hide a view.
	 * 
	 * @param activity
	 * @param id
	 * @param isVisible
	 */
	public static void showView(Activity activity, int id, boolean isVisible) {
		// Find the view and set its visibility.
		View view = activity.findViewById(id);
		// GONE frees the view's layout space. The id must exist in the current layout, or the
		// lookup yields null.
		view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
