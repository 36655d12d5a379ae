/*
 * Runs one RTSP, P2P or playback video session through the PpviewClientInterface singleton. A
 * worker thread pulls decoded YUV420 frames, paces them by their timestamps and hands them to an
 * OpenGL renderer; an optional second thread feeds audio frames to the shared VVAudio output. The
 * caller attaches a GLSurfaceView with setSurfaceview1 or setSurfaceview4 before starting, because
 * the render loop uses the renderers those methods create. Every start method first calls
 * stopPlay, stores its parameters and launches thread_play, which creates the native handle,
 * reports audio ability and runs do_render until the playing flag clears. The frame planes are
 * shared by the render loop and the capture methods under this object's monitor, and progress
 * reaches the app as OnPlayerCallbackListener status codes.
 */
package vv.playlib;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Calendar;
import java.util.TimeZone;

import vv.android.params.CAudioParams;
import vv.android.params.CCommonParams;
import vv.android.params.CVideoParams;
import vv.android.params.CVideoStreamParams;
import vv.playlib.render.CVideoRender;
import vv.playlib.render.CYUV420Render;
import vv.playlib.render.display_point;
import vv.playlib.render.fishrender.CYUV420FishEye180Render;
import vv.playlib.render.fishrender.CYUV420FishEye360Render;
import vv.playlib.render.fishrender.FishEyeVideoRender;
import vv.playlib.render.fishrender.VideoVRRender;
import vv.ppview.PpviewClientInterface;

public class CPlayerEx {
	
	
	private static final String TAG = "CPlayerEx";


	long m_connector ; 
	
	/**
	 * fishType 0 selects the plain YUV420 renderer; 1 and 2 select VideoVRRender for view 1, and a
	 * fish-eye renderer for view 4.
	 */
	private FishEyeInfo fishInfo;
	/**
	 * Mode passed to fishEyeVideoRender.init; when it differs from the renderer's getMode(),
	 * do_render re-initialises the renderer on the next frame.
	 */
	private int curFishEyeMode = 0;
	
	private int index = -1;
	private Activity mActivity;
	private GLSurfaceView gl_view1 = null;
	private CVideoRender renderer1 = null;
	private FishEyeVideoRender fishEyeVideoRender = null;

	private GLSurfaceView gl_view4 = null;
	private CVideoRender renderer4 = null;

	private String rtsp_url;
	private String dev_id;
	private String devIP;
	private String user;
	private String pass;
	private int play_type;	/*0:rtsp, 1:P2P, 11:playback*/
	private int frame_rate;
	private int chl_id;
	private int stream_id;
	
	private OnPlayerCallbackListener callback;
	private Thread playthread = null;
	private Thread audiothread = null;
	private boolean playing = false;
	/**
	 * Native handle from the create calls; a value above 0 means creation succeeded, and
	 * thread_play resets it to 0 on exit.
	 */
	private int playhandle	= 0;
	private CVideoParams video_params = null;
	/**
	 * Set to 1 once StartPlay or ReplayerStartBytime has been called; stopPlay calls the suspend
	 * functions only while it is still 0.
	 */
	private int start_play_state = 0;
	private String startTime = null;

	/**
	 * 1 renders to gl_view1 and 4 renders to gl_view4; any other value fetches frames but draws
	 * nothing.
	 */
	private int playMode = 1;
	
	private int audioexist = 0;
	private int p2ptalkexist = 0;
	private int p2pAudioSendsize = 0;
	/**
	 * A nonzero value, or a nonzero bTalking, keeps the audio thread pulling frames instead of
	 * idling. setAudioStatus updates it only when the native call succeeds.
	 */
	private int audiostatus = 0;
	private int bTalking = 0;
	
	private String myTag = "";
	
	private int cur_width = 0;
	private int cur_height = 0;
	/**
	 * Seconds value from the latest frame's datetime, guarded by the monitor; getFrameLocalTime
	 * adds a seconds offset to it.
	 */
	private int cur_utcTime = 0;
	
