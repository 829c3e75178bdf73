/*
 * A ProgressDialog subclass bound to an Activity, adding no behaviour of its own.
 */
package com.elvano.sdk.platform.common;

import android.app.*;

public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Activity activity) {
		super(activity);
	}
}
