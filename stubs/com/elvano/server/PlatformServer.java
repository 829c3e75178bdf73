package com.elvano.server;

import com.sun.net.httpserver.*;

import org.json.*;

import java.io.IOException;
import java.net.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Stand-in for the platform server (sign-in, billing: unpaid), in memory; prints each request. */
public final class PlatformServer {

	public static final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
	private static final Map<String, JSONObject> accounts = new HashMap<>();
	private static final Map<String, String> passwords = new HashMap<>();
	private static int nextId = 1000;

	public static void start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", PlatformServer::handle);
		server.start();
	}

	private static synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) params.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
		}
		String path = exchange.getRequestURI().getPath().substring(1);
		System.out.println("PlatformServer: " + path + " " + params);
		Map<String, Object> answer = new HashMap<>(Map.of("code", 0, "msg", "ok"));
		try {
			answer.put("data", answer(path, params, answer));
		} catch (IllegalArgumentException e) {
			answer.put("code", 1);
			answer.put("msg", e.getMessage());
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] body = new JSONObject(answer).toString().getBytes(UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static JSONObject answer(String path, Map<String, String> p, Map<String, Object> answer) throws JSONException {
		String name = p.get("userName"), password = p.get("password");
		switch (path) {
			case "init":
				return new JSONObject().put("chare", false);
			case "login":
				if (!password.equals(passwords.getOrDefault(name, password))) throw new IllegalArgumentException("密码错误");
				passwords.put(name, password);
				return account("name:" + name, name, false);
			case "guest":
				return account("device:" + p.get("deviceId"), null, true);
			case "wxlogin":
				return account("wx:" + p.get("code"), null, false);
			case "report":
				reports.add(p);
				return new JSONObject();
		}
		JSONObject account = accounts.get("token:" + p.get("token"));
		if (account == null) throw new IllegalArgumentException("未登录");
		switch (path) {
			case "bind":
				if (passwords.putIfAbsent(name, password) != null) throw new IllegalArgumentException("用户名已存在");
				accounts.put("name:" + name, account.put("userName", name).put("bind", true));
				return account;
			case "isbind":
				return new JSONObject().put("bind", account.optBoolean("bind"));
			case "isrealname":
				return new JSONObject().put("realName", account.optBoolean("realName")).put("adult", account.optBoolean("adult"));
			case "realname":
				String id = p.get("idcard"), birthday = id.length() == 18 ? id.substring(6, 14) : "";
				int age;
				try {
					age = Period.between(LocalDate.parse(birthday, DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now()).getYears();
				} catch (RuntimeException e) {
					throw new IllegalArgumentException("身份证号有误");
				}
				account.put("realName", true).put("adult", age >= 18);
				return new JSONObject().put("birthday", birthday).put("age", String.valueOf(age));
			case "pay":
				return new JSONObject().put("orderId", "O" + nextId++).put("paid", false);
			case "qrlogin":
				answer.put("msg", "扫码登录已确认：" + p.get("ticket"));
				return new JSONObject();
		}
		throw new IllegalArgumentException(path + "?");
	}

	private static JSONObject account(String key, String name, boolean guest) throws JSONException {
		JSONObject account = accounts.get(key);
		if (account == null) {
			int uid = nextId++;
			account = new JSONObject().put("uid", uid).put("token", UUID.randomUUID().toString())
					.put("userName", name != null ? name : (guest ? "guest" : "wx") + uid).put("bind", !guest);
			accounts.put(key, account);
			accounts.put("token:" + account.getString("token"), account);
		}
		return account;
	}
}
