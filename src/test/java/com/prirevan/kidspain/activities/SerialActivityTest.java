/*
 * Checks the serial-key screen. enter opens the key dialog, types a key, presses the positive
 * button and idles the main looper before the asserts run. SerialCode.isPro is a static flag
 * shared across tests, so each test sets it first, and the ad test puts it back to false at the
 * end.
 */
package com.prirevan.kidspain.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.prirevan.kidspain.PreferenceWrapper;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.SerialCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SerialActivityTest {

	/** Type the key into the serial dialog and press Save; returns the key field. */
	private EditText enter(SerialActivity serial, String key) {
		// The dialog only exists after this click; getLatestDialog then finds it, and getView
		// returns its custom view, which here is the key field.
		serial.findViewById(R.id.entercode).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		EditText field = (EditText) shadowOf(dialog).getView();
		field.setText(key);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs work posted to the main thread, so the flag, stored serial and toast are
		// settled when read.
		shadowOf(Looper.getMainLooper()).idle();
		return field;
	}

	@Test
	public void refusesAWrongKeyAndANonNumericOne() {
		SerialCode.isPro = false;
		SerialActivity serial = Robolectric.setupActivity(SerialActivity.class);
		// Resets the stored serial to 0 so the check after a wrong key shows that nothing was
		// stored.
		PreferenceWrapper.setSerial(serial, 0);

		// 3457 is no multiple of 17.
		enter(serial, "123457");
		assertFalse(SerialCode.isPro);
		assertEquals(0, PreferenceWrapper.getSerial(serial));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your serial number is incorrect"));

		EditText field = enter(serial, "12ab");
		assertFalse(SerialCode.isPro);
		// A non-numeric key resets the field to six zeros instead of keeping the typed text.
		assertEquals("000000", field.getText().toString());
		assertEquals("Invalid key format, only accept numeric.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onlyUnpaidUsersSeeTheAd() {
		SerialCode.isPro = false;
		View ad = Robolectric.setupActivity(SerialActivity.class).findViewById(R.id.ad);
		assertNotNull(ad);
		// The ad sits in a FrameLayout parent and is pinned to its bottom edge.
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);

		SerialCode.isPro = true;
		// With isPro set, no view with the ad id is found at all.
		assertNull(Robolectric.setupActivity(SerialActivity.class).findViewById(R.id.ad));
		// Restores the static flag so later tests start from the unpaid state.
		SerialCode.isPro = false;
	}
}
