/*
 * Plays a recorded stream through the native client singleton. startRecPlayer creates a native
 * player handle, starts it with the URL and launches a playback thread; that thread starts an
 * audio thread and then runs the video loop in do_render. The video loop pulls frames into buffers
 * owned by the GL renderer, paces them by their timestamps and asks the GLSurfaceView to redraw,
 * while the audio loop writes frames to the shared VVAudio output. Both loops share the playing
 * and suspend flags and wait on the control lock while suspended. set_surfaceview must be called
 * before playback, and stopRecplayer ends the threads and releases the handle.
 */
package vv.playlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;

import vv.android.params.CAudioParams;
import vv.android.params.CVideoParams;
import vv.android.params.CVideoStreamParams;
import vv.playlib.render.CRGB565Render;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.CYUV420Render;
import vv.ppview.PpviewClientInterface;

public class RecPlayer {
	private static final String TAG = "RecPlayer";
	private Context context;
	private int index = -1;

	private OnPlayerCallbackListener callback;
	private OnRecPlayerCallbackListen onRecPlayerCallback;
	private GLSurfaceView gl_view = null;
	private CVideoRender renderer = null;

	private Thread playthread = null;
	private Thread audiothread = null;
	private boolean playing = false;
	private int playhandle = 0;
	private CVideoParams video_params = null;
	/**
	 * 0 selects the YUV420 OpenGL ES 2 renderer and 1 the RGB565 renderer; the same value is
	 * passed to recPlayerCreate.
	 */
	private int pix_fmt = 0;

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

