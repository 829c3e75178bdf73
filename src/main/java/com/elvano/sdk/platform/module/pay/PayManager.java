/*
 * Sends a purchase to the pay path with the product id, name, price and description, and hands the
 * reply's paid flag, order id and message to the callback. A failed request gives false and a null
 * order id.
 */
package com.elvano.sdk.platform.module.pay;

import android.content.Context;

import com.elvano.sdk.platform.callback.PayCallback;
import com.elvano.sdk.platform.module.base.PlatformRequest;

public final class PayManager {

	public static void pay(Context context, String productId, String productName, String productPrice,
			String productBody, PayCallback payCallback) {
		PlatformRequest.post(context, "pay", (ok, data, msg) -> payCallback.onResult(data.optBoolean("paid"),
				data.optString("orderId", null), msg), "productId", productId, "productName", productName,
				"productPrice", productPrice, "productBody", productBody);
	}
}
