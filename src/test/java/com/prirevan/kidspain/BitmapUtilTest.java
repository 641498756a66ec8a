/*
 * Checks BitmapUtil on small hand-built pixel arrays: the frame drawn round a 4 by 3 picture, a
 * fill that stops at a boundary column and at the row ends, a fill over a whole 480 by 800 screen,
 * and the no-change cases for a boundary or already-filled start point.
 */
package com.prirevan.kidspain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilTest {
    /**
     * Opaque black, white and red as ARGB ints, named short so the expected arrays read as
     * pictures.
     */
    private static final int B = 0xFF000000, W = 0xFFFFFFFF, R = 0xFFFF0000;

    @Test
    public void drawBoundaryFramesThePicture() {
        int[] pixels = new int[4 * 3];
        Arrays.fill(pixels, W);
        new BitmapUtil(pixels, 4, 3).drawBoundary(B);
        assertArrayEquals(new int[] {
                B, B, B, B,
                B, W, W, B,
                B, B, B, B }, pixels);
    }

    @Test
    public void fillStopsAtTheBoundaryAndTheEdge() {
        // The right region touches the left one only across the row ends.
        int[] pixels = {
                W, W, B, W, W,
                W, W, B, W, W,
                W, W, B, W, W };
        // Point (0, 1) is index 1 * 5 + 0 = 5; the fill reaches columns 0 and 1 of every row but
        // never columns 3 and 4.
        assertTrue(new BitmapUtil(pixels, 5, 3).floodFill(new Point(0, 1), R, B));
        assertArrayEquals(new int[] {
                R, R, B, W, W,
                R, R, B, W, W,
                R, R, B, W, W }, pixels);

        // A whole screen in one region fills without overflowing the stack.
        int[] screen = new int[480 * 800];
        Arrays.fill(screen, W);
        assertTrue(new BitmapUtil(screen, 480, 800).floodFill(new Point(0, 0), R, B));
        // Index 383999, the last of 480 * 800, is the corner farthest from the start, so reaching
        // it shows the whole region filled.
        assertEquals(R, screen[screen.length - 1]);
    }

    @Test
    public void noChangeOnABoundaryPixelOrOneOfTheFillColour() {
        int[] pixels = { W, B, R };
        BitmapUtil util = new BitmapUtil(pixels, 3, 1);
        // Point (1, 0) holds the boundary color and (2, 0) already holds the fill color, so both
        // calls return false and change nothing.
        assertFalse(util.floodFill(new Point(1, 0), R, B));
        assertFalse(util.floodFill(new Point(2, 0), R, B));
        assertArrayEquals(new int[] { W, B, R }, pixels);
    }
}
