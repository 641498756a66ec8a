package com.prirevan.kidspain;

import android.graphics.Point;

/**
 * Works in place on the pixel array of a picture (row-major, mWidth pixels a row): draws its
 * frame and flood-fills its regions.
 */
public class BitmapUtil {

    private final int[] mPixels;

    private final int mWidth;

    private final int mHeight;

    public BitmapUtil(int[] pixels, int width, int height) {
        mPixels = pixels;
        mWidth = width;
        mHeight = height;
    }

    /** Draw a one-pixel frame of the given color round the picture's edge. */
    public void drawBoundary(int color) {
        for (int x = 0; x < mWidth; x++) {
            mPixels[x] = color;
            // The bottom row starts at (mHeight - 1) * mWidth. For a 4x3 picture that is index 8.
            mPixels[(mHeight - 1) * mWidth + x] = color;
        }
        for (int y = 0; y < mHeight; y++) {
            mPixels[y * mWidth] = color;
            // The last pixel of row y is y * mWidth + mWidth - 1. In a 4-wide picture, row 1 ends
            // at index 7.
            mPixels[y * mWidth + mWidth - 1] = color;
        }
    }

    /**
     * Fill every pixel 4-connected to the point that is neither boundaryColor nor fillColor.
     * Uses its own stack rather than recursion, so large pictures do not overflow the thread's.
     *
     * @return whether any pixel changed.
     */
    public boolean floodFill(Point point, int fillColor, int boundaryColor) {
        int start = point.y * mWidth + point.x;
        if (mPixels[start] == boundaryColor || mPixels[start] == fillColor) {
            return false;
        }
        // Pixels are filled as they are pushed, so each is pushed at most once.
        int[] stack = new int[mPixels.length];
        int size = 0;
        // The start is filled before it is pushed, keeping the rule that every pushed pixel is
        // already filled.
        mPixels[start] = fillColor;
        stack[size++] = start;
        while (size > 0) {
            int p = stack[--size];
            // The column decides whether left and right neighbours exist. Without it, p - 1 at x =
            // 0 would wrap to the end of the row above.
            int x = p % mWidth;
            int[] neighbours = {
                    x > 0 ? p - 1 : -1, x < mWidth - 1 ? p + 1 : -1, p - mWidth, p + mWidth
            };
            for (int n : neighbours) {
                // Up and down neighbours past the first or last row fall outside 0..length and are
                // skipped here.
                if (n >= 0 && n < mPixels.length && mPixels[n] != boundaryColor
                        && mPixels[n] != fillColor) {
                    mPixels[n] = fillColor;
                    stack[size++] = n;
                }
            }
        }
        return true;
    }
}
