/*
 * Holds an app id and a server base URL fixed at construction, plus a channel set afterwards.
 * Request paths are appended straight to the server URL, so the URL needs its trailing slash.
 */
package com.elvano.sdk.platform.config;

public class GameConfig {

	private final String appId, serverUrl;
	private String channel;

	public GameConfig(String appId, String serverUrl) {
		this.appId = appId;
		this.serverUrl = serverUrl;
	}

	public String getAppId() {
		return appId;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
