/*
 * Central entry point for the platform SDK. init stores a GameConfig with a resolved channel id
 * and starts InitState. Apart from getInstance, init, createToolbar and onActivityResult, each
 * public method first calls isInited, which shows a toast when initialization is missing and
 * checks the device, and then hands off to a manager singleton. Account-bound calls also require
 * ConfigManager to hold an account, and pay additionally asks payable. The lazily created ToolBar
 * is the only state the instance keeps itself. onActivityResult completes a scan started by
 * scanQRCode by reporting a result or a cancel to LoginManager.
 */
package com.elvano.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.elvano.android.framework.util.LogUtils;
import com.elvano.sdk.platform.callback.AccountCallback;
import com.elvano.sdk.platform.callback.BindCallback;
import com.elvano.sdk.platform.callback.ExtRealNameCallback;
import com.elvano.sdk.platform.callback.InitCallback;
import com.elvano.sdk.platform.callback.PayCallback;
import com.elvano.sdk.platform.callback.RealNameCallback;
import com.elvano.sdk.platform.common.util.YZLogType;
import com.elvano.sdk.platform.common.util.ReportUtil;
import com.elvano.sdk.platform.common.util.DeviceHelper;
import com.elvano.sdk.platform.common.util.ToastUtil;
import com.elvano.sdk.platform.common.util.ChannelUtil;
import com.elvano.sdk.platform.config.GameConfig;
import com.elvano.sdk.platform.config.ConfigManager;
import com.elvano.sdk.platform.module.UiManager;
import com.elvano.sdk.platform.module.init.InitState;
import com.elvano.sdk.platform.module.base.response.InitConfig;
import com.elvano.sdk.platform.module.login.LoginManager;
import com.elvano.sdk.platform.module.pay.PayManager;
import com.elvano.sdk.platform.module.pay.QRCodeUtil;
import com.elvano.sdk.platform.module.toolbar.ToolBar;
import com.elvano.sdk.platform.module.upgrade.BindManager;
import com.elvano.sdk.platform.third.ScanManager;

import java.util.Map;

public final class SdkManager {

    /**
     * 单例对象
     */
    private static SdkManager sSdkManager;

    /**
     * 工具栏
     */
    private ToolBar mToolBar;

    /**
     * Synchronized so that concurrent first calls create a single instance; nothing in this class
     * ever resets it.
     */
    public static synchronized SdkManager getInstance() {
        if (sSdkManager == null) {
            sSdkManager = new SdkManager();
        }

        return sSdkManager;
    }

    /**
     * 判断是否初始化
     */
	private boolean isInited(Context context) {
        boolean inited = InitState.getInstance().isInited();
        if (!inited) {
            ToastUtil.show(context, "未初始化");
        }
        // The device check runs on every guarded call, after the toast, whether or not
        // initialization has happened.
        DeviceHelper.getInstance().checkDevice(context);
        return inited;
    }

    /**
     * 判断是否能付款
     */
    private boolean payable() {
        InitConfig initConfig = ConfigManager.getInstance().getInitConfig();
        // A missing InitConfig, or one whose isChare flag is set, allows payment outright; only
        // otherwise is LoginManager.isPayable consulted.
        if (initConfig == null || initConfig.isChare()) {
            return true;
        } else {
            return LoginManager.getInstance().isPayable();
        }
    }

    /**
     * 绑定账号
     */
    public void bind(final Context context, final BindCallback bindCallback) {
        // With no stored account the call silently does nothing; a toast appears only when the SDK
        // is uninitialized.
        if (isInited(context) && ConfigManager.getInstance().getAccount() != null) {
            BindManager.getInstance().startBind(context, bindCallback);
        }
    }

    /**
     * 更换账号
     */
    public void changeAccount(final Context context) {
        if (isInited(context)) {
            UiManager.getInstance().changeAccount(context);
        }
    }

    /**
     * 创建工具栏
     */
    public synchronized ToolBar createToolbar() {
        // 如果未进行初始化，则无法创建工具栏
        return !InitState.getInstance().isInited() ? null
                : (mToolBar == null ? (mToolBar = new ToolBar()) : mToolBar);
    }

    /**
     * 进入游戏
     */
    public void enterGame(Activity activity) {
        // isInited has just confirmed InitState, so createToolbar takes its non-null branch and
        // showYmhy runs on the single shared toolbar.
        if (isInited(activity)) createToolbar().showYmhy(activity);
    }

    /**
     * 游客登陆页面
     */
    public void guestLogin(Context context, AccountCallback accountCallback) {
        if (isInited(context)) {
            UiManager.getInstance().guestLogin(context, accountCallback);
        }
    }

    /**
     * 查询是否有实名制账号
     */
    public void hasRealNameAccount(final Context context, RealNameCallback realNameCallback) {
        if (isInited(context) && ConfigManager.getInstance().getAccount() != null) {
            LoginManager.getInstance().queryRealName(context, realNameCallback);
        }
    }

