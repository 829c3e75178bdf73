package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

/** Stand-in for WeChat's SDK: the login answer. */
public final class SendAuth {

	public static class Resp extends BaseResp {

		public final String code;

		public Resp(String code) {
			this.code = code;
		}
	}
}
