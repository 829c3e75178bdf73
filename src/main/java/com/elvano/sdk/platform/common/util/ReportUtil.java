/*
 * Reports game events to the report path with the type name, device id and channel, and ignores
 * the reply. init must run first to set the device id.
 */
package com.elvano.sdk.platform.common.util;

import android.content.Context;

import com.elvano.sdk.platform.config.ConfigManager;
import com.elvano.sdk.platform.module.base.PlatformRequest;

import java.util.*;

public final class ReportUtil {

	public static void init(Context context) {
		DeviceHelper.getInstance().checkDevice(context);
	}

	public static void report(Context context, YZLogType type, Map<String, String> map) {
		// A copy, because send adds the token to the map it receives and callers may pass an
		// immutable map. The added keys also replace caller entries of the same name.
		Map<String, String> params = new HashMap<>(map);
		params.put("type", type.name());
		params.put("deviceId", DeviceHelper.getInstance().getDeviceId());
		params.put("channel", ConfigManager.getInstance().getConfig().getChannel());
		PlatformRequest.send(context, "report", (ok, data, msg) -> { }, params);
	}
}
