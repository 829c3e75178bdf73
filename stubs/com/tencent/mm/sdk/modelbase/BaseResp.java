package com.tencent.mm.sdk.modelbase;

import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.function.Consumer;

/** Stand-in for WeChat's SDK: the answer in WeChat's intent (extras type, code, errCode). */
public abstract class BaseResp {

	public int errCode;

	public static void handleIntent(Intent intent, Consumer<BaseResp> handler) {
		BaseResp resp = "auth".equals(intent.getStringExtra("type"))
				? new SendAuth.Resp(intent.getStringExtra("code")) : new BaseResp() { };
		resp.errCode = intent.getIntExtra("errCode", 0);
		handler.accept(resp);
	}
}
