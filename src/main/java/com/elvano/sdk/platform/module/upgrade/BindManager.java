/*
 * Binds the current account to a name and password typed into the shared form, and queries the
 * bind state. A successful bind replaces the stored Account with the server's reply, so later
 * requests carry its token and name.
 */
package com.elvano.sdk.platform.module.upgrade;

import android.content.Context;

import com.elvano.sdk.platform.callback.BindCallback;
import com.elvano.sdk.platform.config.ConfigManager;
import com.elvano.sdk.platform.module.UiManager;
import com.elvano.sdk.platform.module.base.PlatformRequest;
import com.elvano.sdk.platform.module.base.response.Account;

public final class BindManager {

	private static final BindManager INSTANCE = new BindManager();

	public static BindManager getInstance() {
		return INSTANCE;
	}

	public void startBind(Context context, BindCallback bindCallback) {
		UiManager.showForm(context, "绑定账号", "用户名", "密码", (userName, password) ->
				PlatformRequest.post(context, "bind", (ok, data, msg) -> {
					if (ok) ConfigManager.getInstance().setAccount(new Account(data));
					bindCallback.onResult(ok, msg);
				}, "userName", userName, "password", password));
	}

	public void queryBind(Context context, BindCallback bindCallback) {
		// A failed query has empty data, so bind reads false.
		PlatformRequest.post(context, "isbind", (ok, data, msg) -> bindCallback.onResult(data.optBoolean("bind"), msg));
	}
}
