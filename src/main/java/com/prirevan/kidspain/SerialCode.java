package com.prirevan.kidspain;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Toast;

/**
 * Generates and verifies serial keys. The leading digits of a key come from the hash code
 * of the device id (or are 10 when there is no device id), the last 4 digits are a
 * multiple of 17.
 */
public class SerialCode {
	public static final int DEFAULT_SERIAL = 0;
	public static boolean isPro = false;

	/**
	 * Get User's serial pro code string, padded with zeros to 6 digits.
	 */
	public static String getSerialString(Context context) {
		// Serial Key
		int serial = PreferenceWrapper.getSerial(context);
		String serialString = String.valueOf(serial);
		// Small prefixes give fewer than 6 digits, e.g. prefix 5 with suffix 51 gives 50051, shown
		// as "050051".
		while (serialString.length() < 6) {
			serialString = "0" + serialString;
		}
		return serialString;
	}

	/**
	 * Generate a serial key, and save it to preference
	 */
	public static void saveKey(Context context) {
		int key = generateKey(context);
		PreferenceWrapper.setSerial(context, key);
	}

	/**
	 * Generate a serial key
	 */
	private static int generateKey(Context context) {
		// Device id. Can be null.
		String deviceId = getDeviceId(context);
		// Append a random suffix that is a multiple of 17.
		if(deviceId==null) {
			// Keys from devices without an id take the fixed prefix 10, giving keys 100017 to
			// 109996.
			return 100000 + getRandomKey();
		} else {
			// Prefix is 0 to 99, shifted above the 4-digit suffix. Example: prefix 42, suffix 51
			// (17 x 3) gives 420051.
			return Math.abs(deviceId.hashCode()) % 100 * 10000
					+ getRandomKey();
		}
	}

	/**
	 * Pick a non-zero random number below 9999 that is a multiple of 17.
	 * 
	 * @return a non-zero random number below 9999 that is a multiple of 17.
	 */
	private static int getRandomKey() {
		int randomNum;
		// Retries until a multiple of 17 in 17..9996 comes up, about one draw in 17 on average.
		do {
			randomNum = RandomGenerator.get4DigitsRandomKey();
		} while ((randomNum % 17 != 0) || (randomNum == 0));
		return randomNum;
	}

	/**
	 * Verify current key.
	 * 
	 * @return if the given key match the pattern of hash code of Device id, if
	 *         not, return false with error message.
	 */
	public static boolean verifyKey(Context context) {
		int key = PreferenceWrapper.getSerial(context);
		return verifyGivenKey(context, key);
	}

	/**
	 * Verify given key.
	 * 
	 * @return if the given key match the pattern of hash code of Device id, if
	 *         not, return false with error message.
	 */
	public static boolean verifyGivenKey(Context context, int key) {
		// Check if key is valid. Either empty, generated without Device id, or
		// checked against Device id.
		if (key == DEFAULT_SERIAL) {
			// An unset key fails silently, with no error toast.
			return false;
		} else if (key / 10000 == 10) {
			// Keys generated without a Device id start with 10.
			if (matchRandom(key % 10000)) {
				return true;
			}
			else {
				popErrorMsg(context);
				return false;
			}
		} else {
		// Otherwise check the prefix against the Device id
			String deviceId = getDeviceId(context);
			// Reads the device id again at verify time, so the prefix must match the device the
			// check runs on.
			if (matchKey(key, deviceId)) {
				return true;
			} else {
				popErrorMsg(context);
				return false;
			}
		}
	}

	/**
	 * Check if Device id and given key match.
	 * 
	 * @return if Device id and given key match.
	 */
	private static boolean matchKey(int key, String deviceId) {
		// With no device id only the suffix is checked and any prefix passes.
		if(deviceId!=null) {
			// Match if the first 2 digits of key match the result of hash code % 100.
			if(Math.abs(deviceId.hashCode()) % 100 == key / 10000)
				// Check with the postfix 4-digits.
				return matchRandom(key % 10000);
			else
				return false;
		} else {
			// Check with the postfix 4-digits.
			return matchRandom(key % 10000);
		}
	}

	/**
	 * Check if random number is generated from the given algorithm. The random number is
	 * multiples of 17.
	 * 
	 * @return if random number is generated from the given algorithm.
	 */
	private static boolean matchRandom(int randomNum) {
		// Zero is a multiple of 17, so a key ending in 0000 passes here.
		if (randomNum % 17 == 0)
			return true;
		return false;
	}
	
	/**
	 * Pop up error message for serial code not correct.
	 */
	private static void popErrorMsg(Context context) {
		Toast toast = Toast
				.makeText(
						context,
						"Your serial number is incorrect, please check again. "
								+ "If you believe it should be correct, please email us.",
						Toast.LENGTH_LONG);
		toast.show();
	}
	
	/**
	 * Retrieve current platform's Device identifier from the TelephonyManager.
	 * 
	 * @return current platform's Device identifier, may be null.
	 */
	private static String getDeviceId(Context context) {
		TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return mTelephonyMgr.getDeviceId();
	}
}
