package com.prirevan.kidspain;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.OnHierarchyChangeListener;
import android.widget.TextView;

/**
 * FontManager gives every text of a screen the app's typeface.
 *
 */
public class FontManager {
	private static final Typeface FACE = Typeface.DEFAULT_BOLD;

	/**
	 * Set the app's typeface on every TextView of the activity's window, buttons and edit fields
	 * too. Views set later (by setContentView or addContentView) get it as they are added.
	 */
	public static void setFont(Activity activity) {
		View decor = activity.getWindow().getDecorView();
		setFont(decor);
		// Existing views were covered by the decor walk above. Views added to the content later go
		// through onChildViewAdded.
		ViewGroup content = (ViewGroup) decor.findViewById(android.R.id.content);
		// The content view holds a single hierarchy listener, so this replaces any listener set
		// before.
		content.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
			public void onChildViewAdded(View parent, View child) {
				// Only direct children of the content view trigger this, and the recursive setFont
				// reaches their descendants.
				setFont(child);
			}

			public void onChildViewRemoved(View parent, View child) {
			}
		});
	}

	private static void setFont(View view) {
		if (view instanceof TextView) {
			((TextView) view).setTypeface(FACE);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				setFont(group.getChildAt(i));
			}
		}
	}
}
