/*
 * Receives whether the account is real-name verified and whether it is adult.
 */
package com.elvano.sdk.platform.callback;

public interface RealNameCallback {

	void onResult(boolean realName, boolean adult);
}
