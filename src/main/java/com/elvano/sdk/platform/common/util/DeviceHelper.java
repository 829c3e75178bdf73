/*
 * Keeps one device id per install. The first checkDevice loads it from the private device
 * preferences, or stores a new random UUID, and caches it in the singleton. getDeviceId returns
 * null until checkDevice has run.
 */
package com.elvano.sdk.platform.common.util;

import android.content.*;

import java.util.UUID;

public final class DeviceHelper {

	private static final DeviceHelper INSTANCE = new DeviceHelper();
	private String deviceId;

	public static DeviceHelper getInstance() {
		return INSTANCE;
	}

	public void checkDevice(Context context) {
		if (deviceId == null) {
			SharedPreferences preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
			deviceId = preferences.getString("id", UUID.randomUUID().toString());
			preferences.edit().putString("id", deviceId).apply();
		}
	}

	public String getDeviceId() {
		return deviceId;
	}
}
