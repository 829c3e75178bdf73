/*
 * Process-wide singleton for state shared by the modules: the game config and context from
 * saveConfig, the server's init config, and the logged-in account whose token PlatformRequest adds
 * to requests. Each getter returns null until its setter runs. A null account makes later requests
 * go without a token.
 */
package com.elvano.sdk.platform.config;

import android.content.Context;

import com.elvano.sdk.platform.module.base.response.*;

public final class ConfigManager {

	private static final ConfigManager INSTANCE = new ConfigManager();
	private GameConfig config;
	private Context context;
	private InitConfig initConfig;
	private Account account;

	public static ConfigManager getInstance() {
		return INSTANCE;
	}

	public void saveConfig(GameConfig config, Context context) {
		this.config = config;
		this.context = context;
	}

	public GameConfig getConfig() {
		return config;
	}

	public Context getContext() {
		return context;
	}

	public InitConfig getInitConfig() {
		return initConfig;
	}

	public void setInitConfig(InitConfig initConfig) {
		this.initConfig = initConfig;
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}
}
