/*
 * Sends the init request with the stored config's app id and channel, records the outcome, saves
 * the server's InitConfig on success and tells the callback. ConfigManager must already hold a
 * GameConfig, because its fields are read before sending.
 */
package com.elvano.sdk.platform.module.init;

import android.content.Context;

import com.elvano.sdk.platform.callback.InitCallback;
import com.elvano.sdk.platform.config.*;
import com.elvano.sdk.platform.module.base.PlatformRequest;
import com.elvano.sdk.platform.module.base.response.InitConfig;

public final class InitState {

	private static final InitState INSTANCE = new InitState();
	/**
	 * Reflects only the latest init: a failed retry after a success sets it back to false.
	 */
	private boolean inited;

	public static InitState getInstance() {
		return INSTANCE;
	}

	public boolean isInited() {
		return inited;
	}

	public void init(Context context, InitCallback initCallback) {
		GameConfig config = ConfigManager.getInstance().getConfig();
		PlatformRequest.post(context, "init", (ok, data, msg) -> {
			inited = ok;
			if (ok) {
				ConfigManager.getInstance().setInitConfig(new InitConfig(data));
				initCallback.onSuccess();
			} else {
				initCallback.onFailure(msg);
			}
		}, "appId", config.getAppId(), "channel", config.getChannel());
	}
}
