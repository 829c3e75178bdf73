/*
 * An account parsed from a server data object. The token and name are fixed, while the real-name
 * and adult flags can change after verification. Missing fields give empty strings or false.
 */
package com.elvano.sdk.platform.module.base.response;

import org.json.JSONObject;

public class Account {

	private final String token, userName;
	private boolean realName, adult;

	public Account(JSONObject json) {
		token = json.optString("token");
		userName = json.optString("userName");
		realName = json.optBoolean("realName");
		adult = json.optBoolean("adult");
	}

	public String getToken() {
		return token;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isRealName() {
		return realName;
	}

	public boolean isAdult() {
		return adult;
	}

	public void setRealName(boolean realName, boolean adult) {
		this.realName = realName;
		this.adult = adult;
	}
}
