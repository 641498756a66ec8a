/*
 * Runs Paint It with the extended menu bar and the finger-paint layout, adding a pen that draws
 * black lines and an undo button. Pen clicks, undo clicks, other menu clicks and the view's
 * user-activity callback all end by refreshing whether undo is clickable, so the button follows
 * the view's history. The pen is turned on at start with the menu bar's current width.
 */
package com.prirevan.kidspain.activities;

import android.os.Bundle;

import com.prirevan.kidspain.FingerPaintView;
import com.prirevan.kidspain.MenuBar;
import com.prirevan.kidspain.R;
import com.prirevan.kidspain.Tracker;

/**
 * Finger Paint: Paint It with a pen that draws black lines, and undo.
 */
public class FingerPaintActivity extends PaintItActivity {

	private FingerPaintView mFingerPaintView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast holds only while the fingerpaint layout puts a FingerPaintView at R.id.paint;
		// setView has already run inside super.onCreate.
		mFingerPaintView = (FingerPaintView) mPaintView;
		mFingerPaintView.setPenWidth(mMenuBar.getPenWidth());
		updateUndoButton();
	}

	@Override
	protected void setView() {
		setContentView(R.layout.fingerpaint);
	}

	@Override
	protected String getPageId() {
		return Tracker.PAGE_FINGER_PAINT;
	}

	@Override
	protected int getMenuStyle() {
		return MenuBar.EXTENDED_STYLE;
	}

	@Override
	public void onMenuButtonClicked(int buttonIndex) {
		if (buttonIndex == MenuBar.PEN_BUTTON) {
			mFingerPaintView.setPenWidth(mMenuBar.switchPen());
		} else if (buttonIndex == MenuBar.UNDO_BUTTON) {
			mFingerPaintView.undo();
		} else {
			super.onMenuButtonClicked(buttonIndex);
		}
		// Runs after every button, including those the superclass handles, such as New, which
		// empties the view's history.
		updateUndoButton();
	}

	@Override
	public void userActivityHappen() {
		super.userActivityHappen();
		updateUndoButton();
	}

	/** Undo is clickable only while there is something to undo. */
	private void updateUndoButton() {
		mMenuBar.setButtonClickable(MenuBar.UNDO_BUTTON, mFingerPaintView.canUndo());
	}
}
