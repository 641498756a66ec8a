/*
 * Exercises Paint It end to end on its default background: a palette fill, Save's enabling, a tap
 * on a boundary changing nothing, New restoring white, the save and mail intents carrying the
 * picture, and the sound and help preferences lasting across starts. Each test starts its own
 * activity and reads pixels back at fractions of the picture.
 */
package com.prirevan.kidspain.activities;

import static com.prirevan.kidspain.activities.Painting.pixel;
import static com.prirevan.kidspain.activities.Painting.start;
import static com.prirevan.kidspain.activities.Painting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.prirevan.kidspain.PreferenceWrapper;
import com.prirevan.kidspain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PaintItActivityTest {

	@Test
	public void touchFillsTheRegionWithThePaletteColour() {
		PaintItActivity paint = start(PaintItActivity.class);
		View picture = paint.findViewById(R.id.paint);
		// Save starts disabled because onCreate turns it off until the view reports a change.
		assertFalse(paint.findViewById(R.id.save).isClickable());

		paint.findViewById(R.id.color2).performClick();
		tap(picture, 0.5, 0.5);
		assertEquals(Color.BLUE, pixel(paint, 0.5, 0.5));
		// The point at 0.81 of the height is expected on a black outline of the background, which
		// bounds the blue region.
		assertEquals(Color.BLACK, pixel(paint, 0.5, 0.81));
		// White at the corner shows the fill stayed inside its region.
		assertEquals(Color.WHITE, pixel(paint, 0.1, 0.1));
		assertTrue(paint.findViewById(R.id.save).isClickable());

		// The copy fixes the picture as it was before tapping the black pixel; sameAs then
		// compares every pixel with it.
		Bitmap before = paint.mPaintView.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
		tap(picture, 0.5, 0.81);
		assertTrue(before.sameAs(paint.mPaintView.getBitmap()));

		paint.findViewById(R.id.newcanvas).performClick();
		assertEquals(Color.WHITE, pixel(paint, 0.5, 0.5));
	}

	@Test
	public void saveAndMailHandOnThePicture() {
		PaintItActivity paint = start(PaintItActivity.class);
		// One tap fills a region, so Save is clickable before it is clicked.
		tap(paint.findViewById(R.id.paint), 0.1, 0.1);

		paint.findViewById(R.id.save).performClick();
		Intent save = shadowOf(paint).getNextStartedActivity();
		assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
		byte[] jpeg = save.getByteArrayExtra("BitmapImage");
		// Decoding the bytes and matching the width shows the extra holds a whole JPEG at the
		// view's size.
		assertEquals(paint.mPaintView.getWidth(), BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());

		paint.findViewById(R.id.mail).performClick();
		Intent chooser = shadowOf(paint).getNextStartedActivity();
		assertEquals(paint.getString(R.string.mail_indication), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the ACTION_SEND intent under EXTRA_INTENT and carries its title in
		// EXTRA_TITLE.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(paint.getString(R.string.subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(paint.getString(R.string.body), send.getStringExtra(Intent.EXTRA_TEXT));
		File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// Both byte counts come from compressing the same unchanged picture, so the file must
		// match the JPEG sent to SaveActivity.
		assertEquals(jpeg.length, file.length());
	}

	@Test
	public void soundToggleIsKeptForTheNextStart() {
		// The preference is set before the start, so the button's first drawable is the enabled
		// one.
		PreferenceWrapper.enableSound(RuntimeEnvironment.getApplication(), true);
		PaintItActivity paint = start(PaintItActivity.class);
		View sound = paint.findViewById(R.id.sound);
		assertEquals(R.drawable.soundenable, shadowOf(sound.getBackground()).getCreatedFromResId());
		sound.performClick();
		assertEquals(R.drawable.sounddisable, shadowOf(sound.getBackground()).getCreatedFromResId());

		// A second activity reads the stored preference, so it opens with the disabled drawable.
		sound = start(PaintItActivity.class).findViewById(R.id.sound);
		assertEquals(R.drawable.sounddisable, shadowOf(sound.getBackground()).getCreatedFromResId());
	}

	@Test
	public void helpShowsUntilTappedAway() {
		PreferenceWrapper.enableHelp(RuntimeEnvironment.getApplication(), true);
		PaintItActivity paint = start(PaintItActivity.class);
		View help = paint.findViewById(R.id.helproot);
		assertEquals(View.VISIBLE, help.getVisibility());
		help.performClick();
		assertEquals(View.GONE, help.getVisibility());
		// A fresh start reads the preference the tap turned off, so help stays hidden.
		assertEquals(View.GONE, start(PaintItActivity.class).findViewById(R.id.helproot).getVisibility());
	}
}
