/*
 * Reports a bind state with the server's message, for binding and for bind queries.
 */
package com.elvano.sdk.platform.callback;

public interface BindCallback {

	void onResult(boolean bind, String msg);
}
