/*
 * Returns the UTF-8 bytes of the text, or null for null or empty text.
 */
package com.elvano.sdk.platform.module.pay;

import java.nio.charset.StandardCharsets;

public final class QRCodeUtil {

	public static byte[] encode(String text) {
		return text == null || text.isEmpty() ? null : text.getBytes(StandardCharsets.UTF_8);
	}
}
