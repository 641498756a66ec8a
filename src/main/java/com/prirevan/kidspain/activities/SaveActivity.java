package com.prirevan.kidspain.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prirevan.kidspain.AdHelper;
import com.prirevan.kidspain.FontManager;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.Tracker;
import com.prirevan.kidspain.UIHelper;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the drawing passed in the intent to the external storage under the Pictures directory,
 * as a .jpg file named after the user-editable filename (defaulting to the current time).
 */
public class SaveActivity extends Activity {
	
	/**
	 * Set only by checkMediaAvailability, which runs on each save, so these always reflect the
	 * storage state at the moment of the last save attempt.
	 */
	private boolean mExternalStorageAvailable 	= false;
	private boolean mExternalStorageWriteable 	= false;
	private byte[] mBitmapData;
	
	private float mScaleFactor;
	EditText mFileName;

	GoogleAnalyticsTracker tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tracker may be unavailable; assignButtons guards its own use of it for the same
		// reason.
		try {
		tracker = GoogleAnalyticsTracker.getInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		UIHelper.initGameStyle(this);
		FontManager.setFont(this);
		setView();
		mBitmapData = getIntent().getByteArrayExtra("BitmapImage");
		Time now = new Time();
		now.setToNow();
		mFileName = (EditText) findViewById(R.id.filename);
        // The default name is the current time in RFC 2445 form, with no punctuation, so each
        // visit proposes a distinct filename.
        mFileName.setText(now.format2445());
        assignButtons();
        AdHelper.createAd(this, "BOTTOM");
        mScaleFactor = getScaleFactor();
	}
	
	protected void assignButtons(){
		setTitle(Tracker.PAGE_SAVE);
		try {
		tracker.trackPageView(Tracker.PAGE_SAVE);
		}catch (Exception e) {
			e.printStackTrace();
		}
		Button save = (Button) findViewById(R.id.save);
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveBitmap();
			}
		});
		
		Button cancel = (Button) findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	protected void setView(){
		setContentView(R.layout.save);
	}
	
	protected void saveBitmap(){
		checkMediaAvailability();
		if(mExternalStorageWriteable){
			try{
				String path = Environment.getExternalStorageDirectory().toString();
				String relativePath = path + "/Pictures/";
				File location = new File(relativePath);
				location.mkdirs();
				// The typed text is used unchecked as the name; an existing file with the same
				// name is overwritten, and a name with a path separator fails into the catch
				// below.
				File file = new File(location, mFileName.getText() + ".jpg");
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(file);
				// The bytes are written as given; if the intent had no "BitmapImage" extra,
				// mBitmapData is null and this throws into the catch, the stream closed first.
				try {
					fos.write(mBitmapData);
				} finally {
					fos.close();
				}
				CharSequence toastText = getResources().getString(R.string.save_success) + " " + file.toString() + getResources().getString(R.string.save_success_append);
				Toast toast = Toast.makeText(this, toastText, Toast.LENGTH_LONG);
				toast.show();
				// Every branch finishes the activity, so the user gets a single save attempt per
				// visit.
				finish();
			} catch(Exception e){
				e.printStackTrace();
				Toast toast = Toast.makeText(this, R.string.save_error, Toast.LENGTH_LONG);
				toast.show();
				finish();
			}
		} else{
			Toast toast = Toast.makeText(this, R.string.external_storage_unavailable, Toast.LENGTH_LONG);
			toast.show();
			finish();
		}
	}
	
    /**
     * Returns a scale factor based on the display density (1.5 for HDPI screens, otherwise 1).
     */
    private float getScaleFactor() {
    	float scale = 1f;
    	DisplayMetrics metrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	// Only the exact HDPI bucket scales; any other density, higher or lower, stays at 1.
    	if(metrics.densityDpi == DisplayMetrics.DENSITY_HIGH)
    		scale = 1.5f;
    	return scale;
    }
    
    /**
     * Check if we can save the drawing to the SDCARD.
     */
    private void checkMediaAvailability() {
    	String state = Environment.getExternalStorageState();
    	if (Environment.MEDIA_MOUNTED.equals(state)) {
    		// We can read and write the media
    		mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
        	// We can only read the media
        	mExternalStorageAvailable = true;
        	mExternalStorageWriteable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need to know is we can neither read nor write
        	mExternalStorageAvailable = mExternalStorageWriteable = false;
        }
    }
}
