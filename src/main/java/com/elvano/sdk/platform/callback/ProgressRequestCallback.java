/*
 * A request callback that shows a non-cancelable LoadingDialog with a message (the default is
 * "加载中...") when the request starts. The dialog is dismissed on success, failure or cancel, and
 * failure also shows a network-error toast. The dialog appears only when the context is an
 * Activity that is not finishing. Both showing and dismissing swallow any exception, so dialog
 * errors never reach the request flow. Subclasses that override these callbacks must call super or
 * dismissDialog, or the dialog stays up.
 */
package com.elvano.sdk.platform.callback;

import android.app.Activity;
import android.content.Context;

import com.elvano.android.framework.exception.HttpException;
import com.elvano.android.framework.http.callback.RequestCallBack;
import com.elvano.sdk.platform.common.LoadingDialog;
import com.elvano.sdk.platform.common.util.ToastUtil;

/**
 * 带加载条的回调函数
 */
public class ProgressRequestCallback<T> extends RequestCallBack<T> {
  private Context context;
  private LoadingDialog progressDialog;
  private String message;

  public ProgressRequestCallback(final Context context) {
    this(context, "加载中...");
  }

  public ProgressRequestCallback(final Context context, String message) {
    this.context = context;
    this.message = message;
  }

  /**
   * 显示加载条
   */
  private void showDialog() {
    try {
      if (context instanceof Activity) {
        // A new dialog is built only when none is showing, so a second onStart while the dialog is
        // visible reuses it.
        if (progressDialog == null || !progressDialog.isShowing()) {
          progressDialog = new LoadingDialog((Activity) context);
          progressDialog.setCancelable(false);
          progressDialog.setMessage(message);
        }

        if (!((Activity) context).isFinishing()) {
          progressDialog.show();
        }
      }
    } catch (Exception e) {
      //ignore
    }
  }

  /**
   * 结束加载条
   */
  protected void dismissDialog() {
    try {
      if (context instanceof Activity) {
        // Dismissal is skipped once the activity is finishing.
        if (!((Activity) context).isFinishing()) {
          if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
          }
        }
      }
    } catch (Exception e) {
      //ignore
    }
  }

  @Override
  public void onCancelled() {
    dismissDialog();
  }

  @Override
  public void onFailure(HttpException error, String msg) {
    ToastUtil.show(context, "网络请求异常，请稍后再试");
    dismissDialog();
  }

  @Override
  public void onStart() {
    showDialog();
  }

  @Override
  public void onSuccess(T result) {
    dismissDialog();
  }

}
