/*
 * Plays a recorded stream with optional fisheye rendering, an audio on/off switch and tracking of
 * each frame's UTC time. startRecPlayer creates and starts a native player handle and a playback
 * thread; that thread launches the audio loop and runs the video loop in do_render. Both loops
 * share the playing and suspend flags and wait on the control lock while suspended. The video loop
 * fills buffers owned by renderer1, paces frames by their timestamps and draws into the view
 * chosen by playflag. It also records the frame's UTC seconds, which getFrameLocalTime and
 * getFrameUtcTime read under the same lock. setSurfaceview must be called before playback.
 */
package vv.playlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoParams;
import vv.android.params.CVideoStreamParams;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.CYUV420Render;
import vv.playlib.render.display_point;
import vv.playlib.render.fishrender.CYUV420FishEye180Render;
import vv.playlib.render.fishrender.CYUV420FishEye360Render;
import vv.ppview.PpviewClientInterface;

public class RecPlayerEx {
	private static final String TAG = "RecPlayerEx";
	/**
	 * An Activity is needed so the fisheye touch listener can be installed via runOnUiThread from
	 * the playback thread.
	 */
	private Activity context;
	private int index = -1;


	private OnPlayerCallbackListener callback;
	private OnRecPlayerCallbackListen onRecPlayerCallback;
	/**
	 * fishType 0 is a plain view, 1 a 360 and 2 a 180 fisheye view; the main_* offsets are handed
	 * to the fisheye renderer before each init.
	 */
	private FishEyeInfo fishEyeInfo;
	private GLSurfaceView gl_view1 = null;
	private CVideoRender renderer1 = null;
	private GLSurfaceView gl_view4 = null;
	private CVideoRender renderer4 = null;

	private Thread playthread = null;
	private Thread audiothread = null;
	private boolean playing = false;
	private int playhandle = 0;
	private CVideoParams video_params = null;
	/**
	 * Never changed here, so the native player is always created with format 0.
	 */
	private int pix_fmt = 0;

	/**
	 * 1 draws into renderer1/gl_view1 and 4 into renderer4/gl_view4; other values draw nothing.
	 */
	private int playflag = 1;

	private int audioexist = 0;

	private String myTag = "";
	private int cur_width = 0;
	private int cur_height = 0;
	byte[] buffer0 = null;
	byte[] buffer1 = null;
	byte[] buffer2 = null;
	byte[] jpgbuffer = null;
 PpviewClientInterface onvif_c2s = null;

 private boolean suspend = false;
 private String control = "";
 private VVAudio vvAudio;

 public RecPlayerEx(Activity context, OnRecPlayerCallbackListen onRecPlayerCallback, OnPlayerCallbackListener callback) {
  this.context = context;
  this.callback = callback;

  this.onRecPlayerCallback = onRecPlayerCallback;
  onvif_c2s = PpviewClientInterface.getInstance();
  video_params = new CVideoParams();
  vvAudio = VVAudio.getInstance();
  fishEyeInfo = new FishEyeInfo();
  // Without fisheye info the player uses the plain YUV420 renderer.
  fishEyeInfo.fishType = 0;

 }
	/**
	 * The given fishEyeInfo is kept by reference and read in setSurfaceview and on each size
	 * change, so it must not be null.
	 */
	public RecPlayerEx(Activity context, OnRecPlayerCallbackListen onRecPlayerCallback, OnPlayerCallbackListener callback, FishEyeInfo fishEyeInfo) {
		this.context = context;
		this.callback = callback;

		this.onRecPlayerCallback = onRecPlayerCallback;
		onvif_c2s = PpviewClientInterface.getInstance();
		video_params = new CVideoParams();
		vvAudio = VVAudio.getInstance();
		this.fishEyeInfo = fishEyeInfo;
	}

