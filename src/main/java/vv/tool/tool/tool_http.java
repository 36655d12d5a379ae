/*
 * Every request funnels through post, which sets the HTTP status or -1 and returns the body bytes.
 * The public methods turn those bytes into a string or a Bitmap. All calls block the calling
 * thread.
 */
package vv.tool.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import vv.tool.share.CShareData;

/**
 * Blocking JSON posts to the account server (CShareData.webUrl unless a url is given). Callers
 * run them on their own worker threads.
 */
public class tool_http {
	private static final String TAG = "tool_http";
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	/**
	 * One shared client for all calls, with a 10 s connect and 20 s read timeout.
	 */
	private static final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(10, TimeUnit.SECONDS)
			.readTimeout(20, TimeUnit.SECONDS)
			.build();

	/** HTTP status of the post, -1 if it could not be made. */
	public static int PostJsonReq_int(String json) {
		// -1 covers a missing or empty url, a malformed url and any I/O failure.
		return PostJsonReq_json(json).result;
	}

	public static tool_http_result_json PostJsonReq_json(String json) {
		return PostJsonReq_json_withurl(json, CShareData.getInstance().webUrl);
	}

	public static tool_http_result_json PostJsonReq_json_withurl(String json, String url) {
		tool_http_result_json res = new tool_http_result_json();
		byte[] body = post(url, json, res);
		if (body != null) {
			// jsonstr is set for any status that came with a body, error replies included; it
			// stays null when no reply came.
			res.jsonstr = new String(body, java.nio.charset.StandardCharsets.UTF_8);
		}
		return res;
	}

	/** The picture the server answers with, null unless the status is 200. */
	public static Bitmap PostJsonReq_bitmap(String json) {
		return PostJsonReq_img(json).bm;
	}

	public static tool_http_result_bitmap PostJsonReq_img(String json) {
		tool_http_result_json status = new tool_http_result_json();
		byte[] body = post(CShareData.getInstance().webUrl, json, status);
		tool_http_result_bitmap res = new tool_http_result_bitmap();
		res.result = status.result;
		if (status.result == 200 && body != null) {
			// decodeByteArray returns null if the bytes are not an image, so a 200 reply can still
			// leave bm null.
			res.bm = BitmapFactory.decodeByteArray(body, 0, body.length);
		}
		return res;
	}

	/** Sets status.result and returns the reply body, or null when no reply came. */
	private static byte[] post(String url, String json, tool_http_result_json status) {
		// -1 is set before anything else so that every early return reports failure.
		status.result = -1;
		if (url == null || url.isEmpty()) {
			return null;
		}
		try {
			Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
			// The try-with-resources closes the response after the whole body has been read into
			// memory.
			try (Response response = client.newCall(request).execute()) {
				status.result = response.code();
				return response.body() != null ? response.body().bytes() : null;
			}
		} catch (IOException | IllegalArgumentException e) {
			Log.e(TAG, "post " + url + " failed: " + e.getMessage());
			return null;
		}
	}
}
