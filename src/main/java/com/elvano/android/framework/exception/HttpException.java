/*
 * Checked exception that carries the cause of a failed HttpUtils request to its callback.
 */
package com.elvano.android.framework.exception;

public class HttpException extends Exception {

	public HttpException(Throwable cause) {
		super(cause);
	}
}
