package com.elvano.hhwm.wxapi;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.elvano.sdk.platform.common.oauth.ElvanoWXActivity;

/**
 * 只处理微信授权登录的回调
 */
public class WXEntryActivity extends ElvanoWXActivity {

	@Override
	public void onResp(BaseResp resp) {
		// Any other response type is dropped and never reaches ElvanoWXActivity.onResp.
		if(resp instanceof SendAuth.Resp){
			super.onResp(resp);
		}
	}

}