	private boolean isPlaying = false;
	private boolean isCache= false;
	/**
	 * Last buffering progress reported with status 2; -1 means none is pending.
	 */
	private int cacheProgress = -1;
	/**
	 * Geometry of the current planes, used by the capture methods to encode a copy of them.
	 */
	int width,height,linesize;
	/**
	 * Y, U and V planes obtained from the active renderer after init. The render loop passes them
	 * to the frame fetch and then to render().
	 */
	byte[] buffer0 = null;
	byte[] buffer1 = null;
	byte[] buffer2 = null;
	byte[] jpgbuffer = null;
	PpviewClientInterface onvif_c2s = null;
	VVAudio vvAudio ;

	/**
	 * Forces fishType 0, so both setSurfaceview methods take the plain renderer path.
	 */
	public CPlayerEx(Activity activty,int index,OnPlayerCallbackListener callback){
		this.mActivity = activty;
		this.index = index;
		this.callback = callback;
		onvif_c2s = PpviewClientInterface.getInstance();
		vvAudio = VVAudio.getInstance();
		video_params = new CVideoParams();
		fishInfo = new FishEyeInfo();
		fishInfo.fishType = 0;
	}



	/**
	 * Uses the given FishEyeInfo as is; the setSurfaceview methods read fishInfo.fishType, so it
	 * must not be null.
	 */
	public CPlayerEx(Activity activty,int index,OnPlayerCallbackListener callback,FishEyeInfo fishInfo){
		this.mActivity = activty;
		this.index = index;
		this.callback = callback;
		onvif_c2s = PpviewClientInterface.getInstance();
		vvAudio = VVAudio.getInstance();
		video_params = new CVideoParams();
		this.fishInfo = fishInfo;
	}

	public void setDevIp(String ip){
		this.devIP = ip;
	}


	/**
	 * Records the mode only for fishType 1 and only when it changes; do_render sees the difference
	 * on the next frame and re-initialises the renderer.
	 */
	public void changeFishEyeMode(int fishEyeMode){
		if(fishInfo != null && fishInfo.fishType == 1 && fishEyeMode != curFishEyeMode){
			curFishEyeMode  = fishEyeMode ;
		}
	}

	/**
	 * Needs setSurfaceview1 to have run first, because that is where fishEyeVideoRender is
	 * created.
	 */
	public void startFishEyeCruise(){
			if(fishInfo != null && ( fishInfo.fishType == 1 || fishInfo.fishType == 2 ))
				fishEyeVideoRender.startCruise();
	}
	public void setFishInfo(FishEyeInfo fishInfo){
		this.fishInfo = fishInfo;
	}


	public void setPlayMode(int mode){
		playMode = mode;
	}

	/**
	 * Must run before playback starts. GLSurfaceView needs setEGLContextClientVersion before
	 * setRenderer. The plain renderer draws only when do_render calls requestRender, while the
	 * fish-eye renderer redraws continuously.
	 */
	@SuppressLint("NewApi")
	public void setSurfaceview1(GLSurfaceView surfaceview){
		gl_view1 = surfaceview;
		if(fishInfo.fishType == 0){
		renderer1 = new CYUV420Render(mActivity);
		
		gl_view1.setEGLContextClientVersion(2);
		gl_view1.setRenderer(renderer1);
		gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		}
		else
		{
			if(fishInfo.fishType == 1 || fishInfo.fishType == 2 ) {
				fishEyeVideoRender = new VideoVRRender(mActivity,fishInfo);
				// fishType 1 starts in mode 1 and fishType 2 in mode 0.
				if(fishInfo.fishType == 1)
					curFishEyeMode  = 1;
				else if(fishInfo.fishType == 2)
					curFishEyeMode  = 0;
			}



			gl_view1.setEGLContextClientVersion(2);
			gl_view1.setRenderer(fishEyeVideoRender);
			gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

		}
	}
	
