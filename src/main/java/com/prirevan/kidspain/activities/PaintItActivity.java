/*
 * Hosts the fill-painting screen and is the base that FingerPaintActivity extends through setView,
 * getPageId and getMenuStyle, which onCreate calls. onCreate finds the PaintView, builds the
 * MenuBar and starts with the first palette color. After that the activity listens to both: menu
 * clicks save, clear or mail the picture, palette changes reach the view, and the view's
 * user-activity callback enables Save. Colors chosen in ColorPickerActivity come back through
 * onActivityResult into the menu bar.
 */
package com.prirevan.kidspain.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.prirevan.kidspain.FontManager;
import com.prirevan.kidspain.MenuBar;
import com.prirevan.kidspain.PaintView;
import com.prirevan.kidspain.PaletteElement;
import com.prirevan.kidspain.PreferenceWrapper;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.Tracker;
import com.prirevan.kidspain.UIHelper;
import com.prirevan.kidspain.colorpicker.ColorPickerActivity;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Paint It: fills the regions of a picture with the colors of the menu bar's palette.
 */
public class PaintItActivity extends Activity implements MenuBar.MenuListener,
		PaintView.UserActivityListener {

	/**
	 * Shared with subclasses, which may cast the view to their own type and drive the menu bar's
	 * buttons.
	 */
	protected PaintView mPaintView;
	protected MenuBar mMenuBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			GoogleAnalyticsTracker.getInstance().trackPageView(getPageId());
		} catch (Exception e) {
			e.printStackTrace();
		}

		UIHelper.initGameStyle(this);
		// Must come before FontManager.setFont and findViewById, since both work on the content
		// this installs.
		setView();
		FontManager.setFont(this);

		mPaintView = (PaintView) findViewById(R.id.paint);
		mPaintView.setBackground(R.drawable.bk1);
		mPaintView.setUserActivityListener(this);

		mMenuBar = new MenuBar(getMenuStyle(), this, this);
		mMenuBar.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.menubar_animation));
		// Nothing to save before the first change.
		mMenuBar.setButtonClickable(MenuBar.SAVE_BUTTON, false);
		// The view starts with the first palette element's color, so a tap before any palette
		// choice still fills.
		mPaintView.setFillingColor(((PaletteElement) findViewById(R.id.color0)).getColor());

		// Help shows at start only while the stored preference allows it; tapping the overlay
		// hides it and turns the preference off for later starts.
		UIHelper.showView(this, R.id.helproot, PreferenceWrapper.isShowHelp(this));
		findViewById(R.id.helproot).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIHelper.showView(PaintItActivity.this, R.id.helproot, false);
				PreferenceWrapper.enableHelp(PaintItActivity.this, false);
			}
		});
	}

	protected void setView() {
		setContentView(R.layout.paint);
	}

	protected String getPageId() {
		return Tracker.PAGE_PAINT_IT;
	}

	protected int getMenuStyle() {
		return MenuBar.SIMPLE_STYLE;
	}

	@Override
	public void onMenuButtonClicked(int buttonIndex) {
		// Any other index does nothing here; FingerPaintActivity handles its pen and undo buttons
		// before delegating.
		switch (buttonIndex) {
		case MenuBar.SAVE_BUTTON:
			Intent save = new Intent(this, SaveActivity.class);
			// The whole JPEG travels inside the Intent as a byte array under the key BitmapImage,
			// so SaveActivity must read it under that same key.
			save.putExtra("BitmapImage", getJpeg());
			startActivity(save);
			break;
		case MenuBar.NEW_BUTTON:
			mPaintView.clear();
			break;
		case MenuBar.MAIL_BUTTON:
			mail();
			break;
		}
	}

	@Override
	public void onFillingColorChanged(int color) {
		mPaintView.setFillingColor(color);
	}

	@Override
	public void userActivityHappen() {
		// Once the view reports a change Save becomes clickable, and nothing in this class turns
		// it off again after onCreate.
		mMenuBar.setButtonClickable(MenuBar.SAVE_BUTTON, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply to the color request is used, so a canceled picker leaves the
		// palette unchanged; 0 is used only if the extra is missing.
		if (requestCode == MenuBar.REQUEST_CODE_COLOR && resultCode == RESULT_OK) {
			mMenuBar.colorChanged(data.getIntExtra(ColorPickerActivity.EXTRA_COLOR, 0));
		}
	}

	/** The picture as JPEG bytes. */
	private byte[] getJpeg() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 100 is the highest JPEG quality; the stream lives in memory, so it needs no
		// closing.
		mPaintView.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Write the picture to the external storage and offer to send it.
	 */
	private void mail() {
		try {
			// The file name is fixed, so each mail overwrites the previous picture on external
			// storage.
			File file = new File(Environment.getExternalStorageDirectory(), "picture.jpg");
			FileOutputStream fos = new FileOutputStream(file);
			try {
				fos.write(getJpeg());
			} finally {
				// The stream is closed even when the write throws, and the exception still reaches
				// the outer catch.
				fos.close();
			}
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("image/jpeg");
			send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject));
			send.putExtra(Intent.EXTRA_TEXT, getString(R.string.body));
			send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			startActivity(Intent.createChooser(send, getString(R.string.mail_indication)));
		} catch (Exception e) {
			// Any failure in writing the file or starting the chooser ends here with a long toast
			// instead of a crash.
			e.printStackTrace();
			Toast.makeText(this, R.string.save_error, Toast.LENGTH_LONG).show();
		}
	}
}
