/*
 * Told whether the init request succeeded, with the failure message otherwise.
 */
package com.elvano.sdk.platform.callback;

public interface InitCallback {

	void onSuccess();

	void onFailure(String msg);
}
