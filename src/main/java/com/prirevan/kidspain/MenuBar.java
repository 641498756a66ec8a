/*
 * Wires an activity's menu bar views to a MenuListener: five PaletteElement color swatches, a
 * palette button that opens ColorPickerActivity, save, new, mail and sound buttons, and pen and
 * undo buttons that work only in EXTENDED_STYLE. The constructor looks up every view through
 * findViews, so the activity's content view must already contain these ids. mCurrentPalette is the
 * shared state: swatch clicks and colorChanged move the selection between swatches, and the
 * selected swatch is drawn as a rectangle. Clicks reach the listener as button indices or fill
 * colors, and the sound toggle is saved through PreferenceWrapper.
 */
package com.prirevan.kidspain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.prirevan.kidspain.colorpicker.ColorPickerActivity;

public class MenuBar {

    /**
     * Indices passed to MenuListener.onMenuButtonClicked; the sound button toggles locally and is
     * never reported.
     */
    public static final int NEW_BUTTON = 1;
    public static final int UNDO_BUTTON = 2;
    public static final int SAVE_BUTTON = 3;
    public static final int MAIL_BUTTON = 4;
    public static final int SOUND_BUTTON = 5;
    public static final int PEN_BUTTON = 0;
    
    private static final int MAX_BUTTON = SOUND_BUTTON;
    /**
     * Per-channel limit for isSimilarColor; a channel difference of 20 or more makes two colors
     * dissimilar.
     */
    private final int THRESHOLD = 20;

    public static final int SIMPLE_STYLE = 0;
    public static final int EXTENDED_STYLE = 1;
    /**
     * Request code for the color picker; the chosen color comes back through the activity's
     * onActivityResult under this code.
     */
    public static final int REQUEST_CODE_COLOR = 1;

    /**
     * Default color palette of the menubar
     */
    private int[] mPaletteColor = {
            0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFFFF00FF
    };

    /**
     * Specify the style of the menubar
     */
    private int mStyle;

    /**
     * Current pen width, which switchPen cycles through 12, 8 and 4.
     */
    private int mPenWidth = 12;
    
    protected Activity mActivity;
    /**
     * Click sound played only by the pen button; it is null-checked there because
     * MediaPlayer.create returns null when the player can't be prepared.
     */
    final MediaPlayer mSound;
    private Button mSaveButton;
    private Button mNewButton;
    /**
     * The swatch whose color is current; findViews sets it before any click handler or
     * colorChanged can run.
     */
    PaletteElement mCurrentPalette;
    private View mUndoButton;
    private MenuListener mListener;
    PaletteElement[] mPaletteElement;
    private boolean mIsSoundEnabled;
    private Button mPenButton;


    public MenuBar(int style, Activity activity, MenuListener listener) {
        mActivity = activity;
        mListener = listener;
        mStyle = style;
        mIsSoundEnabled = PreferenceWrapper.isSoundEnabled(mActivity);
        mSound = MediaPlayer.create(mActivity, R.raw.button_click);
        findViews();
    }