	public void setSurfaceview4(GLSurfaceView surfaceview){
		// Passing null detaches view 4, so do_render skips renderer4.init.
		if(null == surfaceview){
			gl_view4 = null;
			return;
		}
		gl_view4 = surfaceview;
		if(fishInfo.fishType ==0){
		renderer4 = new CYUV420Render(mActivity);
		
		gl_view4.setEGLContextClientVersion(2);
		gl_view4.setRenderer(renderer4);
		gl_view4.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		}
		else
		{

			// fishType 1 gets the 360 renderer; every other nonzero type gets the 180 renderer.
			if(fishInfo.fishType ==1)
				renderer4 = new CYUV420FishEye360Render(mActivity);
			else
			renderer4 = new CYUV420FishEye180Render(mActivity);


			gl_view4.setEGLContextClientVersion(2);
			gl_view4.setRenderer(renderer4);
			gl_view4.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

		}
	}

	/*for callback to app*/
	public int getIndex(){
		return index;
	}
	
	private String process_rtsp_url(String url){
		String ip_address = "127.0.0.1";
		int index = 7;
		String host = url.substring(index);
		
		int left_index = host.indexOf(':');
		if(left_index > 0){
			host = host.substring(0,left_index);
		}else{
			left_index = host.indexOf('/');
			if(left_index > 0){
				host = host.substring(0,left_index);
			}
		}
		url = url.replace(host,ip_address);
		return url;
	}

	/**
	 * @param type	0 rtsp; 1 p2p
	 * */
	public int startPlay(String url,String dev_id,String user,
			String pass,int index,int framerate,int type,int chl_id,int stream_id,String myTag){
		
		if(type == 0){
			rtsp_url = process_rtsp_url(url);
		}
		// Tears down the previous session while its own dev_id, chl_id and play_type are still
		// stored.
		stopPlay();
		this.dev_id = dev_id;
		this.user = user;
		this.pass = pass;
		this.index = index;
		this.frame_rate = framerate;
		this.play_type = type;
		this.chl_id = chl_id;
		this.stream_id = stream_id;
		this.myTag = myTag;
		// Must be set before the thread starts, or do_render's loop would exit at once.
		playing = true;
		playthread = new Thread(new thread_play());
		playthread.start();
		
		return 0;
	}
	
	/**
	 * Shorthand for a P2P live session at 25 fps; index and myTag keep their previous values.
	 */
	public int startPlay(String dev_id,String user,
			String pass,int chl_id,int stream_id){
		
		stopPlay();
		this.dev_id = dev_id;
		this.user = user;
		this.pass = pass;
		this.frame_rate = 25;
		this.play_type = 1;
		this.chl_id = chl_id;
		this.stream_id = stream_id;
		playing = true;
		playthread = new Thread(new thread_play());
		playthread.start();
		
		return 0;
	}
	
	public int startPlayBack(String dev_id,String user,
			String pass,int index,int framerate,int type,int chl_id,int stream_id,String startTime){
		
		stopPlay();
		this.dev_id = dev_id;
		this.user = user;
		this.pass = pass;
		this.index = index;
		this.frame_rate = framerate;
		this.play_type = type;
		this.chl_id = chl_id;
		this.stream_id = stream_id;
		this.startTime = startTime;
		playing = true;
		playthread = new Thread(new thread_play());
		playthread.start();
		
		return 0;
	}
	
	/**
	 * Playback shorthand: type 11, stream 0 and frame rate 0, which thread_play still passes to
	 * setRtspClientFramerate.
	 */
	public int startPlayBack(String dev_id,String user,
			String pass,int chl_id,String startTime){
		
		stopPlay();
		this.dev_id = dev_id;
		this.user = user;
		this.pass = pass;
		this.frame_rate = 0;
		this.play_type = 11;
		this.chl_id = chl_id;
		this.stream_id = 0;
		this.startTime = startTime;
		playing = true;
		playthread = new Thread(new thread_play());
		playthread.start();
		
		return 0;
	}
	
