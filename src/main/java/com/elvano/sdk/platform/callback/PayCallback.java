/*
 * Receives a pay reply's paid flag, its order id (null when absent) and its message.
 */
package com.elvano.sdk.platform.callback;

public interface PayCallback {

	void onResult(boolean paid, String orderId, String msg);
}
