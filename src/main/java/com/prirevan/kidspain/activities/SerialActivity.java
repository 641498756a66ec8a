/*
 * Shows the upgrade screen, whose button opens a dialog prefilled with the serial string from
 * SerialCode. On Save, the entered text is parsed as an int and checked with
 * SerialCode.verifyGivenKey. A passing key sets the static SerialCode.isPro flag and is stored
 * through PreferenceWrapper. A key that fails verification changes nothing and shows no message.
 */
package com.prirevan.kidspain.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prirevan.kidspain.AdHelper;
import com.prirevan.kidspain.FontManager;
import com.prirevan.kidspain.PreferenceWrapper;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.SerialCode;
import com.prirevan.kidspain.Tracker;
import com.prirevan.kidspain.UIHelper;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/*
 * purpose: for user fill in their paypal payed serial key
 * 
 * if the key verifies, the user is marked as pro and the key is stored
 * 
 */
public class SerialActivity extends Activity {
	
	Button enterCodeButton;
	
	/**
	 * Dialog id passed to showDialog; onCreateDialog builds a dialog only for this value and
	 * returns null for any other.
	 */
	static final int ENTER_CODE_DIALOG = 0;
	
	   @Override 
	   public void onCreate(Bundle savedInstanceState) { 
	      super.onCreate(savedInstanceState); 
	      setTitle(Tracker.PAGE_UPGRADE);
	      try {
	    	  GoogleAnalyticsTracker.getInstance().trackPageView(Tracker.PAGE_UPGRADE);
			} catch (Exception e) {
				e.printStackTrace();
			}
	      
	      UIHelper.initGameStyle(this);
	      setContentView(R.layout.paypal);
	      FontManager.setFont(this);
	      AdHelper.createAd(this,"BOTTOM");
	      enterCodeButton = (Button)findViewById(R.id.entercode);
	      enterCodeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(ENTER_CODE_DIALOG);
			}
		});
	    } 

   /**
    * The framework calls this the first time showDialog runs with an id and then reuses that
    * dialog, so keyString and the prefilled text are fixed when it is first built.
    */
   @Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case ENTER_CODE_DIALOG:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			final EditText textView = new EditText(this);
			
			final String keyString = SerialCode.getSerialString(this);
			textView.setText(keyString);
			builder.setView(textView);
			builder.setTitle("Your Serial Number");
			builder.setNegativeButton("Cancel", null);
			builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					String newKeyString = textView.getText().toString();
					try {
						// parseInt throws on empty text, non-digits or values outside int range
						// such as "3000000000". The catch also takes any exception from
						// verification or storage, and every one of them gets the same
						// numeric-only hint.
						int key = Integer.parseInt(newKeyString);
						boolean verify = SerialCode.verifyGivenKey(SerialActivity.this, key);
						if(verify){
							SerialCode.isPro = true;
							PreferenceWrapper.setSerial(SerialActivity.this, key);
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Puts back the serial that was shown when the dialog was built.
						textView.setText(keyString);
						toastHint("Invalid key format, only accept numeric.");
					}
				}
			});
			
			dialog = builder.create();
			break;
		default:
			dialog = null;
			break;
		}
		return dialog;
	}

	private void toastHint(CharSequence info){
		Toast toast = Toast.makeText(this, info, Toast.LENGTH_LONG);
		toast.show();
	}
}
