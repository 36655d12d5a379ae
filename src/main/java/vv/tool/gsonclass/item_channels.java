/*
 * Describes one channel of a device, as listed by c2s_post_bind_dev: its chl_id, an event_enabled
 * switch, a list of PTZ capabilities and a list of streams. The nested item_streams and item_ptz
 * are non-static inner classes, so creating either one with new requires an enclosing instance.
 * item_ptz nests its range classes the same way, so those need an item_ptz instance.
 */
package vv.tool.gsonclass;

import java.util.ArrayList;

public class item_channels 
{
    public int chl_id;
    public int event_enabled;
    /**
     * Both lists stay null until they are assigned, and an empty list is distinct from a null one.
     */
    public ArrayList<item_ptz> ptz;
    public ArrayList<item_streams> streams;
    public int voicetalk_type; //0--走p2p; 1--走服务器
    
    /**
     * Per-stream details: stream_url, frame size, frame rate, video and audio codec ids, bit
     * rates, audio channel count, sample rate and a snapshot_url.
     */
    public class item_streams
    {
        public int stream_id;
        public String stream_url;
        public int width;
        public int height;
        public int frame_rate;
        public int video_codec;
        public int video_bitrate;
        public int audio_codec;
        public int audio_chls;
        public int bit_rate;
        public int sample_rate;
        public String snapshot_url;
        
    }
    
    public class item_ptz
    {
        /**
         * The presets count and the home flag sit beside range objects for continuous, relative
         * and absolute movement, timeout and speed limits.
         */
        public int presets;

        public boolean home;

        public item_pan continuous_pan_tilt;

        /**
         * Declared without an access modifier, so this type cannot be named outside
         * vv.tool.gsonclass; continuous, relative and absolute pan-tilt all reuse it.
         */
        class item_pan
        {
            public int xmin;
            public int xmax;
            public int ymin;
            public int ymax;
        }
        public item_zoom continuous_zoom;
        /**
         * A shared min and max pair, reused by continuous_zoom, relative_zoom and absolute_zoom.
         */
        class item_zoom
        {
            public int min;
            public int max;
        }
        public item_pan relative_pan_tilt;
        public item_zoom relative_zoom;
        public item_pan absolute_pan_tilt;
        public item_zoom absolute_zoom;
        public item_timeout  timeout;
        
        class item_timeout
        {
            public int max;
            public int min;
            public int timeout_d;
        }
        public item_zoom_speed  zoom_speed;
        
        class item_zoom_speed
        {
            public int max;
            public int min;
            public int zoom_d;
        }
        public item_tilt_speed   pan_tilt_speed;
        
        class item_tilt_speed
        {
            public int max;
            public int min;
            public int pan_d;
            public int tilt_d;
        }
    }
}
