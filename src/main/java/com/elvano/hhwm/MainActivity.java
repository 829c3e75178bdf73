/*
 * Hosts the Unity player and connects two SDKs to it. onCreate hands the activity to YzSDK.init
 * after the Unity player has been set up by super.onCreate. Each later lifecycle callback calls
 * its super method first and then passes the same arguments on to SuperSDK.lifecycle.
 * onActivityResult also forwards to the SdkManager singleton, which acts only on the QR scan
 * request code. Max is a plain helper that logs and returns the sum of its two arguments.
 */
package com.elvano.hhwm;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.elvano.sdk.platform.SdkManager;
import com.supersdk.openapi.SuperSDK;
import com.unity3d.player.UnityPlayerActivity;
import com.yz.unity.YzSDK;

public class MainActivity extends UnityPlayerActivity {



	/**
	 * 创建 Unity 界面后调用 YzSDK.init() 初始化 SDK。
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("Unity", "init-------------------------111111");

		super.onCreate(savedInstanceState);
		Log.d("Unity", "init-------------------------22222");
		Log.d("Unity", "init-------------------------start");
		YzSDK.init(this);
		Log.d("Unity", "init-------------------------end");
	}

	/**
	 * @return op1 与 op2 之和
	 */
	public int Max(int op1,int op2){
		Log.d("Unity","Max-------------------------op1+op2");
		// Returns the sum, not the larger value: Max(3, 5) gives 8. Java int addition wraps, so
		// Max(Integer.MAX_VALUE, 1) gives Integer.MIN_VALUE.
		return op1+op2;
	}


	/****************************************************************
	 * 以下生命周期方法调用SuperSDK的对应方法
	 *****************************************************************
	 */
	@Override
	protected void onStart() {
		super.onStart();
		SuperSDK.lifecycle.onStart();
		Log.d("Unity", "start-------------------------");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SuperSDK.lifecycle.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		SuperSDK.lifecycle.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		SuperSDK.lifecycle.onStop();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		SuperSDK.lifecycle.onRestart();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SuperSDK.lifecycle.onNewIntent(intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SuperSDK.lifecycle.onActivityResult(requestCode, resultCode, data);
		// SuperSDK sees the result first. SdkManager then reacts only to request code 256 with a
		// non-null intent, so every other result passes through it with no effect.
		SdkManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		SuperSDK.lifecycle.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SuperSDK.lifecycle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The super-first order matches every forwarding callback in this class, so the SDK is
		// told after the framework has done its own teardown.
		SuperSDK.lifecycle.onDestroy();
		Log.d("Unity", "onDestroy-------------------------");
	}
}
