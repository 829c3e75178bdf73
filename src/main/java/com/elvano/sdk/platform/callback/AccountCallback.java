/*
 * Receives the Account from a login request, or the failure message.
 */
package com.elvano.sdk.platform.callback;

import com.elvano.sdk.platform.module.base.response.Account;

public interface AccountCallback {

	void onSuccess(Account account);

	void onFailure(String msg);
}
