package com.prirevan.kidspain;

import java.util.Random;

/**
 * Random generator class, used to generate serial keys.
 *
 */
public class RandomGenerator {
    private static final Random random = new Random();

    /**
     * Get a random key below 9999.
     * @return a number from 0 to 9998.
     */
    public static int get4DigitsRandomKey() {
        // The bound is exclusive, so 9999 itself is never returned; one shared Random serves all
        // calls.
        return random.nextInt(9999);
    }
}
