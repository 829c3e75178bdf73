/*
 * Robolectric tests that drive the SDK facade end to end against the in-memory PlatformServer,
 * started on the port of the ELVANO_SERVER_URL meta-data. Each test starts MainActivity with no
 * account and waits until the Unity log reports init success. The class implements every callback
 * interface, and each callback writes its arguments into result as text. awaitResult polls for
 * that text, returns it and clears it, so each call consumes exactly one answer. Form dialogs are
 * filled by child index.
 */
package com.elvano.hhwm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.*;

import com.elvano.hhwm.wxapi.WXEntryActivity;
import com.elvano.sdk.platform.SdkManager;
import com.elvano.sdk.platform.callback.*;
import com.elvano.sdk.platform.common.LoadingDialog;
import com.elvano.sdk.platform.common.util.*;
import com.elvano.sdk.platform.config.*;
import com.elvano.sdk.platform.module.base.response.Account;
import com.elvano.sdk.platform.third.ScanActivity;
import com.elvano.server.PlatformServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.URL;
import java.util.Collections;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements InitCallback, AccountCallback, BindCallback, RealNameCallback,
		ExtRealNameCallback, PayCallback {

	/**
	 * Static so that it outlives the fresh instance JUnit makes per test; the server binds a fixed
	 * port, so it starts only once per JVM.
	 */
	private static boolean serverStarted;
	SdkManager sdk = SdkManager.getInstance();
	MainActivity activity;
	/**
	 * Text of the last callback answer, or null while none has arrived.
	 */
	String result;

	@Before
	public void startApp() throws Exception {
		ShadowLog.stream = System.out;
		if (!serverStarted) {
			PlatformServer.start(new URL(ChannelUtil.getMeta(RuntimeEnvironment.getApplication(), "ELVANO_SERVER_URL")).getPort());
			serverStarted = true;
		}
		// ConfigManager is a process singleton, so the previous test's account is cleared before
		// the activity starts.
		ConfigManager.getInstance().setAccount(null);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		await(() -> ShadowLog.getLogsForTag("Unity").stream().anyMatch(log -> log.msg.equals("init success")));
	}

	static void await(BooleanSupplier done) {
		// Polls up to 500 times with 10 ms pauses, about five seconds in all. Each round drains
		// the main looper so that results HttpUtils posted to the main thread get delivered. It
		// fails if the condition is still false at the end.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			LockSupport.parkNanos(10_000_000);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}

	String awaitResult() {
		await(() -> result != null);
		String last = result;
		result = null;
		return last;
	}

	void assertNoResult() {
		// Gives a stray request 100 ms and a looper drain to answer, then checks that none did.
		LockSupport.parkNanos(100_000_000);
		ShadowLooper.idleMainLooper();
		assertNull(result);
	}

	static void fill(String first, String second) {
		// The latest dialog's content frame holds the form layout, whose children 0 and 1 are the
		// fields and child 2 is the button.
		ViewGroup form = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		((EditText) form.getChildAt(0)).setText(first);
		((EditText) form.getChildAt(1)).setText(second);
		// The click runs showForm's check, so an empty field leaves the dialog open and sends
		// nothing.
		form.getChildAt(2).performClick();
	}

	String login(String userName) {
		sdk.login(activity, this);
		fill(userName, "pw");
		return awaitResult();
	}

	static String toast() { return ShadowToast.getTextOfLatestToast(); }

	/**
	 * Each overload encodes its arguments as text; for example, a pay answer becomes "false O"
	 * followed by the order number.
	 */
	public void onSuccess() { result = "inited"; }
	public void onSuccess(Account account) { result = account.getUserName(); }
	public void onFailure(String msg) { result = "failure " + msg; }
	public void onResult(boolean bind, String msg) { result = "bind " + bind; }
	public void onResult(boolean realName, boolean adult) { result = realName + " " + adult; }
	public void onResult(boolean ok, String birthday, String age, String msg) { result = ok + " " + birthday + " " + age + " " + msg; }
	public void onResult(boolean paid, String orderId, String msg) { result = paid + " " + orderId; }

	@Test
	public void startInitialisesTheSdkFromTheServer() {
		// The test server's init reply sets chare to false.
		assertFalse(ConfigManager.getInstance().getInitConfig().isChare());
		assertTrue(ShadowLog.getLogsForTag("SuperSDK").stream().anyMatch(log -> log.msg.startsWith("onResume")));
		assertEquals(5, activity.Max(2, 3));
	}

	@Test
	public void initNeedsAConfigAndTheServerAndResolvesTheChannel() {
		// A null config is expected to give the configuration toast and no callback answer.
		sdk.init(activity, null, this);
		assertEquals("请进行必要的初始化配置", toast());
		assertNull(result);
		// With no channel meta-data the expected channel is 1001_0_0. ELVANO_DEFAULT_CHANNEL is
		// then expected to take over, and ELVANO_CHANNEL_ID to win over both.
		assertEquals("1001_0_0", ConfigManager.getInstance().getConfig().getChannel());
		Bundle meta = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.elvano.hhwm").applicationInfo.metaData;
		meta.putString("ELVANO_DEFAULT_CHANNEL", "store");
		assertEquals("store", channel());
		meta.putString("ELVANO_CHANNEL_ID", "7");
		assertEquals("7", channel());
		// Port 1 is expected to refuse connections, so init fails through the network path: the
		// loading dialog shows, a failure result and the network-error toast follow, and the
		// dialog closes.
		sdk.init(activity, new GameConfig("1001", "http://127.0.0.1:1/"), this);
		assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
		assertTrue(awaitResult().startsWith("failure"));
		assertEquals("网络请求异常，请稍后再试", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		sdk.enterGame(activity);
		// With init failed, login is expected to toast 未初始化 and send nothing.
		sdk.login(activity, this);
		assertEquals("未初始化", toast());
		assertNoResult();
	}

	private String channel() {
		// A fresh config is inited, so the channel is resolved again from the current meta-data,
		// and the channel that init set on it is returned.
		GameConfig config = new GameConfig("9", ConfigManager.getInstance().getConfig().getServerUrl());
		sdk.init(activity, config, this);
		assertEquals("inited", awaitResult());
		return config.getChannel();
	}

	@Test
	public void loginRegistersEachNameAndRefusesAWrongPasswordOrAnEmptyField() {
		sdk.login(activity, this);
		fill("alice", " ");
		assertEquals("请输入用户名和密码", toast());
		assertNoResult();
		fill("alice", "pw1");
		assertEquals("alice", awaitResult());
		// The server registers a name at its first login and then demands that password. The first
		// name was registered with pw1, so login() fails for it when it sends pw.
		assertEquals("bob", login("bob"));
		assertEquals("failure 密码错误", login("alice"));
		assertEquals("密码错误", toast());
	}

	@Test
	public void guestLoginGivesThisDevicesAccount() {
		sdk.guestLogin(activity, this);
		String guest = awaitResult();
		assertFalse(guest.startsWith("failure"));
		// Guest accounts are keyed by device id on the server, so a second guest login gives the
		// same name.
		sdk.guestLogin(activity, this);
		assertEquals(guest, awaitResult());
	}

	@Test
	public void changeAccountHandsTheNewAccountToLoginsCallback() {
		login("dave");
		// changeAccount reopens the form under login's callback, so the second account's name
		// still reaches this test.
		sdk.changeAccount(activity);
		assertNull(ConfigManager.getInstance().getAccount());
		fill("erin", "pw");
		assertEquals("erin", awaitResult());
	}

	@Test
	public void weChatsLoginAnswerLogsInAndOtherAnswersAreDropped() {
		// login registers this test as the callback that the WeChat activity forwards to.
		sdk.login(activity, this);
		Intent auth = new Intent().putExtra("type", "auth").putExtra("code", "c1");
		Activity wx = Robolectric.buildActivity(WXEntryActivity.class, auth).setup().get();
		// The server names new WeChat accounts wx plus an id, hence the prefix.
		assertTrue(awaitResult().startsWith("wx"));
		assertTrue(wx.isFinishing());
		// A share answer is not a login, so no result is expected.
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("type", "share")).setup();
		assertNoResult();
	}

	@Test
	public void bindBindsTheGuestAccount() {
		sdk.guestLogin(activity, this);
		awaitResult();
		// Binding renames the guest account on the server and marks it bound, which isBind then
		// reports.
		sdk.bind(activity, this);
		fill("frank", "pw");
		assertEquals("bind true", awaitResult());
		assertEquals("frank", ConfigManager.getInstance().getAccount().getUserName());
		sdk.isBind(activity, this);
		assertEquals("bind true", awaitResult());
	}

	@Test
	public void realNameAuthenticationChecksTheIdCard() {
		// Without a login, a refusal with null birthday and age is expected.
		sdk.realNameAuthentication(activity, "张三", "110101199001011234", this);
		assertEquals("false null null 当前未登录，请先登录", awaitResult());
		login("gina");
		// The birth date taken from this id has month 13 and fails to parse, so the server rejects
		// the id.
		sdk.realNameAuthentication(activity, "张三", "110101199013011234", this);
		assertEquals("false null null 身份证号有误", awaitResult());
		// Birth date 19900101 parses, so the server returns it with the age and marks the account
		// adult.
		sdk.realNameAuthentication(activity, "张三", "110101199001011234", this);
		assertTrue(awaitResult().matches("true 19900101 \\d+ ok"));
		sdk.hasRealNameAccount(activity, this);
		assertEquals("true true", awaitResult());
	}

	@Test
	public void realNameViewAnswersTheCallbackSetBefore() {
		login("hank");
		// The callback is passed with the form call; the 18-character id ending in X gives birth
		// date 20000101, which is an adult.
		sdk.showRealNameView(activity, this);
		fill("李四", "11010120000101123X");
		assertEquals("true true", awaitResult());
	}

	@Test
	public void payNeedsARealNamedAdult() {
		login("ivan");
		sdk.pay(activity, "p1", "gems", "6", "60 gems", this);
		// A new account is unverified, so pay is expected to show the limit alert and send
		// nothing.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNoResult();
		sdk.realNameAuthentication(activity, "王五", "110101200001011234", this);
		awaitResult();
		// After an adult id is verified, the server answers unpaid with an O-prefixed order
		// number.
		sdk.pay(activity, "p1", "gems", "6", "60 gems", this);
		assertTrue(awaitResult().matches("false O\\d+"));
	}

	@Test
	public void enterGameShowsTheToolbarOnceWithTheAccountsName() {
		login("judy");
		sdk.enterGame(activity);
		// A second call checks that the toolbar view is reused: the content frame holds one child,
		// showing the name.
		sdk.enterGame(activity);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertEquals("judy", ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void aScannedTicketIsConfirmedAndNoTextOrCancelCancels() {
		login("kate");
		sdk.scanQRCode(activity);
		ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(256, scan.requestCode);
		assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
		// Type 1 with a ticket is expected to reach qrlogin, and the server's reply message
		// becomes the toast; type 2 cancels.
		scanned(1, "T42");
		await(() -> "扫码登录已确认：T42".equals(toast()));
		scanned(2, null);
		assertEquals("已取消扫码", toast());
		// Empty scan text is expected to add no toast.
		scanned(1, "");
		assertEquals(3, ShadowToast.shownToastCount());
	}

	private void scanned(int type, String text) {
		// Imitates the scanner's reply under request code 256, with the result_type and
		// result_string extras.
		activity.onActivityResult(256, Activity.RESULT_OK, new Intent().putExtra("result_type", type).putExtra("result_string", text));
	}

	@Test
	public void submitExtendDataReachesTheServer() {
		// The report gives no callback, so the test polls the server's reports for the role, the
		// type name and the default channel.
		sdk.submitExtendData(activity, YZLogType.ENTER_GAME, Collections.singletonMap("role", "r1"));
		await(() -> PlatformServer.reports.stream().anyMatch(report -> "r1".equals(report.get("role"))
				&& "ENTER_GAME".equals(report.get("type")) && "1001_0_0".equals(report.get("channel"))));
	}
}
