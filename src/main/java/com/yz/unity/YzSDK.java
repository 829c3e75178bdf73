/*
 * Unity entry point. It builds a GameConfig from the ELVANO_APP_ID and ELVANO_SERVER_URL manifest
 * meta-data, starts SDK init, and logs the outcome under the Unity tag, where the tests wait for
 * the init success line.
 */
package com.yz.unity;

import android.app.Activity;
import android.util.Log;

import com.elvano.sdk.platform.SdkManager;
import com.elvano.sdk.platform.callback.InitCallback;
import com.elvano.sdk.platform.common.util.ChannelUtil;
import com.elvano.sdk.platform.config.GameConfig;

public final class YzSDK {

	public static void init(Activity activity) {
		GameConfig config = new GameConfig(ChannelUtil.getMeta(activity, "ELVANO_APP_ID"),
				ChannelUtil.getMeta(activity, "ELVANO_SERVER_URL"));
		SdkManager.getInstance().init(activity, config, new InitCallback() {
			@Override
			public void onSuccess() {
				Log.d("Unity", "init success");
			}

			@Override
			public void onFailure(String msg) {
				Log.d("Unity", "init failure: " + msg);
			}
		});
	}
}
