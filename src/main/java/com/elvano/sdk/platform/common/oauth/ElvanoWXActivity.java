/*
 * Receives a WeChat answer, trades a successful SendAuth code for an account through the wxlogin
 * request, and closes. The account or the failure goes to the callback that UiManager's latest
 * login stored; a failed or non-login answer just finishes the activity.
 */
package com.elvano.sdk.platform.common.oauth;

import android.app.Activity;
import android.os.Bundle;

import com.elvano.sdk.platform.callback.AccountCallback;
import com.elvano.sdk.platform.module.UiManager;
import com.elvano.sdk.platform.module.base.response.Account;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class ElvanoWXActivity extends Activity implements AccountCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseResp.handleIntent(getIntent(), this::onResp);
	}

	public void onResp(BaseResp resp) {
		if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
			// The activity is its own AccountCallback, so the outcome comes back here to be
			// forwarded.
			UiManager.getInstance().requestAccount(this, this, "wxlogin", "code", ((SendAuth.Resp) resp).code);
		} else {
			finish();
		}
	}

	@Override
	public void onSuccess(Account account) {
		finish();
		UiManager.getInstance().getAccountCallback().onSuccess(account);
	}

	@Override
	public void onFailure(String msg) {
		finish();
		UiManager.getInstance().getAccountCallback().onFailure(msg);
	}
}
