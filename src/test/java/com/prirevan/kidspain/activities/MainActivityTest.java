/*
 * Checks the start screen: each of its three buttons must start its own activity, and a stored
 * serial that fails verification must clear a pro flag left set from before.
 */
package com.prirevan.kidspain.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.prirevan.kidspain.PreferenceWrapper;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.SerialCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		int[] buttons = { R.id.PaintItButton, R.id.FingerPaintButton, R.id.upgrade };
		Class<?>[] screens = { PaintItActivity.class, FingerPaintActivity.class, SerialActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes each intent off the queue, so every turn of the loop
			// sees only the intent its own click started.
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aStoredWrongKeyLeavesTheUserUnpaid() {
		// 0001 is no multiple of 17.
		PreferenceWrapper.setSerial(RuntimeEnvironment.getApplication(), 100001);
		// Set to true first, so the assertion proves onCreate overwrote the static flag rather
		// than finding it false already.
		SerialCode.isPro = true;
		Robolectric.setupActivity(MainActivity.class);
		assertFalse(SerialCode.isPro);
	}
}
