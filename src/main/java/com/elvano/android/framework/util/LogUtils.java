/*
 * Logs under the ElvanoSDK tag; error lines are dropped unless allowE has been set true.
 */
package com.elvano.android.framework.util;

import android.util.Log;

public final class LogUtils {

	public static boolean allowE;

	public static void d(String msg) {
		Log.d("ElvanoSDK", msg);
	}

	public static void e(String msg) {
		if (allowE) Log.e("ElvanoSDK", msg);
	}
}
