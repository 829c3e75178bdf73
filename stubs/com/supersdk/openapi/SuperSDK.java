package com.supersdk.openapi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for the SuperSDK aggregator: lifecycle calls only log what they got. */
public final class SuperSDK {

	public static final SuperSDK lifecycle = new SuperSDK();

	private void log(String call, Object... args) {
		Log.d("SuperSDK", call + java.util.Arrays.toString(args));
	}

	public void onStart() { log("onStart"); }
	public void onResume() { log("onResume"); }
	public void onPause() { log("onPause"); }
	public void onStop() { log("onStop"); }
	public void onRestart() { log("onRestart"); }
	public void onNewIntent(Intent intent) { log("onNewIntent", intent); }
	public void onActivityResult(int requestCode, int resultCode, Intent data) { log("onActivityResult", requestCode, resultCode, data); }
	public void onSaveInstanceState(Bundle outState) { log("onSaveInstanceState", outState); }
	public void onConfigurationChanged(Configuration newConfig) { log("onConfigurationChanged", newConfig); }
	public void onDestroy() { log("onDestroy"); }
}
