package com.prirevan.kidspain;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * View that shows a background image scaled to its own size and flood-fills the tapped region with
 * the filling color, using black as the boundary.
 */
public class PaintView extends View {

    public interface UserActivityListener {
        void userActivityHappen();
    }

    protected Bitmap mBitmap;

    /** Width of this view. */
    protected int mWidth;

    /** Height of this view. */
    protected int mHeight;

    /**
     * Pixels array of the background image
     */
    private int[] mPixels;

    private float mTouchedX = -1;

    private float mTouchedY = -1;

    /** Util of bitmaps */
    protected BitmapUtil mBitmapUtil;

    private int mFillingColor;

    private int mResId;

    protected UserActivityListener mUserActivityListener;

    /** Whether the last touch actually filled a region */
    protected boolean mIsRealDrawDone = false;

    
    public PaintView(Context context) {
        super(context);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Check if already initialized.
     */
    protected boolean isInitialized() {
        return mBitmap != null;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isInitialized()) {
            // Setup waits until the first draw because the view's size is not known before layout,
            // and the bitmap must match it.
            initAtFirstDraw();
        }
        
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /** Initialize mWidth, mHeight, mBitmap (createScaledBitmap()), mPixels, mBitmapUtil. */
    private void initAtFirstDraw() {
        getWidthAndHeight();
        createScaledBitmap();
        initBackgroundDrawable();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setBackground(int resId) {
        mResId = resId;
    }

    /** Start the picture over from the background image. */
    public void clear() {
        initAtFirstDraw();
        invalidate();
    }

    protected void initBackgroundDrawable() {
        // Holds one int per pixel, so a 480×800 view needs 384000 entries.
        mPixels = new int[mWidth * mHeight];

        bitmapToPixels();

        mBitmapUtil = new BitmapUtil(mPixels, mWidth, mHeight);

        // Boundaries are drawn in black, the same color floodFill stops at, so fills stay inside
        // outlines.
        mBitmapUtil.drawBoundary(Color.BLACK);

        pixelsToBitmap();
    }

    /** Get mWidth and mHeight for this view if this is the first time "draw" this view */
    protected void getWidthAndHeight() {
        mWidth = getWidth();
        mHeight = getHeight();
    }

    /** Rebuild bitmap according to pixels array */
    protected void pixelsToBitmap() {
        mBitmap.setPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
    }

    /** Rebuild pixels array according to bitmap */
    protected void bitmapToPixels() {
        mBitmap.getPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
    }

    /** Create scaled bitmap with same size of this view according to #mResId */
    private void createScaledBitmap() {
        Resources res = getContext().getResources();

        // setBackground must be called before the first draw, or mResId is still 0 and no valid
        // image can be decoded.
        Bitmap orgBitmap = BitmapFactory.decodeResource(res, mResId);
        int orgWidth = orgBitmap.getWidth();
        int orgHeight = orgBitmap.getHeight();

        float scaleWidth = ((float) mWidth) / orgWidth;
        float scaleHeight = ((float) mHeight) / orgHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap scaledBitmap = Bitmap.createBitmap(
                orgBitmap, 0, 0, orgWidth, orgHeight, matrix, true);

        // make sure the bitmap is "mutable"
        if (scaledBitmap.isMutable()) {
            mBitmap = scaledBitmap;
        } else {
            mBitmap = scaledBitmap.copy(Bitmap.Config.RGB_565, true);
        }

        orgBitmap.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchedX = event.getX();
            mTouchedY = event.getY();
            Point touchedPoint = new Point((int) mTouchedX, (int) mTouchedY);
            try {
                // Touches before the first draw reach a null mBitmapUtil; an exception here
                // counts as no fill.
                mIsRealDrawDone = mBitmapUtil.floodFill(touchedPoint, mFillingColor, Color.BLACK);
            } catch (Exception e) {
                mIsRealDrawDone = false;
            }
            pixelsToBitmap();
            invalidate();

            // The listener must be set before a fill succeeds, because it is called without a null
            // check.
            if (mIsRealDrawDone) {
                archiveCurrentCache();
                mUserActivityListener.userActivityHappen();
            }
        }
        return super.onTouchEvent(event);
    }

    public void setUserActivityListener(UserActivityListener l) {
        mUserActivityListener = l;
    }

    /**
     * Archive current id in order to let application maintain a pictures history
     */
    protected void archiveCurrentCache() {

    }

    public void setFillingColor(int color) {
        mFillingColor = color;
    }
}
