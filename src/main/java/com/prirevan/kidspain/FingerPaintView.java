package com.prirevan.kidspain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * PaintView that also draws black lines with a pen, and keeps a history of the picture for undo.
 * While the pen is on, touches draw; after a filling color is chosen, touches fill.
 */
public class FingerPaintView extends PaintView {

    /** Black and without anti-aliasing, so every line pixel is a boundary for later fills. */
    private final Paint mPen = new Paint();

    /** The line being drawn, shown over the picture until the finger is lifted. */
    private final Path mPath = new Path();

    /** Pixels of the picture after each change, the unpainted picture first. */
    private final List<int[]> mHistory = new ArrayList<int[]>();

    /**
     * Stays false until setPenWidth is called, and touches go to PaintView's fill meanwhile.
     */
    private boolean mIsPenOn;

    public FingerPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPen.setColor(Color.BLACK);
        mPen.setStyle(Paint.Style.STROKE);
        mPen.setStrokeCap(Paint.Cap.ROUND);
        mPen.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Turn the pen on with the given width. */
    public void setPenWidth(int width) {
        mPen.setStrokeWidth(width);
        mIsPenOn = true;
    }

    /** Choosing a color turns the pen off. */
    @Override
    public void setFillingColor(int color) {
        super.setFillingColor(color);
        mIsPenOn = false;
    }

    @Override
    public void clear() {
        // The history is emptied before the base clear, so no step from before the clear can be
        // undone.
        mHistory.clear();
        super.clear();
    }

    @Override
    protected void initBackgroundDrawable() {
        super.initBackgroundDrawable();
        // The freshly loaded picture becomes the first history entry, which undo never goes past.
        archiveCurrentCache();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The unfinished stroke is only drawn on top here. It reaches mBitmap on ACTION_UP.
        canvas.drawPath(mPath, mPen);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsPenOn) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            mPath.reset();
            mPath.moveTo(event.getX(), event.getY());
            break;
        case MotionEvent.ACTION_MOVE:
            mPath.lineTo(event.getX(), event.getY());
            break;
        case MotionEvent.ACTION_UP:
            mPath.lineTo(event.getX(), event.getY());
            // Drawing into the bitmap makes the line part of the picture, so later fills stop at
            // it.
            new Canvas(mBitmap).drawPath(mPath, mPen);
            mPath.reset();
            // Runs after the line is drawn into mBitmap and before archiving, so the archived
            // entry and later fills both see the finished stroke.
            bitmapToPixels();
            archiveCurrentCache();
            // The activity enables Save and refreshes Undo on this call.
            mUserActivityListener.userActivityHappen();
            break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void archiveCurrentCache() {
        // Each entry is a full copy of width × height ints. For 480×800 that is 384000 ints, about
        // 1.5 MB per change.
        int[] pixels = new int[mWidth * mHeight];
        mBitmap.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
        mHistory.add(pixels);
    }

    /** Whether there is a change to undo. */
    public boolean canUndo() {
        // The first entry is the unpainted picture and is never removed, so a single entry means
        // nothing to undo.
        return mHistory.size() > 1;
    }

    /** Go back to the picture as it was before the last change. */
    public void undo() {
        if (canUndo()) {
            mHistory.remove(mHistory.size() - 1);
            // Once the newest entry is removed, the entry now last is the previous state.
            mBitmap.setPixels(mHistory.get(mHistory.size() - 1), 0, mWidth, 0, 0, mWidth, mHeight);
            bitmapToPixels();
            invalidate();
        }
    }
}