	/**
	 * Must run before startRecPlayer. Fisheye views render continuously, while the plain view
	 * redraws only when a frame requests it.
	 */
	@SuppressLint("NewApi")
	public void setSurfaceview(GLSurfaceView surfaceview) {
		gl_view1 = surfaceview;
		if (fishEyeInfo.fishType == 0) {
			renderer1 = new CYUV420Render(context);
			gl_view1.setEGLContextClientVersion(2);
			gl_view1.setRenderer(renderer1);// 绑定渲染器
			gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);// 在这个示例中在有数据可用时渲染
		}
		else {
			if(fishEyeInfo.fishType == 1){
				renderer1 = new CYUV420FishEye360Render(context);
			}
			else if(fishEyeInfo.fishType == 2){
				renderer1 = new CYUV420FishEye180Render(context);
			}
			gl_view1.setEGLContextClientVersion(2);
			gl_view1.setRenderer(renderer1);// 绑定渲染器
			gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		}

	}

	/**
	 * Stops any running session first. Returns the value from recPlayerStart, or -1 without
	 * starting threads when the native player can't be created.
	 */
	public int startRecPlayer(String url) {
		stopRecplayer();

		playhandle = onvif_c2s.recPlayerCreate(pix_fmt);
		if (playhandle > 0) {
			int sec = onvif_c2s.recPlayerStart(playhandle, url);
			Log.e("DEBUG", "recPlayerStart "+ sec);
			playing = true;
			playthread = new Thread(new thread_play());// 这个线程是以播放器对象为参数的线程
			playthread.start();
			Log.e("DEBUG", "rec player sec "+ sec);
			return sec;
		} else {
			return -1;
		}

	}

	class thread_play implements Runnable {
		public void run() {

			// Forced to 1, so every session with a valid handle gets an audio thread.
			audioexist = 1;

			if (playhandle > 0) {
				if (audioexist == 1) {
					audiothread = new Thread(new thread_audio());
					audiothread.start();
				}
				do_render(video_params);
			}

		}

	}

	class thread_audio implements Runnable {

		public void run() {
			CAudioParams audio_params = new CAudioParams();
			int ret = 0;
			byte[] buffer = new byte[2048];
			while (playing) {
				synchronized (control) {
					if (suspend) {
						try {
							control.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				ret = onvif_c2s.recPlayerGetAudioFrame( playhandle,
						audio_params, buffer);
				if (ret < 0) {
					try {
						Thread.sleep(40);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}
				// isPlayAudio starts false, so audio is discarded until setIsPlayAudio(true); the
				// frame time is reported either way.
				if(isPlayAudio){
					if(!vvAudio.isTalk()){
						vvAudio.VVAudioWrite(buffer,	audio_params, audio_params.len);
					}
				}
				onRecPlayerCallback.onFrameTimeCallback(ret);
			}
		}
	}

	/**
	 * Wakes suspended threads before clearing playing so both loops can exit, and joins each for
	 * at most 1 s. It then releases the handle and clears the stored frame time to 0 until a new
	 * timed frame arrives.
	 */
	public void stopRecplayer() {

		if (playthread != null) {
			setSuspend(false);
			playing = false;
			try {
				playthread.join(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (audiothread != null) {
				try {
					audiothread.join(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}
		else{
			return;
		}
		playthread = null;
		audiothread = null;
		onvif_c2s.recPlayerRelease(playhandle);
		vvAudio.VVAudioStopPlay();
		playhandle = 0;
		cur_utcTime = 0;
	}

	public void seekRecplayer(int position) {

		if (playthread != null) {
			onvif_c2s.recPlayerSeek(playhandle, position);
		}
	}

 public void setIsPlayAudio(boolean isPlayAudio){
  this.isPlayAudio = isPlayAudio;
 }
 private boolean isPlayAudio = false;

 void do_render(CVideoParams param) {
  CVideoStreamParams video_stream_params = new CVideoStreamParams();
  buffer0 = null;
  buffer1 = null;
  buffer2 = null;

  cur_width = -1;
  cur_height = -1;
  long system_time0 = 0;
  long system_time1 = 0;
  long file_time0 = 0;
  long file_time1 = 0;
  int timeout = 0;
  boolean start = false;
  boolean first = true;
  while (playing) {
   synchronized (control) {
    if (suspend) {
     try {
      control.wait();
     } catch (InterruptedException e) {
      e.printStackTrace();
     }
    }
   }
   int ret = -1;
   synchronized (this) {
    ret = onvif_c2s.recPlayerGetVideoFrame(
      playhandle, video_stream_params, buffer0, buffer1,
      buffer2, cur_width, cur_height);
    // Updated under the lock the time getters take; a frame with ret other than 0, or with a zero
    // datetime, keeps the previous value.
    if(ret == 0){
     if(video_stream_params.datetime != 0){
      cur_utcTime = video_stream_params.datetime;
     }
    }

   }
   if (ret >= 0) {
    onRecPlayerCallback.onFrameTimeCallback(ret);
    if ((cur_width != video_stream_params.width)
      || (cur_height != video_stream_params.height))// 如果分辨率变化需要重新init-openGLrender
    {
     Log.e("DEBUG", video_stream_params.width + "     " + video_stream_params.height);
     cur_width = video_stream_params.width;
     cur_height = video_stream_params.height;

      // Fisheye renderers get the lens offsets before init. The touch listener is reattached on
      // the UI thread because this code runs on the playback thread.
      if(fishEyeInfo.fishType == 1 || fishEyeInfo.fishType == 2) {
       renderer1.setFishEyeOffsize(fishEyeInfo.main_x1_offsize, fishEyeInfo.main_x2_offsize, fishEyeInfo.main_y1_offsize, fishEyeInfo.main_y2_offsize);
       renderer1.init(video_stream_params.width,
               video_stream_params.height,
               video_stream_params.linesize0);
       context.runOnUiThread(new Runnable() {
        @Override
        public void run() {
         gl_view1.setOnTouchListener(renderer1.getFishEyeOnTouchListener());
        }
       });
      }else{
       renderer1.init(video_stream_params.width,
               video_stream_params.height,
               video_stream_params.linesize0);
      }

     callback.GetWidthAndHeight(index,
       video_stream_params.width,
       video_stream_params.height);
     system_time0 = System.currentTimeMillis();
     file_time0 = video_stream_params.timestamp;
     // renderer1's planes become the target buffers for later native calls, whichever view
     // playflag later selects.
     buffer0 = renderer1.get_data0();
     buffer1 = renderer1.get_data1();
     buffer2 = renderer1.get_data2();

     width = video_stream_params.width;
     height = video_stream_params.height;
     linesize = video_stream_params.linesize0;

     callback.OnPlayStatusChanged(index, 1, myTag, 0);
     timeout = 0;
     start = true;
    } else {
     system_time1 = System.currentTimeMillis();
     file_time1 = video_stream_params.timestamp;
     long system_diff = system_time1 - system_time0;
     long file_diff = file_time1 - file_time0;
     // A jump of more than 2000 ms, or a backwards jump, re-anchors on this frame and leaves both
     // diffs at 0, so it is drawn at once.
     if ((file_diff > 2000) || (file_diff < 0)) {
      system_time0 = System.currentTimeMillis();
      file_time0 = video_stream_params.timestamp;
      system_time1 = System.currentTimeMillis();
      file_time1 = video_stream_params.timestamp;
      system_diff = system_time1 - system_time0;
      file_diff = file_time1 - file_time0;
     }
     // Example: with an anchor at file time 0 and clock time 10000, a frame stamped 300 at clock
     // time 10120 sleeps 180 ms. Delays over 500 ms sleep in 100 ms slices so a stop is seen
     // within about 100 ms.
     if (system_diff < file_diff) {
      int delay = (int) (file_diff - system_diff);
      if (delay >= 10) {
       try {
        if (delay > 500) {
         while ((delay > 0) && (playing)) {
          if (delay >= 100) {
           Thread.sleep(100);
          } else {
           Thread.sleep(delay);
          }
          delay = delay - 100;
         }
        } else {
         Thread.sleep(delay);
        }
       } catch (InterruptedException e) {
        e.printStackTrace();
       }
      }
     }
     if(first == true){
      callback.OnCaptureEnable(index);
      first = false;
     }
     // The view checks let frames be consumed without drawing when no view is attached for the
     // selected mode.
     if (playflag == 1 && gl_view1 != null) {
      renderer1.render(buffer0, buffer1, buffer2);
      gl_view1.requestRender();
     }
     else if(playflag == 4 && gl_view4 != null){
      renderer4.render(buffer0, buffer1, buffer2);
      gl_view4.requestRender();
     }
     timeout = 0;
     start = true;
    }
   } else if (ret == -3) {
    // -3: pause until resumed via setSuspend(false)
    setSuspend(true);
   } else {
    timeout++;
    try {
     // Until the first frame arrives, 2000 consecutive failures (about 20 s of 10 ms sleeps) end
     // playback with status -1. After that, failures retry without limit.
     if ((!start) && (timeout == 2000)) {
      playing = false;
      callback.OnPlayStatusChanged(index, -1, myTag, 0);
      break;
     } else {
      Thread.sleep(10);
     }
    } catch (InterruptedException e) {
     e.printStackTrace();
    }
   }

  }

 }
	/**
	 * Precondition: the renderer for the current playflag must be a CYUV420Render, or the cast
	 * throws ClassCastException.
	 */
	public float getMaxXoffset(){
		if(playflag == 1){
			return ((CYUV420Render)renderer1).getMaxXoffset();
		}
		else{
			return ((CYUV420Render)renderer4).getMaxXoffset();
		}
	}

	/**
	 * Sends the point to the renderer for playflag 1 or 4 and requests a redraw; other flags do
	 * nothing. The same cast precondition as getMaxXoffset applies.
	 */
	public void DisplayChange(display_point point) {
		if (playflag == 1) {
			((CYUV420Render)renderer1).DisplayChange(point);
			gl_view1.requestRender();
		}
		else if(playflag == 4){
			((CYUV420Render)renderer4).DisplayChange(point);
			gl_view4.requestRender();
		}
	}

 /**
  * Only clearing the flag notifies; setting it takes effect when each loop next reaches its
  * suspend check.
  */
 public void setSuspend(boolean suspend) {
  this.suspend = suspend;
  if(!suspend){
   synchronized (control) {
    control.notifyAll();
   }
  }
 }
 public boolean isSuspend() {
  return suspend;
 }
 int width,height,linesize;

 /**
  * Frame time in UTC seconds; it is 0 before the first timed frame and after stop.
  */
 private int cur_utcTime;
 /**
  * Adds the zone's raw offset in seconds, e.g. UTC+8 adds 28800; getRawOffset excludes daylight
  * saving, so no DST shift is added.
  */
 public int getFrameLocalTime(){
  synchronized (this) {
   //时区需校正
   Calendar cal = Calendar.getInstance();
   TimeZone zone = cal.getTimeZone();
   return cur_utcTime + zone.getRawOffset() / 1000;
  }
 }
 /**
  * Returns the stored seconds widened to long, with no zone adjustment.
  */
 public long getFrameUtcTime(){

  synchronized (this) {
  int needTime = cur_utcTime  ;
  return needTime;
  }
 }
}
