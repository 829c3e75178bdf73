/*
 * Shows the logged-in user name in a text view laid over an activity's content, or an empty text
 * when nobody is logged in. The view is made and added once per activity, so repeated calls for
 * the same activity only update its text.
 */
package com.elvano.sdk.platform.module.toolbar;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvano.sdk.platform.config.ConfigManager;
import com.elvano.sdk.platform.module.base.response.Account;
import com.elvano.sdk.platform.theme.ThemeColors;

public class ToolBar {

	private TextView view;

	public void showYmhy(Activity activity) {
		if (view == null || view.getContext() != activity) {
			view = new TextView(activity);
			view.setBackgroundColor(ThemeColors.COLOR_02);
			view.setTextColor(ThemeColors.COLOR_47);
			int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
			activity.addContentView(view, new ViewGroup.LayoutParams(wrap, wrap));
		}
		Account account = ConfigManager.getInstance().getAccount();
		view.setText(account == null ? "" : account.getUserName());
	}
}