 public RecPlayer(Context context, OnRecPlayerCallbackListen onRecPlayerCallback, OnPlayerCallbackListener callback) {
  this.context = context;
  this.callback = callback;

  this.onRecPlayerCallback = onRecPlayerCallback;
  onvif_c2s = PpviewClientInterface.getInstance();
  video_params = new CVideoParams();
  vvAudio = VVAudio.getInstance();

  // Uses the major number of the release string, e.g. "4.4.2" gives 4 and so format 0; only a
  // major below 3 gives 1.
  if (Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]) >= 3) {
   pix_fmt = 0;
  } else {
   pix_fmt = 1;
  }
 }

	public void setPlayFlag(int flag) {
		playflag = flag;
	}

	/**
	 * Must run before startRecPlayer, because do_render uses renderer and gl_view directly. Each
	 * call creates a new renderer matching pix_fmt and binds it to the view.
	 */
	@SuppressLint("NewApi")
	public void set_surfaceview(GLSurfaceView surfaceview) {
		gl_view = surfaceview;
		if (pix_fmt == 0) {
			renderer = new CYUV420Render(context);// 获取OpenGL语言实现的全彩色显示
			gl_view.setEGLContextClientVersion(2);
		} else if (pix_fmt == 1) {
			renderer = new CRGB565Render(context);// 获取Android 平台实现的彩色显示
		}

		gl_view.setRenderer(renderer);// 绑定渲染器
		gl_view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);// 在这个示例中在有数据可用时渲染
	}

	/**
	 * Binds the renderer from an earlier set_surfaceview to another surface, keeping its state; a
	 * GLES 2 context is requested only when the major release number is above 3.
	 */
	public void setRender(GLSurfaceView surfaceview) {
		gl_view = surfaceview;
		if (Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]) > 3) {
			gl_view.setEGLContextClientVersion(2);
		}
		gl_view.setRenderer(renderer);// 绑定渲染器
		gl_view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);// 在这个示例中在有数据可用时渲染
	}

	public int get_index() {
		return index;
	}

	/**
	 * Stops any running session first, so each instance has at most one live handle. Returns the
	 * value from recPlayerStart, or -1 without starting threads when the native player can't be
	 * created.
	 */
	public int startRecPlayer(String url) {
		stopRecplayer();

		playhandle = onvif_c2s.recPlayerCreate(pix_fmt);
		if (playhandle > 0) {
			int sec = onvif_c2s.recPlayerStart(playhandle, url);
			Log.e("DEBUG", "recPlayerStart "+ sec);
			// Must be true before the thread starts, since both loops exit as soon as they see it
			// false.
			playing = true;
			playthread = new Thread(new thread_play());// 这个线程是以播放器对象为参数的线程
			playthread.start();
			Log.e("DEBUG", "rec player sec "+ sec);
			return sec;
		} else {
			return -1;
		}

	}

	/**
	 * Starts the audio thread, then runs the video loop on this same thread, so joining playthread
	 * waits for the video loop.
	 */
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
			// Reused for every audio frame; audio_params.len is passed as the length to write.
			byte[] buffer = new byte[2048];
			while (playing) {
				// The wait is not in a loop, so a wakeup only rechecks playing after one pass.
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
				// No audio frame yet: back off 40 ms and poll again without reporting a time.
				if (ret < 0) {
					try {
						Thread.sleep(40);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}
				// Audio is dropped while VVAudio is in talk mode, but the frame time is still
				// reported.
				if(!vvAudio.isTalk()){
					vvAudio.VVAudioWrite(buffer,	audio_params, audio_params.len);
				}
				onRecPlayerCallback.onFrameTimeCallback(ret);
			}
		}
	}

	/**
	 * Clears suspend before playing so that threads parked on control wake up and can see playing
	 * false. Each join waits at most 1 s. When no session is running it returns at once, so
	 * calling it twice does nothing extra.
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
	}

 /**
  * The first native call gets null buffers and -1 dimensions, so the first good frame always
  * counts as a size change. A frame that changes the size only reinitialises the renderer and is
  * not drawn.
  */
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
   }
   if (ret >= 0) {
    onRecPlayerCallback.onFrameTimeCallback(ret);
    if ((cur_width != video_stream_params.width)
      || (cur_height != video_stream_params.height))// 如果分辨率变化需要重新init-openGLrender
    {
     cur_width = video_stream_params.width;
     cur_height = video_stream_params.height;
     renderer.init(video_stream_params.width,
       video_stream_params.height,
       video_stream_params.linesize0);
     callback.GetWidthAndHeight(index,
       video_stream_params.width,
       video_stream_params.height);
     callback.OnPlayStatusChanged(index, 1, myTag, 0);
     // Anchors pacing: later frames are timed against this clock time and this frame's timestamp.
     system_time0 = System.currentTimeMillis();
     file_time0 = video_stream_params.timestamp;
     // The renderer's planes become the target buffers for later native calls, so frames land
     // directly in what render draws.
     buffer0 = renderer.get_data0();
     buffer1 = renderer.get_data1();
     buffer2 = renderer.get_data2();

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
     // diffs at 0, so the frame is drawn without waiting.
     if ((file_diff > 2000) || (file_diff < 0)) {
      system_time0 = System.currentTimeMillis();
      file_time0 = video_stream_params.timestamp;
      system_time1 = System.currentTimeMillis();
      file_time1 = video_stream_params.timestamp;
      system_diff = system_time1 - system_time0;
      file_diff = file_time1 - file_time0;
     }
     // Example: with an anchor at file time 1000 and clock time 50000, a frame stamped 1600 that
     // arrives at clock time 50400 has file_diff 600 and system_diff 400, so it sleeps 200 ms.
     // Delays under 10 ms are skipped.
     if (system_diff < file_diff) {
      int delay = (int) (file_diff - system_diff);
      if (delay >= 10) {
       try {
        // Long waits are split into 100 ms slices so a stop is noticed; 730 ms becomes seven 100
        // ms sleeps and one 30 ms sleep.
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
     renderer.render(buffer0, buffer1, buffer2);
     gl_view.requestRender();
     timeout = 0;
     start = true;
    }
   } else if (ret == -3) {
    // -3: pause until resumed via setSuspend(false)
    setSuspend(true);
   } else {
    // Until the first frame arrives, the 2000th consecutive failure (about 20 s of 10 ms sleeps)
    // ends playback with status -1. After that, failures retry without limit.
    timeout++;
    try {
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
  * The flag is set before waiters are notified, so a thread that reaches its suspend check after
  * the notify already sees it cleared.
  */
 public void setSuspend(boolean suspend) {
		// Only clearing the flag notifies; setting it takes effect when each loop next reaches its
		// suspend check.
		this.suspend = suspend;
		if(!suspend){
			synchronized (control) {
				control.notifyAll();
			}
		}
	}

	public void seekRecplayer(int position) {

		// Seeks only while a session thread exists; the position goes to the native player
		// unchanged.
		if (playthread != null) {
			onvif_c2s.recPlayerSeek(playhandle, position);
		}
	}

	public boolean isSuspend() {
		return suspend;
	}

	/**
	 * Geometry from the latest size change, written by the video loop.
	 */
	int width,height,linesize;

}
