/*
 * Plain holder filled by tool_http; jsonstr stays null when the post brought no body.
 */
package vv.tool.tool;

/**
 * Reply of a JSON post: result is the HTTP status (-1 when the request could not be made) and
 * jsonstr the reply body.
 */
public class tool_http_result_json {
	public int result = -1;
	public String jsonstr;
}