    /**
     * 初始化
     */
    public void init(Context context, GameConfig gameConfig, InitCallback initCallback) {
        // A null config only shows a toast, and initCallback is never invoked, so the caller gets
        // no completion signal.
        if (gameConfig == null) {// 配置不能为空
            ToastUtil.show(context, "请进行必要的初始化配置");
        }else {
            ReportUtil.init(context);
            String cpsId = ChannelUtil.getChannelId(context);
            // The channel falls back in order: getChannelId, then getDefaultChannel when that is
            // empty or "0", then appId + "_0_0". For example, an empty channel with no default and
            // app id 1001 yields 1001_0_0.
            if (TextUtils.isEmpty(cpsId) || "0".equals(cpsId))
                cpsId = ChannelUtil.getDefaultChannel(context);
            if (TextUtils.isEmpty(cpsId)) cpsId = gameConfig.getAppId()+"_0_0";
            Log.d("result", "cpsId="+cpsId);
            // The channel is written into gameConfig before saveConfig, so the stored config
            // carries the resolved value.
            gameConfig.setChannel(cpsId);
            // 保存配置
            ConfigManager.getInstance().saveConfig(gameConfig, context);
            // ReportUtil was initialized above, so reporting is set up before InitState starts;
            // the callback goes to InitState, not to this class.
            InitState.getInstance().init(context, initCallback);
            LogUtils.allowE = true;
        }
    }

    /**
     * 查询绑定状态
     */
    public void isBind(final Context context, final BindCallback bindCallback) {
        if (isInited(context) && ConfigManager.getInstance().getAccount() != null) {
            BindManager.getInstance().queryBind(context, bindCallback);
        }
    }

    /**
     * 登录页面
     */
    public void login(final Context context, final AccountCallback accountCallback) {
        if (isInited(context)) {
            UiManager.getInstance().login(context, accountCallback);
        }
    }

    /**
     * 处理二维码扫描页面返回的结果
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any other request code, or a null intent, is ignored.
        if (requestCode == 256
                && data != null ) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // result_type 1 carries scanned text and 2 means cancel. Any other value,
                // including the 0 that Bundle.getInt returns for a missing key, triggers no
                // LoginManager call.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    LogUtils.d("二维码源码:" + result);
                    // The scanned string goes through QRCodeUtil.encode, and the returned bytes
                    // are rebuilt into a String with the platform default charset. A null result
                    // is reported as a cancel.
                    byte[] src = QRCodeUtil.encode(result);
                    if (src != null) {
                        result = new String(src, 0, src.length);
                        LogUtils.d("二维码扫描结果：" + result);
                        LoginManager.getInstance().onScanResult(result);
                    } else {
                        LogUtils.e("二维码扫码encode为空");
                        LoginManager.getInstance().onScanCancel();
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    LoginManager.getInstance().onScanCancel();
                }
            }
        }
    }

    /**
     * 支付
     */
    public void pay(final Context context, final String productId, final String productName,
                    final String productPrice, final String productBody, PayCallback payCallback) {
        if (isInited(context) && ConfigManager.getInstance().getAccount() != null) {
            // When payable returns false, the pay-limit screen is shown instead of calling
            // PayManager.
            if (payable()) {
                PayManager.pay(context, productId, productName, productPrice, productBody, payCallback);
            } else {
                LoginManager.getInstance().showPayLimit(context);
            }
        }
    }

    /**
     * 实名制验证接口
     */
    public void realNameAuthentication(final Context context, final String name,
                                       final String idcard, final ExtRealNameCallback extRealNameCallback) {
        if (isInited(context) && ConfigManager.getInstance().getAccount() != null) {
            LoginManager.getInstance().realNameAuthentication(context, name, idcard, extRealNameCallback);
        } else {
            // Unlike the other account checks, this one reports failure through the callback, with
            // the same not-logged-in message whether init or the account is missing.
            extRealNameCallback.onResult(false, null, null, "当前未登录，请先登录");
        }
    }

    /**
     * 扫一扫
     */
    public void scanQRCode(Activity activity) {
        if (isInited(activity)) {
            ScanManager.startScan(activity);
        } else {
            // Besides isInited's toast, only an error log is written.
            LogUtils.e("qrcode is not init");
        }
    }

    /**
     * 实名制视图显示
     */
    public void showRealNameView(final Context context, RealNameCallback realNameCallback) {
        if (isInited(context) && ConfigManager.getInstance().getAccount() != null) {
            // The callback is stored on LoginManager first, because showRealNameView takes only
            // the context.
            LoginManager.getInstance().setRealNameCallback(realNameCallback);
            LoginManager.getInstance().showRealNameView(context);
        }
    }

    /**
     * 游戏数据上报
     */
    public void submitExtendData(final Context context, YZLogType yzLogType, final Map<String, String> map) {
        if (isInited(context)) {
            // Before initialization, reporting is skipped entirely and only the toast appears.
            ReportUtil.report(context, yzLogType, map);
        }
    }

}
