/*
 * Reads values from the app's manifest meta-data, including the two channel keys. getMeta returns
 * the value's string form, or null when the key is absent or any lookup step throws, as for an app
 * with no meta-data bundle.
 */
package com.elvano.sdk.platform.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ChannelUtil {

	public static String getChannelId(Context context) {
		return getMeta(context, "ELVANO_CHANNEL_ID");
	}

	public static String getDefaultChannel(Context context) {
		return getMeta(context, "ELVANO_DEFAULT_CHANNEL");
	}

	public static String getMeta(Context context, String key) {
		try {
			Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key);
			return value == null ? null : value.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
