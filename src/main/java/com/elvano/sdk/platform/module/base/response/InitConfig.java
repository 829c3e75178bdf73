/*
 * Holds the init reply's chare flag, which is false when the server omits it.
 */
package com.elvano.sdk.platform.module.base.response;

import org.json.JSONObject;

public class InitConfig {

	private final boolean chare;

	public InitConfig(JSONObject json) {
		chare = json.optBoolean("chare");
	}

	public boolean isChare() {
		return chare;
	}
}
