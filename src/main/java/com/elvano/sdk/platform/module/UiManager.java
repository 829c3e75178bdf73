/*
 * Runs the account screens: a shared two-field form dialog, name-and-password login, guest login
 * by device id, and account switching. Each ends in requestAccount, which stores the server's
 * Account in ConfigManager before telling the callback. The latest login's callback is kept for
 * changeAccount and the WeChat activity.
 */
package com.elvano.sdk.platform.module;

import android.app.Dialog;
import android.content.Context;
import android.widget.*;

import com.elvano.sdk.platform.callback.AccountCallback;
import com.elvano.sdk.platform.common.util.*;
import com.elvano.sdk.platform.config.ConfigManager;
import com.elvano.sdk.platform.module.base.PlatformRequest;
import com.elvano.sdk.platform.module.base.response.Account;
import com.elvano.sdk.platform.theme.ThemeColors;

import java.util.function.BiConsumer;

public final class UiManager {

	private static final UiManager INSTANCE = new UiManager();
	/**
	 * Set only by login. It is null before the first login, and guestLogin leaves it as it is.
	 */
	private AccountCallback accountCallback;

	public static UiManager getInstance() {
		return INSTANCE;
	}

	public AccountCallback getAccountCallback() {
		return accountCallback;
	}

	public void login(Context context, AccountCallback callback) {
		accountCallback = callback;
		showForm(context, "登录", "用户名", "密码", (userName, password) ->
				requestAccount(context, callback, "login", "userName", userName, "password", password));
	}

	public void guestLogin(Context context, AccountCallback callback) {
		// The device id comes from DeviceHelper, so checkDevice must have run first.
		requestAccount(context, callback, "guest", "deviceId", DeviceHelper.getInstance().getDeviceId());
	}

	public void changeAccount(Context context) {
		// Clearing the account first sends the next login request without the old token.
		ConfigManager.getInstance().setAccount(null);
		login(context, accountCallback);
	}

	public void requestAccount(Context context, AccountCallback callback, String path, String... params) {
		// params go in name/value pairs, as PlatformRequest.post reads them. The account is stored
		// before onSuccess, so the callback can already read it from ConfigManager.
		PlatformRequest.post(context, path, (ok, data, msg) -> {
			if (ok) {
				Account account = new Account(data);
				ConfigManager.getInstance().setAccount(account);
				callback.onSuccess(account);
			} else {
				callback.onFailure(msg);
			}
		}, params);
	}

	/**
	 * The button bears the title and accepts only when both trimmed fields are non-empty; it then
	 * closes the dialog and passes both values to onSubmit. Otherwise a toast joins both hints, so
	 * 用户名 and 密码 give 请输入用户名和密码, and the dialog stays open.
	 */
	public static void showForm(Context context, String title, String hint1, String hint2,
			BiConsumer<String, String> onSubmit) {
		Dialog dialog = new Dialog(context);
		LinearLayout form = new LinearLayout(context);
		form.setOrientation(LinearLayout.VERTICAL);
		form.setBackgroundColor(ThemeColors.COLOR_47);
		// Callers that fill the form rely on the child order: the hint1 field, the hint2 field,
		// then the button.
		EditText[] fields = {new EditText(context), new EditText(context)};
		for (EditText field : fields) {
			field.setHint(field == fields[0] ? hint1 : hint2);
			field.setTextColor(ThemeColors.COLOR_18);
			form.addView(field);
		}
		Button button = new Button(context);
		button.setText(title);
		button.setTextColor(ThemeColors.COLOR_47);
		button.setBackgroundColor(ThemeColors.COLOR_01);
		button.setOnClickListener(v -> {
			String first = fields[0].getText().toString().trim(), second = fields[1].getText().toString().trim();
			if (first.isEmpty() || second.isEmpty()) {
				ToastUtil.show(context, "请输入" + hint1 + "和" + hint2);
			} else {
				dialog.dismiss();
				onSubmit.accept(first, second);
			}
		});
		form.addView(button);
		dialog.setContentView(form);
		dialog.show();
	}
}
