package com.prirevan.kidspain.colorpicker;

import android.view.View;

/**
 * Both callbacks carry the originating view, so one listener can serve several pickers and tell
 * them apart.
 */
public interface OnColorChangedListener
{
	/**
	 * A callback method to notify all listeners that the color has
	 * changed
	 * 
	 * @param view
	 *            the calling view
	 * @param color
	 *            the newly selected color int (4 bytes)
	 */
	void onColorChanged(View view, int color);

	/**
	 * A callback method to notify all listeners that a color has
	 * been picked
	 * 
	 * @param view
	 *            the calling view
	 * @param color
	 *            the picked color int (4 bytes)
	 */
	void onColorPicked(View view, int color);

}
