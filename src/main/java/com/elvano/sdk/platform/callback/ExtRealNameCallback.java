/*
 * Receives the real-name verification outcome, with birthday and age strings that are null when
 * absent.
 */
package com.elvano.sdk.platform.callback;

public interface ExtRealNameCallback {

	void onResult(boolean success, String birthday, String age, String msg);
}
