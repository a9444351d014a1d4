package com.velderel.boaojinti.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求: sends a request to Config.BASEURL + url on a worker thread and hands the reply to the
 * listener on the main thread. Each parameter has the form "key=value" (an entry without "=" sends
 * the key with an empty value). The reply is JSON {code, msg, data}; the listener gets the url
 * back as its type, the HTTP status, code and msg ("" when missing), data when it is an object
 * (else null) and, as arrayData, data when it is an array, else the reply's "list" array (else
 * null). No connection, an HTTP error status or a reply that is no JSON object goes to onFailure.
 */
public class NetUtils {
	public static final String POST = "POST";

	private static final int TIMEOUT = 30 * 1000;
	private static final String BOUNDARY = "----boaojintiFormBoundary";
	private static NetUtils netUtils;
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized NetUtils newInstance() {
		if (netUtils == null) {
			netUtils = new NetUtils();
		}
		return netUtils;
	}

	public interface ResponseListener {
		void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData);

		void onFailure(String type, HttpException error, String msg);
	}

	/**
	 * 请求数据: the parameters go form-encoded in the body of a request with the given method.
	 */
	public void getDataFromServer2(final ResponseListener listener, Context context, final String method,
			final String url, final String... params) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = open(url, method);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					byte[] body = formBody(params).getBytes("UTF-8");
					conn.setDoOutput(true);
					OutputStream out = conn.getOutputStream();
					out.write(body);
					out.close();
					answer(listener, url, conn);
				} catch (IOException e) {
					fail(listener, url, e);
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		});
	}

	/**
	 * 上传数据和文件: a multipart POST with the parameters as text parts and the files of images
	 * (keys "0", "1", ... in order, each sent under its key) as file parts.
	 */
	public void uploadDataAndFileFromServer2(final ResponseListener listener, Context context, final String url,
			final Map<String, String> images, final String... params) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = open(url, POST);
					conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
					conn.setDoOutput(true);
					DataOutputStream out = new DataOutputStream(conn.getOutputStream());
					for (String param : params) {
						String[] kv = split(param);
						out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + kv[0]
								+ "\"\r\n\r\n" + kv[1] + "\r\n").getBytes("UTF-8"));
					}
					if (images != null) {
						for (int i = 0; i < images.size(); i++) {
							String path = images.get("" + i);
							if (path == null) {
								continue;
							}
							File file = new File(path);
							out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + i
									+ "\"; filename=\"" + file.getName()
									+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
							InputStream in = new FileInputStream(file);
							try {
								copy(in, out);
							} finally {
								in.close();
							}
							out.write("\r\n".getBytes("UTF-8"));
						}
					}
					out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
					out.close();
					answer(listener, url, conn);
				} catch (IOException e) {
					fail(listener, url, e);
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		});
	}

	private HttpURLConnection open(String url, String method) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(Config.BASEURL + url).openConnection();
		conn.setRequestMethod(method);
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		conn.setUseCaches(false);
		return conn;
	}

	/** "a=1", "b=x y" gives "a=1&b=x+y". */
	private static String formBody(String... params) throws IOException {
		StringBuilder body = new StringBuilder();
		for (String param : params) {
			String[] kv = split(param);
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(kv[0], "UTF-8")).append('=').append(URLEncoder.encode(kv[1], "UTF-8"));
		}
		return body.toString();
	}

	/** Splits at the first "=", so a value may itself hold "=". */
	private static String[] split(String param) {
		int i = param.indexOf('=');
		if (i < 0) {
			return new String[]{param, ""};
		}
		return new String[]{param.substring(0, i), param.substring(i + 1)};
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
	}

	private void answer(final ResponseListener listener, final String url, HttpURLConnection conn)
			throws IOException {
		final int status = conn.getResponseCode();
		if (status < 200 || status >= 300) {
			post(new Runnable() {
				@Override
				public void run() {
					listener.onFailure(url, new HttpException(), "HTTP " + status);
				}
			});
			return;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		InputStream in = conn.getInputStream();
		try {
			copy(in, bytes);
		} finally {
			in.close();
		}
		final String result = bytes.toString("UTF-8");
		LogUtils.e(url + ":----" + result);
		final JSONObject reply;
		try {
			reply = new JSONObject(result);
		} catch (JSONException e) {
			final HttpException error = new HttpException();
			error.initCause(e);
			post(new Runnable() {
				@Override
				public void run() {
					listener.onFailure(url, error, url + "接口返回的数据格式不对！");
				}
			});
			return;
		}
		final JSONArray arrayData = reply.optJSONArray("data") != null
				? reply.optJSONArray("data") : reply.optJSONArray("list");
		post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(url, status, reply.optString("code"), reply.optString("msg"),
						reply.optJSONObject("data"), arrayData);
			}
		});
	}

	private void fail(final ResponseListener listener, final String url, IOException e) {
		LogUtils.e(url + ":----" + e);
		final HttpException error = new HttpException();
		error.initCause(e);
		final String msg = e instanceof SocketTimeoutException ? "网络请求超时" : "网络连接失败";
		post(new Runnable() {
			@Override
			public void run() {
				listener.onFailure(url, error, msg);
			}
		});
	}

	private void post(Runnable runnable) {
		handler.post(runnable);
	}
}