	public void stopPlay(){
		// With no thread there is no session, so nothing is released.
		if(playthread == null){
			return;
		}
		// Clearing the flag ends the do_render and thread_audio loops, which the joins below then
		// wait for.
		playing = false;
		try {
			// Waits for the video thread to finish before the library handles are released.
			playthread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		if(audiothread != null){
			try {
				audiothread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		// Each session type is stopped through its own native calls; for RTSP the handle is
		// usually already 0 here because thread_play clears it on exit.
		if(play_type == 0){
			onvif_c2s.SuspendPlay(playhandle);
		}else if(play_type == 1){
			if(start_play_state == 0)
				onvif_c2s.PlayerSuspend(dev_id,chl_id);
			int ret = onvif_c2s.PlayerStop(dev_id,chl_id);
			Log.e("DEBUG","PlayerStop  ret "+ret);
		}else if(play_type == 11){
			if(start_play_state == 0)
				onvif_c2s.ReplayerSuspend(dev_id,chl_id);
			int ret = onvif_c2s.ReplayerStop(dev_id,chl_id);
			Log.e("DEBUG","ReplayerStop  ret "+ret);
		}
		
		playthread = null;
		audiothread = null;
		
		audiostatus = 0;
		start_play_state = 0;
		
		cur_utcTime = 0;
		isPlaying = false;
		isCache = false;
		cacheProgress = -1;
		
		// Both release calls run whatever the session type was.
		onvif_c2s.ReleasePlayer(dev_id,chl_id);
		onvif_c2s.ReplayerRelease();
		
		vvAudio.VVAudioStopPlay();
	}
	
	public void stopPlayBack(){
		stopPlay();
	}
	
	/**
	 * Returns 0 and records the status only when the native call returns 0; it returns -1
	 * otherwise, including for an unknown play_type.
	 */
	public int setAudioStatus(int status){
		if(play_type == 0){
			if(0 == onvif_c2s.Setaudiostatus(playhandle, status)){
				audiostatus = status;
				return 0;
			}
		}else if(play_type == 1){
			if(0 == onvif_c2s.SetAudioStatus(dev_id,chl_id, status)){
				audiostatus = status;
				return 0;
			}
		}else if(play_type == 11){
			if(0 == onvif_c2s.ReplayeSetAudioStatus(dev_id, chl_id, status)){
				audiostatus = status;
				return 0;
			}
		}
		return -1;
	}
	
	public int playerPtz(int cmd,int step,int speed){
		// dev_id is null until a session has been started.
		if(dev_id == null){
			return -1;
		}
		int ret = onvif_c2s.PlayerPtz(dev_id,chl_id,stream_id,cmd,step,speed);
		return ret;
	}
	
	public int playerStartRec(String filepath,String file_name,int resolution){
		int ret = onvif_c2s.playerStartRec(dev_id, chl_id, filepath, file_name, resolution);
		return ret;
	}
	
	public int playerStopRec(){
		int ret = onvif_c2s.playerStopRec(dev_id, chl_id);
		return ret;
	}
	
	public int playerIsRecording(){
		int ret = onvif_c2s.playerIsRecording(dev_id, chl_id );
		return ret;
	}
	
	/**
	 * Returns null until the render loop has obtained planes. The planes are cloned under the
	 * monitor, which the render loop also holds around each frame fetch, so a new frame cannot be
	 * written during the copy. The output array holds width*height*3/2 bytes, e.g. 1382400 for
	 * 1280x720, and len is the encoded size the library returned.
	 */
	public CCommonParams getCaptureData(){
		int out_len = 0;
		CCommonParams cap_params = null;
		if(buffer0 == null || buffer1 == null || buffer2 == null){
			return cap_params;
		}
		byte[] cur_buffer0,cur_buffer1,cur_buffer2;
		synchronized (this) {
			cur_buffer0 = buffer0.clone();
			cur_buffer1 = buffer1.clone();
			cur_buffer2 = buffer2.clone();
		}

			Log.e("DEBUG","cur_jpgbuffer "+width*height*3/2);
			byte[] cur_jpgbuffer = new byte[width*height*3/2];
			
			out_len = onvif_c2s.c2d_yuv420_to_jpg_fun(
					width, height, linesize, cur_buffer0,
					cur_buffer1, cur_buffer2, cur_jpgbuffer);
			
			if(out_len > 0){
				cap_params = new CCommonParams();
				cap_params.len = out_len;
				cap_params.data = cur_jpgbuffer;
			}

		
		return cap_params;
	}
	
	public int getCaptureFile(String out_filename){
		// -4 means no frame planes exist yet.
		if(buffer0 == null || buffer1 == null || buffer2 == null){
			return -4;
		}
		byte[] cur_buffer0,cur_buffer1,cur_buffer2;
		synchronized (this) {
			cur_buffer0 = buffer0.clone();
			cur_buffer1 = buffer1.clone();
			cur_buffer2 = buffer2.clone();
		}
		return onvif_c2s.c2d_yuv420_to_jpgfile_fun(width, height, linesize, cur_buffer0, 
				cur_buffer1, cur_buffer2, out_filename);
	}

	class thread_play implements Runnable{

		@Override
		public void run() {
			int ret = -1;
			// Cleared first so a failed start reports no audio.
			audioexist = 0;
			if(play_type == 0){
				playhandle = onvif_c2s.createRtspClient(rtsp_url, dev_id, user, pass, 0, 1);
			}else if(play_type == 1){

				// A non-empty devIP creates the player by direct address instead of by device id
				// alone.
				if(devIP!=null && !TextUtils.isEmpty(devIP)){
					playhandle = onvif_c2s.CreatePlayerIP(dev_id,devIP, user, pass, chl_id, 0);
				}
				else
					playhandle = onvif_c2s.CreatePlayer(dev_id, user, pass, chl_id, 0);
			}else if(play_type == 11){
				playhandle = onvif_c2s.ReplayerCreate(dev_id, user, pass, chl_id, 0);
			}

			if(playhandle > 0){
				onvif_c2s.setRtspClientFramerate(playhandle,frame_rate);
				if(play_type ==0){
					ret = onvif_c2s.StartPlayUrlEx(playhandle);
				}else if(play_type ==1){
					ret = onvif_c2s.StartPlay(dev_id, chl_id, stream_id);
					start_play_state = 1;
					Log.e("DEBUG","StartPlay   "+ret);
				}else if(play_type ==11){
					ret = onvif_c2s.ReplayerStartBytime(dev_id, chl_id, startTime);
					start_play_state = 1;
					Log.e("DEBUG","ReplayerStartBytime   "+startTime+"    "+ret);
				}
			}

			// Both the handle creation and the start call must have succeeded.
			if(playhandle > 0 && ret == 0){		/*create player and play succeeded*/

				if(play_type == 0){
					audioexist = onvif_c2s.Streamexists(playhandle);
				}else if(play_type == 1){
					audioexist = onvif_c2s.PlayerHasAudio(dev_id,chl_id);
				}else if(play_type == 11){
					audioexist = onvif_c2s.ReplayeHasAudio(dev_id,chl_id);
				}
				p2ptalkexist = onvif_c2s.p2ptalkenable(playhandle);
				p2pAudioSendsize = onvif_c2s.p2psendsize(playhandle);
				
				// Talk-back is reported as -1 when the send size is not positive, whatever
				// p2ptalkenable returned.
				if ( p2pAudioSendsize <= 0 )
					p2ptalkexist = -1;

				callback.OnAudiosStatusChanged(index,audioexist,p2ptalkexist,playhandle,p2pAudioSendsize);

				// The audio thread runs only when the library reports exactly 1.
				if(audioexist == 1){
					audiothread = new Thread(new thread_audio());
					audiothread.start();
				}
				// Blocks this thread until playing is cleared or the loop exits on an error.
				do_render(video_params);
				
			}else{
				/*create player or play failed*/
				callback.OnPlayStatusChanged(index,ret,myTag,0);
			}

			/*play stopped or failed, then stop the rtsp client*/
			if(playhandle > 0){
				// Only the RTSP client is stopped here; P2P and playback are stopped in stopPlay.
				if(play_type == 0){
					onvif_c2s.StopPlay(playhandle);
				}
			}
			
			playhandle = 0;
		}
		
	}
	
	class thread_audio implements Runnable{

		@Override
		public void run() {
			int ret = -1;
			CAudioParams audio_stream_params = new CAudioParams();
			// A 2048-byte buffer that receives each audio frame.
			byte[] audio_stream_data = new byte[1024*2];
			while(playing){
				// While audio is off and no talk is active, the thread polls the flags every 400
				// ms.
				if(audiostatus == 0 && bTalking == 0){
					try {
						Thread.sleep(400);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}
				// Uses the same monitor as the video fetch, so audio and video native calls never
				// overlap.
				synchronized (CPlayerEx.this) {
					if(play_type == 11){
						ret = onvif_c2s.ReplayeGetAudioFrame(playhandle, audio_stream_params, audio_stream_data);
					}else{
						ret = onvif_c2s.GetAudioFrame(play_type, playhandle, audio_stream_params, audio_stream_data);
					}
				}
				
				// 0 means a frame arrived and it is written unless VVAudio is in talk mode; a
				// negative value means no data and a retry after 40 ms; a positive value ends the
				// thread.
				if(ret == 0){
					if(!vvAudio.isTalk()){
						Log.e("DEBUG","audio_stream_params  "+audio_stream_params.sample_rate+"    "+audio_stream_params.bit_rate);
						vvAudio.VVAudioWrite(audio_stream_data, audio_stream_params, audio_stream_params.len);
					}
				}
				else if(ret < 0){
					try {
						Thread.sleep(40);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				else{
					break;
				}
			}
		}
		
	}
	
	/**
	 * Slides the view from one view-height above into place over 3.5 s, using JumpInterpolator.
	 */
	private void beginTransAtranslationYnimation(View view) {
		ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationY",  new float[]{-(view.getHeight()), 0});
		translationX.setInterpolator(new JumpInterpolator());
		translationX.setDuration(3500);
		translationX.start();
	}
	
	/**
	 * Three parabolic segments that reach 1.0 at 0.4, 0.8 and 1.0, dipping to 0.5 at 0.6 and to
	 * 0.75 at 0.9, giving a bounce. Example: at 0.8, 12.5*0.04+0.5 = 1.0.
	 */
	class JumpInterpolator implements TimeInterpolator {      
	    public JumpInterpolator() {  
      
	    }
	    @Override
		public float getInterpolation(float input) {
			if(input <= 0.4f){
				return 6.25f * input * input;
			}else if(input <= 0.8f){
				return 12.5f * (input - 0.6f) * (input - 0.6f) + 0.5f; 
			}else{
				return 25f * (input - 0.9f) * (input - 0.9f) + 0.75f;
			}
		}
	}  

	
	void do_render(CVideoParams video_params){
		int ret = -1, stream_did_init = 0;
		CVideoStreamParams video_stream_params = new CVideoStreamParams();
		int null_frame_count = 0;
		int first_frame_flag = 0;
		long last_render_time = 0;
		long last_time_stamp = 0;
		// Each session starts with no planes and zero size, so the first frame with a nonzero size
		// always triggers renderer init.
		buffer0 = null;
		buffer1 = null;
		buffer2 = null;
		cur_width = 0;
		cur_height = 0;
		
		while(playing){
			synchronized (this) {
				if(play_type == 11){
					ret = onvif_c2s.ReplayeGetVideoFrame(playhandle, video_stream_params, buffer0, buffer1, buffer2, cur_width, cur_height);
				}else{
					ret = onvif_c2s.GetVideoFrame(play_type, playhandle, video_stream_params, buffer0, buffer1, buffer2, cur_width, cur_height);
				}
				
				// A datetime of 0 leaves the last known time in place.
				if(ret == 0 && video_stream_params.datetime != 0){
					cur_utcTime = video_stream_params.datetime;
				}
			}
			
			if(ret == 0){
				// A zero-size frame still counts as proof that the stream is alive, but nothing is
				// drawn.
				if(video_stream_params.width == 0 || video_stream_params.height ==0){
					null_frame_count = 0;
					stream_did_init = 1;
					continue;
				}
				// Re-initialises when the frame size or the fish-eye mode changes.
				if(cur_width != video_stream_params.width ||
						cur_height != video_stream_params.height ||
						(fishEyeVideoRender != null && fishEyeVideoRender.getMode() != curFishEyeMode) ){

					cur_width = video_stream_params.width;
					cur_height = video_stream_params.height;
					if(fishInfo.fishType ==1 || fishInfo.fishType == 2 ) {
						fishEyeVideoRender.init(video_stream_params.width, video_stream_params.height, video_stream_params.linesize0, curFishEyeMode);
						// Posted to the UI thread because it sets a listener on the view.
						mActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								gl_view1.setOnTouchListener(fishEyeVideoRender.getFishEyeOnTouchListener());
							}
						});
					}else
						renderer1.init(video_stream_params.width, video_stream_params.height, video_stream_params.linesize0);

					if(null != gl_view4){
						renderer4.init(video_stream_params.width, video_stream_params.height, video_stream_params.linesize0);
					}

					callback.GetWidthAndHeight(index, video_stream_params.width, video_stream_params.height);

					// Resets the pacing baseline so the new geometry starts without a backlog.
					last_render_time = System.currentTimeMillis();
					last_time_stamp = video_stream_params.timestamp;

					/*the renderer owns the frame buffers after (re)init*/
					if(fishInfo.fishType == 1 ||fishInfo.fishType == 2) {
						buffer0 = fishEyeVideoRender.get_data0();
						buffer1 = fishEyeVideoRender.get_data1();
						buffer2 = fishEyeVideoRender.get_data2();
					}else
					{
					buffer0 = renderer1.get_data0();
					buffer1 = renderer1.get_data1();
					buffer2 = renderer1.get_data2();}

					// Without planes nothing can be drawn, so playback ends with status -1.
					if(buffer0 == null || buffer1 == null || buffer2 == null){
						playing = false;
						callback.OnPlayStatusChanged(index, -1, myTag, 0);
						break;
					}
					Log.e("DEBUG",buffer0.length+"   "+buffer1.length+"   "+buffer2.length+"   linesize0"+video_stream_params.linesize0);
					width = video_stream_params.width;
					height = video_stream_params.height;
					linesize = video_stream_params.linesize0;
                    
					// Status 1 tells the app that video is playing.
					callback.OnPlayStatusChanged(index, 1, myTag, 0);
					isPlaying = true;
					null_frame_count = 0;
					stream_did_init = 1;
					// The frame that triggered init is not drawn.
					continue;
				}

				// Leaving buffering reports status 3 and resets the baseline, so the time spent
				// buffering does not turn into a long sleep.
				if(isCache){
					isCache = false;
					last_render_time = System.currentTimeMillis();
					last_time_stamp = video_stream_params.timestamp;
					callback.OnPlayStatusChanged(index, 3, myTag, 0);
					cacheProgress = -1;
				}

				long cur_time = System.currentTimeMillis();
				long time_stamp = video_stream_params.timestamp;

				// Wall time since the baseline; a timestamp lower than the baseline's restarts the
				// baseline.
				long time_stamp_interval = cur_time - last_render_time;
				if(time_stamp < last_time_stamp){
					last_render_time = System.currentTimeMillis();
					last_time_stamp = video_stream_params.timestamp;
				}
				// Stream time since the baseline, treated as milliseconds. Example: baseline wall
				// 1000 with timestamp 5000, and a frame with timestamp 5200 arriving at wall 1120,
				// gives 200 - 120 = 80 ms of sleep.
				long render_interval = time_stamp - last_time_stamp;

				/*wait until the frame's timestamp catches up with the wall clock*/
				if(time_stamp_interval < render_interval ){
					int sleep_time = (int) (render_interval - time_stamp_interval);
					// Waits under 10 ms are skipped. Waits over 500 ms sleep in 100 ms slices that
					// check playing, so stopPlay is not held up.
					if(sleep_time >= 10){
						if(sleep_time > 500){
							try {
								while(sleep_time > 0 && playing){
									if(sleep_time >= 100){
										Thread.sleep(100);
									}else{
										Thread.sleep(sleep_time);
									}
									sleep_time -= 100;
								}
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}else{
							try {
								Thread.sleep(sleep_time);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				}
				
				// OnCaptureEnable fires once per session, after the first paced frame.
				if(first_frame_flag == 0){
					callback.OnCaptureEnable(index);
					first_frame_flag = 1;
				}
				
				if(this.playMode == 1 && gl_view1 != null){
					{
						if(fishInfo.fishType == 1||fishInfo.fishType == 2){
							fishEyeVideoRender.render(buffer0,buffer1,buffer2);
						}
						else
						renderer1.render(buffer0,buffer1,buffer2);

						gl_view1.requestRender();
					}
				}else if(this.playMode == 4 && gl_view4 != null){
					renderer4.render(buffer0,buffer1,buffer2);
					gl_view4.requestRender();
				}
				
				null_frame_count = 0;
				stream_did_init = 1;
			}else if(ret > 0){
				// A positive result is buffering progress; status 2 is reported only when the
				// value changes.
				if(!isCache){
					isCache = true;
				}
				if(cacheProgress != ret){
					cacheProgress = ret;
					callback.OnPlayStatusChanged(index, 2, myTag, cacheProgress);
				}
			}else{
				// Each miss sleeps 10 ms, and any good frame resets the count. 3000 misses before
				// the stream initialised end the session with -1; 1000 misses after it played end
				// it with -99.
				null_frame_count ++;
				try {
					if(stream_did_init == 0 && null_frame_count == 3000){
						playing = false;
						callback.OnPlayStatusChanged(index, -1, myTag, 0);
						break;
					}
					if(isPlaying && null_frame_count == 1000){
						playing = false;
						callback.OnPlayStatusChanged(index, -99, myTag, 0);
						break;
					}
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Fish-eye types report a fixed 1.0; other paths ask the renderer for the current mode.
	 */
	public float getMaxXoffset(){
		
		if(playMode == 1){
			if(fishInfo.fishType == 1 || fishInfo.fishType == 2)
				return 1.0f;
			else

			return renderer1.getMaxXoffset();
		}else{
			return renderer4.getMaxXoffset();
		}
	}

	/**
	 * getRawOffset is in milliseconds and excludes daylight saving. Example: an offset of 28800000
	 * adds 28800 seconds. Returns 0 until a frame has carried a datetime.
	 */
	public long getFrameLocalTime(){
		synchronized (this) {
			if(cur_utcTime > 0){
				Calendar cal= Calendar.getInstance();
				TimeZone tz = cal.getTimeZone();
				return cur_utcTime + tz.getRawOffset()/1000;
			}
		}
		return 0;
	}
	
	public long getFrameUtcTime(){
		synchronized (this) {
			return cur_utcTime;
		}
	}
	
	/**
	 * In mode 1 the change is ignored for fish-eye types, whose renderer handles its own touch
	 * input.
	 */
	public void DisplayChange(display_point point){
		if(playMode == 1){
			if(fishInfo.fishType != 1 && fishInfo.fishType != 2) {
				renderer1.DisplayChange(point);
				gl_view1.requestRender();
			}
		}else if(playMode == 4){
			renderer4.DisplayChange(point);
			gl_view4.requestRender();
		}
	}
}
