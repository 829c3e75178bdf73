/*
 * Starts ScanActivity for a result under request code 256, which comes back to that activity's
 * onActivityResult.
 */
package com.elvano.sdk.platform.third;

import android.app.Activity;
import android.content.Intent;

public final class ScanManager {

	public static void startScan(Activity activity) {
		activity.startActivityForResult(new Intent(activity, ScanActivity.class), 256);
	}
}
