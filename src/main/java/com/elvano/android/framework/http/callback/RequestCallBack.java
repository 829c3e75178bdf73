/*
 * Callback contract of HttpUtils.post: onStart comes first, then onSuccess with the parsed reply
 * or onFailure with the error and its text.
 */
package com.elvano.android.framework.http.callback;

import com.elvano.android.framework.exception.HttpException;

public abstract class RequestCallBack<T> {

	public abstract void onStart();

	public abstract void onSuccess(T result);

	public abstract void onFailure(HttpException error, String msg);

	public abstract void onCancelled();
}
