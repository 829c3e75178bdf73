/*
 * Posts form-encoded parameters on a new worker thread and delivers the parsed JSON reply, or any
 * failure, to a RequestCallBack on the main thread.
 */
package com.elvano.android.framework.http;

import android.net.Uri;
import android.os.*;

import com.elvano.android.framework.exception.HttpException;
import com.elvano.android.framework.http.callback.RequestCallBack;

import org.json.JSONObject;

import java.net.*;
import java.util.*;

public final class HttpUtils {

	public static void post(String url, Map<String, String> params, RequestCallBack<JSONObject> callBack) {
		Handler main = new Handler(Looper.getMainLooper());
		callBack.onStart();
		new Thread(() -> {
			try {
				Uri.Builder form = new Uri.Builder();
				params.forEach(form::appendQueryParameter);
				URLConnection connection = new URL(url).openConnection();
				// Enabling output turns the connection into a POST, and the body must be written
				// before getInputStream sends the request.
				connection.setDoOutput(true);
				connection.getOutputStream().write(form.build().getEncodedQuery().getBytes("UTF-8"));
				// The \A delimiter makes next() return the whole body as one token. An empty or
				// non-JSON body throws and ends in onFailure.
				JSONObject result = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
				main.post(() -> callBack.onSuccess(result));
			} catch (Exception e) {
				main.post(() -> callBack.onFailure(new HttpException(e), e.toString()));
			}
		}).start();
	}
}