    protected void findViews() {
        /**
         * Find PaletteElement and set the color of palettes and bind listeners
         */
        mPaletteElement = new PaletteElement[5];
        // Each lookup is cast directly, so a layout missing one of these ids makes the loop below
        // throw a NullPointerException.
        mPaletteElement[0] = (PaletteElement) mActivity.findViewById(R.id.color0);
        mPaletteElement[1] = (PaletteElement) mActivity.findViewById(R.id.color1);
        mPaletteElement[2] = (PaletteElement) mActivity.findViewById(R.id.color2);
        mPaletteElement[3] = (PaletteElement) mActivity.findViewById(R.id.color3);
        mPaletteElement[4] = (PaletteElement) mActivity.findViewById(R.id.color4);
        for (int i = 0; i < 5; i++) {
            final int paletteIndex = i;
            // setColor also redraws the swatch as an oval, so it has to run before any
            // setSelected(true) call.
            mPaletteElement[i].setColor(mPaletteColor[i]);
            mPaletteElement[i].setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Deselect before reassigning so only one swatch shows the rectangle; clicking
                    // the swatch that is already selected deselects and reselects it, so it ends
                    // selected.
                    mCurrentPalette.setSelected(false);
                    mCurrentPalette = mPaletteElement[paletteIndex];
                    mCurrentPalette.setSelected(true);
                    int color = mCurrentPalette.getColor();
                    mListener.onFillingColorChanged(color);
                }
            });
        }

        // Swatch 0 is current in both styles, but it is shown as selected only in SIMPLE_STYLE; in
        // EXTENDED_STYLE it stays an oval until a swatch is clicked or colorChanged runs.
        mCurrentPalette = mPaletteElement[0];
        if (mStyle == SIMPLE_STYLE) {
            mCurrentPalette.setSelected(true);
        }

        Button paletteButton = (Button) mActivity.findViewById(R.id.palette);
        paletteButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(mActivity, ColorPickerActivity.class);
                i.putExtra(ColorPickerActivity.EXTRA_COLOR, getCurrentColor());
                mActivity.startActivityForResult(i, REQUEST_CODE_COLOR);
            }
        });

        mSaveButton = (Button) mActivity.findViewById(R.id.save);
        mSaveButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mListener.onMenuButtonClicked(SAVE_BUTTON);
            }
        });

        mNewButton = (Button) mActivity.findViewById(R.id.newcanvas);
        mNewButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mListener.onMenuButtonClicked(NEW_BUTTON);
            }
        });

        Button mailButton = (Button) mActivity.findViewById(R.id.mail);
        mailButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mListener.onMenuButtonClicked(MAIL_BUTTON);
            }
        });

        final Button soundButton = (Button) mActivity.findViewById(R.id.sound);
        setSoundButtonImage(soundButton);
        soundButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Toggles the flag, stores it, then refreshes the icon so the display and the
                // saved preference stay in step.
                mIsSoundEnabled = !mIsSoundEnabled;
                PreferenceWrapper.enableSound(mActivity, mIsSoundEnabled);
                setSoundButtonImage(soundButton);
            }
        });

        findExtendedButton();
    }

    private void setSoundButtonImage(final Button soundButton) {
        if (mIsSoundEnabled)
            soundButton.setBackgroundResource(R.drawable.soundenable);
        else
            soundButton.setBackgroundResource(R.drawable.sounddisable);
    }

    private void findExtendedButton() {
        mPenButton = (Button) mActivity.findViewById(R.id.pen);
        mUndoButton = mActivity.findViewById(R.id.undo);
        // In SIMPLE_STYLE both buttons are taken out of the menu layout and get no listeners,
        // though the fields still refer to them.
        if (mStyle == SIMPLE_STYLE) {
            LinearLayout l = (LinearLayout) mActivity.findViewById(R.id.menulayout);
            l.removeView(mPenButton);
            l.removeView(mUndoButton);
        } else {
            mPenButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (mSound != null && mIsSoundEnabled) {
                        mSound.start();
                    }
                    mListener.onMenuButtonClicked(PEN_BUTTON);
                    // Choosing the pen only deselects the swatch visually; mCurrentPalette is
                    // unchanged, so the palette button still opens the picker with that swatch's
                    // color.
                    mCurrentPalette.setSelected(false);
                }
            });
            mUndoButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    mListener.onMenuButtonClicked(UNDO_BUTTON);
                }
            });
        }
    }

    /**
     * Return the color of current PaletteElement
     */
    private int getCurrentColor() {
        return mCurrentPalette.getColor();
    }

    /**
     * Change the color of a palette
     */
    public void colorChanged(int color) {
        // is the current button should be replaced with another one?
        PaletteElement button = newPaletteButtonToBeReplaced(color);
        // A non-null result means another swatch already holds a color close to the picked one, so
        // the selection moves there. For example, with the current swatch at 0xFFFF0000 and
        // 0xFF0000FF picked, swatch 2 becomes current.
        if (button != null) {
            mCurrentPalette.setSelected(false);
            mCurrentPalette = button;
        }

        // If no swatch matched, the current one is overwritten. setColor resets the shape to oval,
        // so setSelected has to follow to show the rectangle again.
        mCurrentPalette.setColor(color);
        mCurrentPalette.setSelected(true);
        mListener.onFillingColorChanged(color);
    }

    /**
     * Is the current button should be replaced with another ?
     */
    private PaletteElement newPaletteButtonToBeReplaced(int color) {
        // Returns null when the picked color is already close to the current swatch, which keeps
        // it; otherwise it returns the search result, which can also be null.
        if (!isSimilarColor(mCurrentPalette.getColor(), color)) {
            return getPaletteButtonsInSimilarColor(color);
        }
        return null;
    }

    /**
     * By the given fillingColor, return a button of which color is in similar color.
     */
    private PaletteElement getPaletteButtonsInSimilarColor(int fillingColor) {
        PaletteElement similarButton = null;
        // The first match in index order wins when several swatches are close.
        for (int i = 0; i < 5; i++) {
            if (isSimilarColor(mPaletteElement[i].getColor(), fillingColor)) {
                similarButton = mPaletteElement[i];
                break;
            }
        }
        return similarButton;
    }

    /**
     * Verify if c1 and c2 is in similar color. The similar color means each of their valut of RGB
     * (r1, r2) (g1, g2) (b1, b2) the difference of them is smaller than a given THRESHOLD(We regard
     * them as close color)
     */
    private boolean isSimilarColor(int c1, int c2) {
        // Alpha is ignored; only the red, green and blue channels are compared.
        int diffR = Color.red(c1) - Color.red(c2);
        int diffG = Color.green(c1) - Color.green(c2);
        int diffB = Color.blue(c1) - Color.blue(c2);

        // The limit is strict: 0xFFFF0000 and 0xFFF00000 differ by 15 in red, so they are similar,
        // but a red difference of exactly 20 is not.
        return (Math.abs(diffR) < THRESHOLD)
                && (Math.abs(diffG) < THRESHOLD)
                && (Math.abs(diffB) < THRESHOLD);
    }

    /**
     * Only UNDO_BUTTON and SAVE_BUTTON have an effect; any other index is ignored.
     */
    public void setButtonClickable(int buttonIndex, boolean clickable) {

        if (buttonIndex == UNDO_BUTTON) {
            mUndoButton.setClickable(clickable);
        }
        
        if (buttonIndex == SAVE_BUTTON) {
            mSaveButton.setClickable(clickable);
        }
    }

    /**
     * Cycles the width 12 → 8 → 4 → 12, swaps the pen icon to match, and returns the new width. A
     * width outside these three values is returned unchanged.
     */
    public int switchPen() {
        if(mPenWidth == 12) {
            mPenWidth = 8;
            mPenButton.setBackgroundResource(R.drawable.pen2);
        } else if(mPenWidth == 8) {
            mPenWidth = 4;
            mPenButton.setBackgroundResource(R.drawable.pen3);
        } else if(mPenWidth == 4) {
            mPenWidth = 12;
            mPenButton.setBackgroundResource(R.drawable.pen1);
        }
        return mPenWidth;
        
    }

	/**
	 * Looks up the menubar's HorizontalScrollView by id on each call.
	 */
	public void setLayoutAnimation(LayoutAnimationController l) {
		HorizontalScrollView v = (HorizontalScrollView)mActivity.findViewById(R.id.menubar);
		v.setLayoutAnimation(l);
	}

	public int getPenWidth() {
		return mPenWidth;
	}

	public interface MenuListener {

        /** 
         * When button clicked, this method will be called. The index of the clicked
         * button is given in the parameter.
         */
        void onMenuButtonClicked(int buttonIndex);

        /** 
         * When filling color of palette pressed, this method will be called. The current
         * button color is given in the parameter.
         */
        void onFillingColorChanged(int color);
    }
}
