/*
 * Plays a camera stream into a GLSurfaceView by driving the native client singleton. start_play or
 * startPlayBack first stops any previous session, stores the connection parameters and starts a
 * play thread. That thread creates a native handle according to play_type (0 RTSP URL, 1 device
 * player, 11 time-based playback), starts it, reports audio availability and may start an audio
 * thread. It then loops in do_render, pulling frames into buffers owned by the renderer. The
 * playing flag, together with the identity of playthread, ends both loops. stop_play asks the
 * native side to stop and joins each thread for up to one second. The capture methods copy buffer0
 * under the object lock and encode it to JPEG natively. set_surfaceview must run before playback
 * so that renderer and gl_view exist.
 */
package vv.playlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;

import vv.android.params.CAudioParams;
import vv.android.params.CCommonParams;
import vv.android.params.CVideoParams;
import vv.android.params.CVideoStreamParams;
import vv.playlib.render.CRGB565Render;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.CYUV420Render;
import vv.ppview.PpviewClientInterface;

public class CPlayer {
	
	/**
	 * Passed back in every callback so the listener can tell which player raised it.
	 */
	private int index=-1;
	private GLSurfaceView gl_view = null;
	private CVideoRender renderer = null;
	private Thread playthread = null;
	private boolean playing=false;
	/**
	 * Native session handle; 0 means none. The play thread sets it and clears it only if no newer
	 * session has replaced it.
	 */
	private int playhandle=0;
	private CVideoParams video_params=null;
	/**
	 * 0 selects the YUV420 renderer on GLES2 and 1 selects RGB565; it is also passed to the native
	 * create calls.
	 */
	private int pix_fmt=1;	
	private Thread audiothread = null;
	private Context context;
	private OnPlayerCallbackListener callback;
	private int audioexist=0;
	private String devIP;
	/**
	 * Nonzero lets the audio thread pull frames; set only after a successful native call and reset
	 * to 0 by stop_play.
	 */
	private int audiostatus=0;
	private int p2ptalkexist = 0;
	private int p2pAudioSendsize = 0;
	
	private String myTag = "";
	
	/**
	 * A nonzero value also keeps the audio thread reading frames while audiostatus is 0.
	 */
	private int bTalking = 0;
	
	public void setDevIp(String ip){
		this.devIP = ip;
	}
	
	public CPlayer(Context context, int index, OnPlayerCallbackListener callback)
	{
		this.context = context;
		this.index = index;
		this.callback = callback;
		
		onvif_c2s = PpviewClientInterface.getInstance();
		
		m_voice_talk = VVAudio.getInstance();
		
		video_params = new CVideoParams();
	}
	@SuppressLint("NewApi")
	public void set_surfaceview(GLSurfaceView gl_view)
	{
		this.gl_view = gl_view;
		
		// Only the first character of the release string is used, e.g. "4.4.2" gives 4, which
		// selects pix_fmt 0.
		String flag = Build.VERSION.RELEASE.substring(0, 1);
		if (Integer.parseInt(flag) >= 3) {
			pix_fmt = 0;
		} else {
			pix_fmt = 1;
		}
		
		if(pix_fmt==0){
			renderer = new CYUV420Render(context);
			gl_view.setEGLContextClientVersion(2);  
		}
		else if(pix_fmt==1){
			renderer = new CRGB565Render(context);			          
		}
        
        gl_view.setRenderer(renderer);
        // Frames are drawn only when do_render calls requestRender after filling the buffers.
        gl_view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	}
	public int get_index() {
		return index;
	}
	
