/*
 * Checks the save screen under Robolectric. Each test sets the external storage state, starts
 * SaveActivity through start with picture bytes in the "BitmapImage" extra, then clicks the save
 * button. It then checks what landed on storage, the latest toast and whether the screen is
 * finishing.
 */
package com.prirevan.kidspain.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.prirevan.kidspain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {

	/**
	 * Uses an explicit intent so the bytes travel in the "BitmapImage" extra; setup() runs the
	 * lifecycle through resume, so the views can be found as soon as this returns.
	 */
	private SaveActivity start(byte[] picture) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class);
		return Robolectric.buildActivity(SaveActivity.class, intent.putExtra("BitmapImage", picture))
				.setup().get();
	}

	@Test
	public void savesThePictureAsPicturesName() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		byte[] picture = { 1, 2, 3 };
		SaveActivity save = start(picture);
		EditText name = (EditText) save.findViewById(R.id.filename);
		assertTrue(name.getTypeface().isBold());
		name.setText("mine");
		save.findViewById(R.id.save).performClick();

		File file = new File(Environment.getExternalStorageDirectory(), "Pictures/mine.jpg");
		// The file under Pictures is the typed name plus ".jpg", e.g. "mine" gives
		// Pictures/mine.jpg, and it must hold exactly the given bytes {1, 2, 3}.
		assertArrayEquals(picture, Files.readAllBytes(file.toPath()));
		// Only containment is checked, so the toast may wrap the path in other words.
		assertTrue(ShadowToast.getTextOfLatestToast().contains(file.toString()));
		assertTrue(save.isFinishing());
	}

	@Test
	public void aFailedWriteIsToldAndClosesTheFile() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// A null picture is the case this test expects to end in the save_error toast rather than
		// a saved file.
		SaveActivity save = start(null);
		((EditText) save.findViewById(R.id.filename)).setText("empty");
		save.findViewById(R.id.save).performClick();
		assertEquals(save.getString(R.string.save_error), ShadowToast.getTextOfLatestToast());

		File file = new File(Environment.getExternalStorageDirectory(), "Pictures/empty.jpg");
		// Lists this process's open descriptors through /proc/self/fd, which exists only on Linux;
		// none may resolve to the target file, so the failed write must have closed it.
		try (DirectoryStream<Path> open = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path fd : open) {
				assertNotEquals(file.getCanonicalPath(), fd.toFile().getCanonicalPath());
			}
		}
	}

	@Test
	public void tellsWhenThereIsNoStorage() {
		// With storage unmounted, the test expects only the unavailable toast and a finishing
		// screen.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		SaveActivity save = start(new byte[] { 1 });
		save.findViewById(R.id.save).performClick();
		assertEquals(save.getString(R.string.external_storage_unavailable), ShadowToast.getTextOfLatestToast());
		assertTrue(save.isFinishing());
	}
}
