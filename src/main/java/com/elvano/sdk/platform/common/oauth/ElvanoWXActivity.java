package com.elvano.sdk.platform.common.oauth;

import android.app.Activity;
import android.os.Bundle;

import com.elvano.sdk.platform.module.UiManager;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class ElvanoWXActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseResp.handleIntent(getIntent(), this::onResp);
	}

	public void onResp(BaseResp resp) {
		finish();
		if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
			UiManager ui = UiManager.getInstance();
			ui.requestAccount(this, ui.getAccountCallback(), "wxlogin", "code", ((SendAuth.Resp) resp).code);
		}
	}
}
