/*
 * Performs the app's direct HTTP calls: a GET that returns the raw response for a URL, and two
 * near-identical multipart POST uploads, one over HTTP and one over HTTPS. Each upload sends one
 * part labelled image/png and parses the server's first response line as JSON holding path and
 * url. Each call opens its own connection, and failures are logged and returned as null rather
 * than thrown.
 */
package com.telvivio.smartshop.merchant.http;

import android.content.Context;

import com.telvivio.smartshop.merchant.utils.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class TTHttpClient {
	private static int timeoutMillis = 30000;

	public TTHttpClient() {

	}

	/**
	 * Returns null when execute throws a protocol or IO error; otherwise it returns the response
	 * with its entity still unread. A new DefaultHttpClient is built on every call.
	 */
	public HttpResponse getImage(String url) {
		HttpGet httpGet = new HttpGet(url);
		HttpResponse httpResponse = null;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			httpResponse = httpClient.execute(httpGet);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return httpResponse;
	}

	/**
	 * Returns an UploadResult only when the first reply line is JSON containing both path and url.
	 * An empty reply, a missing key, malformed JSON or any IO failure all end in a null return.
	 */
	public UploadResult uploadImageHttp(Context context, String url, byte[] data, String docName, int type, int sessionId, String taskid) {

		Log.d("pic#uploadImageHttp url:" + url);
		List<String> list = new ArrayList<String>();
		list.add(docName);
		HttpURLConnection con = null;
		try {
			URL charUrl = new URL(url);
			con = (HttpURLConnection) charUrl.openConnection();
			// Must match the boundary named in the Content-Type header: each part starts with "--"
			// plus the boundary, and the body ends with it wrapped in "--" on both sides.
			String BOUNDARY = "---------acebdf13572468";
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setUseCaches(false);
			con.setRequestMethod("POST");
			con.setRequestProperty("Charsert", "UTF-8");
			con.setRequestProperty("Content-Type", ("multipart/form-data; boundary=" + BOUNDARY));
			OutputStream os = new DataOutputStream(con.getOutputStream());
			{
				String content = "\r\n--" + BOUNDARY + "--\r\n";
				byte[] foot_data = content.getBytes();
				final int len = list.size();
				for (int i = 0; i < len; i++) {
					String file = list.get(i);
					// Adds type, sessionId and taskid as extra Content-Disposition parameters
					// beside name and filename; with the single list entry this gives
					// name="file0".
					String key = "Content-Disposition: form-data;type=\"" + type + "\";id=\"" + sessionId + "\";taskid=\"" + taskid
					               + "\";name=\"file" + i + "\";filename=\"" + file + "\"\r\n";
					String file_type = "--" + BOUNDARY + "\r\n" + key + "Content-Type: image/png\r\n\r\n";
					os.write(file_type.getBytes());
					// Each part writes the whole data array, and the list holds only docName, so
					// exactly one part is sent.
					os.write(data);
					Log.i("file size len:" + data.length);
				}
				os.write(foot_data);
				os.flush();
			}
			os.close();
			// Reading the input stream sends the request and waits for the reply. Only the first
			// line is parsed: for example, {"path":"a","url":"b"} gives uploadPath "a" and
			// uploadUrl "b".
			InputStreamReader is = new InputStreamReader(con.getInputStream());
			BufferedReader reader = new BufferedReader(is);
			String line = reader.readLine();
			if (line != null) {
				Log.d("pic#line:" + line);
				JSONObject jJson = new JSONObject(line);
				UploadResult result = new UploadResult();
				// getString throws on a missing key, and the catch turns that into a null return.
				result.uploadPath = jJson.getString("path");
				result.uploadUrl = jJson.getString("url");
				reader.close();
				// 断开连接
				is.close();
				con.disconnect();
				return result;
			}
			// Reached only when the reply has no lines, which leads to the null return below.
			reader.close();
			// 断开连接
			is.close();
			con.disconnect();
		} catch (Exception e) {
			Log.e("TTHttpClient#uploadImage#post File fail");
			e.printStackTrace();
			// disconnect also closes the connection's streams
			if (con != null) {
				con.disconnect();
			}
		}
		return null;
	}

	/**
	 * Has the same request format, result and null cases as uploadImageHttp; only the connection
	 * type differs.
	 */
	public UploadResult uploadImageHttps(Context context, String url, byte[] data, String docName, int type, int sessionId, String taskid) {

		Log.d("pic#uploadImageHttps url:" + url);
		List<String> list = new ArrayList<String>();
		list.add(docName);
		HttpsURLConnection con = null;
		try {
			URL charUrl = new URL(url);
			// Same as uploadImageHttp, but an http URL fails this cast, and the catch turns that into
			// null.
			con = (HttpsURLConnection) charUrl.openConnection();
			String BOUNDARY = "---------acebdf13572468";
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setUseCaches(false);
			con.setRequestMethod("POST");
			con.setRequestProperty("Charsert", "UTF-8");
			con.setRequestProperty("Content-Type", ("multipart/form-data; boundary=" + BOUNDARY));
			OutputStream os = new DataOutputStream(con.getOutputStream());
			{
				String content = "\r\n--" + BOUNDARY + "--\r\n";
				byte[] foot_data = content.getBytes();
				final int len = list.size();
				for (int i = 0; i < len; i++) {
					String file = list.get(i);
					String key = "Content-Disposition: form-data;type=\"" + type + "\";id=\"" + sessionId + "\";taskid=\"" + taskid
					               + "\";name=\"file" + i + "\";filename=\"" + file + "\"\r\n";
					String file_type = "--" + BOUNDARY + "\r\n" + key + "Content-Type: image/png\r\n\r\n";
					os.write(file_type.getBytes());
					os.write(data);
					Log.i("file size len:" + data.length);
				}
				os.write(foot_data);
				os.flush();
			}
			os.close();
			InputStreamReader is = new InputStreamReader(con.getInputStream());
			BufferedReader reader = new BufferedReader(is);
			String line = reader.readLine();
			if (line != null) {
				Log.d("pic#line:" + line);
				JSONObject jJson = new JSONObject(line);
				UploadResult result = new UploadResult();
				result.uploadPath = jJson.getString("path");
				result.uploadUrl = jJson.getString("url");
				reader.close();
				// 断开连接
				is.close();
				con.disconnect();
				return result;
			}
			reader.close();
			// 断开连接
			is.close();
			con.disconnect();
		} catch (Exception e) {
			Log.e("TTHttpClient#uploadImage#post File fail");
			e.printStackTrace();
			// disconnect also closes the connection's streams
			if (con != null) {
				con.disconnect();
			}
		}
		return null;
	}

	/**
	 * Both fields are copied directly from the reply's path and url strings.
	 */
	public static class UploadResult {
		public String uploadPath;
		public String uploadUrl;
	}
}
