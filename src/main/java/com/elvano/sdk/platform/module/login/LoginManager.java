/*
 * Account checks backed by the server: the payable test, real-name query and verification, the
 * real-name form, and confirmation of a scanned login ticket. A successful verification updates
 * the stored Account that isPayable reads. Scan results use the context kept in ConfigManager,
 * since they arrive without one.
 */
package com.elvano.sdk.platform.module.login;

import android.app.AlertDialog;
import android.content.Context;

import com.elvano.sdk.platform.callback.*;
import com.elvano.sdk.platform.common.util.ToastUtil;
import com.elvano.sdk.platform.config.ConfigManager;
import com.elvano.sdk.platform.module.UiManager;
import com.elvano.sdk.platform.module.base.PlatformRequest;
import com.elvano.sdk.platform.module.base.response.Account;

public final class LoginManager {

	private static final LoginManager INSTANCE = new LoginManager();
	/**
	 * Read when the real-name form is submitted, so it must be set before that form is used.
	 */
	private RealNameCallback realNameCallback;

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public boolean isPayable() {
		Account account = ConfigManager.getInstance().getAccount();
		// False without a logged-in account; otherwise the account must be both verified and
		// adult.
		return account != null && account.isRealName() && account.isAdult();
	}

	public void showPayLimit(Context context) {
		new AlertDialog.Builder(context).setMessage("完成实名认证且已成年后才能支付").show();
	}

	public void queryRealName(Context context, RealNameCallback callback) {
		// The ok flag is ignored. A failed request has empty data, so both values read false.
		PlatformRequest.post(context, "isrealname",
				(ok, data, msg) -> callback.onResult(data.optBoolean("realName"), data.optBoolean("adult")));
	}

	public void realNameAuthentication(Context context, String name, String idcard, ExtRealNameCallback callback) {
		PlatformRequest.post(context, "realname", (ok, data, msg) -> {
			// Age and birthday arrive as strings and are null when the reply lacks them, as on any
			// failure.
			String age = data.optString("age", null);
			// Adult means an age of 18 or more, so "35" gives true and "17" false. A successful
			// reply must carry a numeric age.
			if (ok) ConfigManager.getInstance().getAccount().setRealName(true, Integer.parseInt(age) >= 18);
			callback.onResult(ok, data.optString("birthday", null), age, msg);
		}, "name", name, "idcard", idcard);
	}

	public void setRealNameCallback(RealNameCallback realNameCallback) {
		this.realNameCallback = realNameCallback;
	}

	public void showRealNameView(Context context) {
		// The view reports adult only for a passed check where isPayable now holds; isPayable
		// reads the flags that realNameAuthentication stored just before calling back.
		UiManager.showForm(context, "实名认证", "姓名", "身份证号", (name, idcard) -> realNameAuthentication(
				context, name, idcard, (success, birthday, age, msg) -> realNameCallback.onResult(success, success && isPayable())));
	}

	public void onScanResult(String ticket) {
		Context context = ConfigManager.getInstance().getContext();
		PlatformRequest.post(context, "qrlogin", (ok, data, msg) -> {
			// A refusal was already toasted by PlatformRequest, so only a confirmed ticket shows
			// the message here.
			if (ok) ToastUtil.show(context, msg);
		}, "ticket", ticket);
	}

	public void onScanCancel() {
		ToastUtil.show(ConfigManager.getInstance().getContext(), "已取消扫码");
	}
}
