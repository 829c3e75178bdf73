/*
 * post turns name/value varargs into a map, and send adds the stored account's token and posts to
 * the server URL plus path through HttpUtils. Each reply becomes one listener call on the main
 * thread, where ok means code 0.
 */
package com.elvano.sdk.platform.module.base;

import android.content.Context;

import com.elvano.android.framework.exception.HttpException;
import com.elvano.android.framework.http.HttpUtils;
import com.elvano.sdk.platform.callback.ProgressRequestCallback;
import com.elvano.sdk.platform.common.util.ToastUtil;
import com.elvano.sdk.platform.config.ConfigManager;
import com.elvano.sdk.platform.module.base.response.Account;

import org.json.JSONObject;

import java.util.*;

/** Server requests, with the loading dialog; a refusal's msg is shown. */
public final class PlatformRequest {

	/** data is empty unless ok. */
	public interface Listener {
		void onResult(boolean ok, JSONObject data, String msg);
	}

	/** params: name, value, name, value... */
	public static void post(Context context, String path, Listener listener, String... params) {
		Map<String, String> map = new HashMap<>();
		// Entries are read two at a time, so the count must be even, and a repeated name keeps its
		// last value. For example, ("a", "1", "b", "2") gives {a=1, b=2}.
		for (int i = 0; i < params.length; i += 2) map.put(params[i], params[i + 1]);
		send(context, path, listener, map);
	}

	public static void send(Context context, String path, Listener listener, Map<String, String> params) {
		Account account = ConfigManager.getInstance().getAccount();
		// The token goes into the caller's map and replaces any token entry, so the map must be
		// mutable.
		if (account != null) params.put("token", account.getToken());
		HttpUtils.post(ConfigManager.getInstance().getConfig().getServerUrl() + path, params, new ProgressRequestCallback<>(context) {
			@Override
			public void onSuccess(JSONObject result) {
				super.onSuccess(result);
				// A missing code counts as -1, so only an explicit 0 is success; msg is empty when
				// absent.
				boolean ok = result.optInt("code", -1) == 0;
				String msg = result.optString("msg");
				if (!ok) ToastUtil.show(context, msg);
				JSONObject data = result.optJSONObject("data");
				// For example, {code:0} with no data gives ok with an empty object, while {code:1,
				// data:{...}} gives not ok and drops the data.
				listener.onResult(ok, ok && data != null ? data : new JSONObject(), msg);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				super.onFailure(error, msg);
				// Network and parse errors reach the listener as not ok, with empty data and the
				// exception text as msg.
				listener.onResult(false, new JSONObject(), msg);
			}
		});
	}
}