	/**
	 * Reuses the renderer built by set_surfaceview, so that method must have run first; GLES2 is
	 * requested only when the first digit is above 3.
	 */
	public void setRender(GLSurfaceView gl_view) {
		this.gl_view = gl_view;
		String flag = Build.VERSION.RELEASE.substring(0, 1);
		if (Integer.parseInt(flag) > 3) {
			gl_view.setEGLContextClientVersion(2);
		}
		this.gl_view.setRenderer(renderer);
		this.gl_view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);		
	}
	
	private String rtsp_url;
	private String dev_id;
	private String user;
	private String pass;
	private int frame_rate;
	private int play_type;
	private int chl_id;
	private int stream_id;
	private String startTime;
	
	private String process_rtsp_url(String rtsp_url){
		String ip;
		ip = rtsp_url.substring(7);
		int pos = ip.indexOf(':');
		if(pos>0)
		{
			ip = ip.substring(0,pos);
		}
		else
		{
			pos = ip.indexOf('/');
			if(pos>0)
			{
				ip = ip.substring(0,pos);
			}
		}
		
		rtsp_url = rtsp_url.replace(ip, "127.0.0.1");
		return rtsp_url;
		
	}
	/**
	 * stop_play runs before the fields are set, so the previous session is torn down using its own
	 * play_type, dev_id and chl_id.
	 */
	public synchronized int  start_play(String rtsp_url,String dev_id,String user,String pass,int index,int frame_rate,int play_type,int chl_id,int stream_id,String myTag)
	{		
		stop_play();
		
		// Only RTSP mode reads rtsp_url; other modes leave the previous value in place.
		if(play_type==0)
		{
			this.rtsp_url = process_rtsp_url(rtsp_url);
		}
		
		this.dev_id= dev_id;
		
		this.user = user;
		this.pass = pass;
		
		this.index = index;
		this.frame_rate = frame_rate;
		this.play_type = play_type;
		this.chl_id = chl_id;
		this.stream_id = stream_id;
		this.myTag = myTag;
				
		// playing must be true before the thread starts, or its render loop would exit at once.
		playing = true;
		playthread = new Thread(new thread_play());
		playthread.start();
		return 0;
	}
	
	/**
	 * Same sequence as start_play, but it keeps startTime for the time-based start used by
	 * play_type 11 and leaves rtsp_url unchanged.
	 */
	public int startPlayBack(String dev_id,String user,String pass,int index,int frame_rate,int play_type,int chl_id,int stream_id,String startTime){
		stop_play();
		this.dev_id = dev_id;
		this.user = user;
		this.pass = pass;
		this.index = index;
		this.frame_rate = frame_rate;
		this.play_type = play_type;
		this.chl_id = chl_id;
		this.stream_id = stream_id;
		this.startTime = startTime;
		playing = true;
		playthread = new Thread(new thread_play());
		playthread.start();
		return 0;
	}
	
	
	public synchronized void stop_play()
	{		
		if(playthread!= null)
		{
			// Cleared first so both loops see it; the native stop calls below then let blocked
			// frame reads return.
			playing = false;

			if(play_type==0)
			{
				onvif_c2s.SuspendPlay(playhandle);
			}
			else if(play_type==1)
			{
				onvif_c2s.PlayerStop(dev_id,chl_id);	
			}else if(play_type == 11){
				onvif_c2s.ReplayerStop(dev_id,chl_id);	
			}
			
			try {
				// The wait is bounded, so a thread may still be running afterwards; nulling
				// playthread below still ends its render loop through the identity check.
				playthread.join(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			if(audiothread!= null)
			{
				try {
					audiothread.join(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			playthread = null;
			audiothread = null;
			
			// The next session's audio thread then idles until Setaudiostatus succeeds again.
			audiostatus = 0;
		}		
	}
	/**
	 * Routes to the native call for the current play_type and records status only when it returns
	 * 0; any failure or unknown type returns -1.
	 */
	public int Setaudiostatus(int status)
	{
		if(play_type==0)
		{
			if(onvif_c2s.Setaudiostatus(playhandle,status)==0)
			{
				audiostatus = status;
				return 0;
			}
		}else if(play_type == 1){
			if(onvif_c2s.SetAudioStatus(dev_id,chl_id,status)==0)
			{
				audiostatus = status;
				return 0;
			}
		}else if(play_type == 11){
			if(onvif_c2s.ReplayeSetAudioStatus(dev_id,chl_id,status)==0)
			{
				audiostatus = status;
				return 0;
			}
		}		
		
		return -1;
	}
		
	/**
	 * After the first size change these point at the renderer's own planes, and the native frame
	 * call writes into them directly.
	 */
	byte[] buffer0 = null;
	byte[] buffer1 = null;
	byte[] buffer2 = null;
	byte[] jpgbuffer = null;	
	private   int cur_width = 0;
	private   int cur_height = 0;
	/**
	 * Geometry of the latest frame size, read by the capture methods.
	 */
	int width,height,linesize; 						

	public CCommonParams get_capture()
	{		
		if(buffer0 == null)
			return null;
		
		byte[] data;		
		synchronized(this)
		{
			// Cloned under the same lock the play thread holds while decoding, so the copy is one
			// whole frame.
			data = buffer0.clone();
		}
		
		// Sized as raw RGB565 (two bytes per pixel), e.g. 640x480 gives 614400 bytes; only the
		// first jpglen bytes are valid.
		byte[] JpegBuffer = new byte[width*height*2];		
		int jpglen = onvif_c2s.c2d_rgb565_to_jpg_fun(width, height,linesize, data,JpegBuffer);
				
		if(jpglen>0)
		{
			CCommonParams params = new CCommonParams();		
			params.len= jpglen;
			params.data = JpegBuffer;
			return params;
		}
		
		return null;
	}
	
	public int get_capture_file(String filename)
	{
		// -99 means no frame size has been received yet; otherwise the native return value is
		// passed through.
		if(buffer0 == null)
			return -99;
		
		byte[] data;		
		synchronized(this)
		{
			data = buffer0.clone();
		}
		int ret = onvif_c2s.c2d_rgb565_to_jpgfile_fun(width, height,linesize, data,filename);
		return ret;
		
	}
	
	/**
	 * Runs on the play thread until playing is cleared, another play thread replaces it, or startup
	 * fails. Buffers start null so the
	 * first native call only reports the frame size.
	 */
	void do_render(CVideoParams video_params)
	{		
		int ret;
		CVideoStreamParams videoparam = new CVideoStreamParams();

		buffer0 = null;
		buffer1 = null;
		buffer2 = null;
		 long curtime = 0;
		 long timestamp = 0;
		 long last_time = 0;
		 long last_timestamp = 0;
		 int init_done = 0;
		 int fails = 0;
		int do_capture = 0;
		// A replaced play thread stops here even if playing is true again for the new session.
		while (playing && playthread == Thread.currentThread()) {
			// Holds the object lock while the native call fills the buffers, so captures never
			// copy a half-written frame.
			synchronized (this) {
				if (play_type == 11) {
					ret = onvif_c2s.ReplayeGetVideoFrame(this.playhandle, videoparam, buffer0, buffer1, buffer2, cur_width,
							cur_height);
				} else {
					ret = onvif_c2s.GetVideoFrame(play_type, this.playhandle, videoparam, buffer0, buffer1, buffer2, cur_width,
							cur_height);
				}

			}
			if (ret == 0) {
				fails = 0;
				init_done = 1;
				// On the first frame the buffers are null, so this call only reports the size. The
				// renderer is then set up, the new buffers are fetched and the timing baseline is
				// reset; the frame is skipped via continue.
				if (videoparam.width != cur_width || videoparam.height != cur_height) {
					cur_width = videoparam.width;
					cur_height = videoparam.height;

					renderer.init(videoparam.width, videoparam.height, videoparam.linesize0);

					callback.GetWidthAndHeight(index, videoparam.width, videoparam.height);
					callback.OnPlayStatusChanged(index, 1,myTag,0);

					curtime = System.currentTimeMillis();
					timestamp = videoparam.timestamp;
					last_time = curtime;
					last_timestamp = timestamp;

					buffer0 = renderer.get_data0();
					buffer1 = renderer.get_data1();
					buffer2 = renderer.get_data2();

					width = videoparam.width;
					height = videoparam.height;
					linesize = videoparam.linesize0;
					continue;
				}

				curtime = System.currentTimeMillis();
				timestamp = videoparam.timestamp;

				// Hold the frame back while the stream runs ahead of the wall clock
				// measured since the last (re)initialisation; waits under 10 ms are skipped.
				if (curtime - last_time < timestamp - last_timestamp) {
					int diff = (int) ((timestamp - last_timestamp) - (curtime - last_time));
					if (diff >= 10) {
						// Example: a stream 300 ms ahead sleeps 300 ms at once, while 800 ms is
						// slept in 100 ms steps so that stop_play can end the wait promptly.
						if (diff > 500)
						{
							try {
								while (diff > 0 && playing) {
									if (diff >= 100) {
										Thread.sleep(100);
										diff -= 100;
									} else {
										Thread.sleep(diff);
										diff = 0;
									}
								}
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}
						} else {
							try {
								Thread.sleep(diff);
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}
						}
					}
				}
				// Fired once per do_render run, just before the first frame is rendered.
				if(do_capture==0){
					callback.OnCaptureEnable(index);
					do_capture=1;
				}
				renderer.render(buffer0, buffer1, buffer2);
				gl_view.requestRender();
				
				
			} else// 播放出现问题了
			{
				// fails resets on every good frame, so the limit below applies only before the
				// first frame, about 20 s at 10 ms per retry.
				fails++;

				try {
					// give up when no frame has arrived after 2000 attempts
					if (init_done == 0 && fails == 2000) {
						playing = false;
						callback.OnPlayStatusChanged(index, -1,myTag,0);
						break;
					}
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				continue;
			}


		}	
	}
	PpviewClientInterface onvif_c2s = null;	
	VVAudio m_voice_talk;
	
	class thread_play implements Runnable {
		public void run() {
			//创建流视频
			audioexist = 0;

			if(play_type==0)
			{
				playhandle = onvif_c2s.createRtspClient(rtsp_url, dev_id, user, pass, pix_fmt,1);
			}
			else if(play_type==1)
			{
				// With a non-empty devIP the player connects to that address directly.
				if (devIP != null && !TextUtils.isEmpty(devIP)) {
					playhandle = onvif_c2s.CreatePlayerIP(dev_id, devIP ,user, pass, chl_id ,pix_fmt);
				} else {
					playhandle = onvif_c2s.CreatePlayer(dev_id, user, pass, chl_id ,pix_fmt);
				}

			}else if(play_type ==11){
				playhandle = onvif_c2s.ReplayerCreate(dev_id, user, pass, chl_id ,pix_fmt);
			}


			// Local copy so the cleanup below acts on this thread's handle even if a newer session
			// has replaced playhandle.
			int handle = playhandle;
			int status = -1;

			if(playhandle>0)
			{
				onvif_c2s.setRtspClientFramerate(playhandle,frame_rate);

				if(play_type==0)
				{
					status = onvif_c2s.StartPlayUrlEx(playhandle);
				}
				else if(play_type==1)
				{
					status = onvif_c2s.StartPlay(dev_id,chl_id,stream_id);
				}else if(play_type == 11){
					status = onvif_c2s.ReplayerStartBytime(dev_id, chl_id,startTime);
				}
			}

			if (playhandle > 0 && status == 0) {					
				if(play_type==0)
				{
					audioexist = onvif_c2s.Streamexists(playhandle);
				}
				else if(play_type==1)
				{
					audioexist = onvif_c2s.PlayerHasAudio(dev_id, chl_id);
				}else if(play_type == 11){
					audioexist = onvif_c2s.ReplayeHasAudio(dev_id, chl_id);
				}
				// Talk support is reported as -1 whenever the native send size is not positive.
				p2ptalkexist = onvif_c2s.p2ptalkenable(playhandle);
				p2pAudioSendsize = onvif_c2s.p2psendsize(playhandle);
				
				if( p2pAudioSendsize <= 0 )
				{
					p2ptalkexist = -1;
				}
				
				callback.OnAudiosStatusChanged(index, audioexist,p2ptalkexist,playhandle,p2pAudioSendsize);

				System.out.println("thread_play,  audioexist=" + audioexist);

				//开始渲染画面
				if(audioexist==1)
				{
					audiothread = new Thread(new thread_audio());
					audiothread.start();
				}
				do_render(video_params);
			} else {
				// Reports -1 if no handle was created, otherwise the native start result.
				callback.OnPlayStatusChanged(index, status,myTag,0);
			}
			
			// Only RTSP sessions are released here; the other types are stopped from stop_play.
			if(handle>0)
			{
				if(play_type==0)
				{
					onvif_c2s.StopPlay(handle);
				}				
			}
			if(playhandle == handle)
				playhandle = 0;
		}
	}
	/**
	 * Polls audio while playing: it sleeps 400 ms while audio is off and no talk is active, and
	 * retries after 40 ms on -4. Any other error ends the thread, and frames are dropped while
	 * talk is in progress.
	 */
	class thread_audio implements Runnable {
		public void run() {
			int status;
			CAudioParams aparam = new CAudioParams();
			byte[] buffer = new byte[2*1024];
			
			while(playing)
			{
				if( audiostatus==0 && bTalking==0){
					try {	
						Thread.sleep(400);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}
				if(play_type == 11){
					status = onvif_c2s.ReplayeGetAudioFrame(playhandle,aparam,buffer);
				}else{
					status = onvif_c2s.GetAudioFrame(play_type,playhandle,aparam,buffer);
				}
				if(status==0)
				{
					if(!m_voice_talk.isTalk())
						m_voice_talk.VVAudioWrite(buffer,aparam,aparam.len);
				}
				else if(status==-4)
				{
					try {	
						Thread.sleep(40);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				else
				{
					break;
				}
			}	
		}
	}

	private boolean  bAudioRecording = false;

}
