/*
 * Plain holder filled by tool_http.PostJsonReq_img; result starts at -1, so an unfilled reply
 * reads as failed.
 */
package vv.tool.tool;

import android.graphics.Bitmap;

/**
 * Reply of a post that answers with an image: result is the HTTP status (-1 when the request
 * could not be made) and bm the decoded picture, null unless the status is 200.
 */
public class tool_http_result_bitmap {
	public int result = -1;
	public Bitmap bm;
}
