/*
 * Serializable stream description: id, URL, size and frame rate, plus fisheye_params, which stays
 * null until assigned and whose class is also Serializable.
 */
package vv.tool.gsonclass;

import java.io.Serializable;

public class stream_item implements Serializable
{

    public int stream_id;
    public String stream_url;
    public int width;
    public int height;
    public int frame_rate;
    public fisheye_params_item fisheye_params;
}
