/*
 * Loads five native libraries once when the class initialises and declares the native entry points
 * the app calls, mostly through the shared instance from getInstance. The signatures fall into
 * handle families: the createConnect calls return a long that later methods take as connHandle,
 * while the player, replayer, recorded-player and MP4 calls pass int or long ids from a create
 * call to the calls that use and release them. Calls flow the other way through OnClientCallback,
 * which hands its arguments to whatever listener setOnMessageCallback last stored on that
 * instance.
 */
package vv.jnilib;

import vv.android.params.CAudioParams;
import vv.android.params.CCStreamStatParams;
import vv.android.params.CCommonParams;
import vv.android.params.CVideoStreamParams;
import vv.android.params.CVoiceParams;

public class onviflib {
	
	/**
	 * Per instance and package-private; while null, OnClientCallback drops its arguments.
	 */
	OnMessageCallbackListener 	m_callback = null;
	/**
	 * Forwards all five arguments unchanged and in order, so data arrives as id, len as tag1 and
	 * type as tag2; the listener runs on whichever thread calls this method.
	 */
	public void OnClientCallback(int data,int len, int type, byte[] rawdata ,int rawdatalen){
		if(m_callback != null) {
			m_callback.on_message_callback(data,len,type,rawdata,rawdatalen); 
		}else {
			return ;
		}
	}
	/**
	 * Static, unlike the other native methods, so it can run from the static initializer before
	 * any instance exists.
	 */
	public static native void jniinit();
	static {		
		// Each load throws UnsatisfiedLinkError if its library is absent; an error here fails
		// class initialisation, and later uses of onviflib then fail with NoClassDefFoundError.
		System.loadLibrary("t2u");
		System.loadLibrary("opus");
		System.loadLibrary("vvonvif_cli");
        System.loadLibrary("vvmp4");
		System.loadLibrary("p2ponvif_pro");
		// Called only after all five loads so its native symbol is already available; this block
		// runs once per class loader, before the first instance or static call.
		onviflib.jniinit();
		
	}
	
	private static onviflib instance = null;
	/**
	 * Synchronized lazy creation gives one shared instance; the implicit constructor is still
	 * public, so new onviflib() makes a separate object with its own m_callback.
	 */
	public static synchronized onviflib getInstance() {
		if (instance == null) {
			instance = new onviflib();
		}
		return instance;
	}
	
	/**
	 * Receives what OnClientCallback forwards; its parameter names differ from that method's, but
	 * positions match.
	 */
	public interface OnMessageCallbackListener{
		public void on_message_callback(int id, int tag1, int tag2, byte[] data, int datalen);
	}
	
	/**
	 * Replaces any earlier listener on this instance; passing null stops forwarding.
	 */
	public void setOnMessageCallback(OnMessageCallbackListener  callback){
		m_callback = callback;
	}
	
	
	
	/**
	 * JNI binds each native method by package, class and method name, so renaming any of them
	 * makes the first call throw UnsatisfiedLinkError.
	 */
	public native int onvifinit();
	public native void onvifuninit();
	public native int startsearch();
	public native int stopsearch();
	public native int startsearchSm();
	public native int p2ptalkenable(int enable);
	public native int p2psendsize(int size);
	public native int setPreConnectUUIDs(String uuids);	
	/**
	 * The three create calls differ in how the peer is given (uuid, domain, or p2pdid with type
	 * and key), but all return a long, the type that getConnectPort, releaseConnect and later
	 * connHandle parameters take.
	 */
	public native long createConnect(String uuid,String user,String password);
	public native long createConnectIP(String domain,String user,String password);
	public native long createConnectDH(String p2pdid, int p2pnettype, String p2pkey);
	
	public native int getConnectPort(long connHandle);
	public native long releaseConnect(long connHandle);
	
	public native int bind(long connHandle, String email,String user,String password,String distinctId,String phoneType,String devName,int timeZone);	
	public native int bindLang(long connHandle, String email,String user,String password,String distinctId,String phoneType,String devName,int timeZone, String lang);
	public native int cliBind(long connHandle, String user, String userPwd, String newUser, String newUserPwd, String userTK, String userMAC, int timeZone);
	public native int cliSetpass(long connHandle, String user, String userPwd, String userPwdNew);
	
	public native int getdevinfo(long connHandle, String user, String password, CCommonParams commParam, byte[] devinfo);
	
	public native int setnetifsettings(String netdev, String ssid, String encry, String passpassword);
	public native int stopsetnetifsettings();
	
	public native int getnetifsettings(String devid,String user,String password,String intername);
	
	public native int stopgetnetifsettings();
	
	/**
	 * StartPlay, CreatePlayer, CreatePlayerIP and StartPlayUrl return int, the type the playerid
	 * methods below take; StopPlay, SuspendPlay and the Player-prefixed pair are separate native
	 * symbols.
	 */
	public native int StartPlay(int channel,int streamtype);
	public native int StopPlay(int playerid);
	public native int SuspendPlay(int playerid);
	public native int PlayerStop(int playerid);
	public native int PlayerSuspend(int playerid);
	
	public native int Streamexists(int playerid);	

	/**
	 * The two int lengths travel as separate arguments next to the arrays; the Java side does not
	 * derive them from the array sizes.
	 */
	public native int GetVideoFrame(int playerid,int used,CVideoStreamParams framParam, byte[] yuvdata, byte[] argb565data, byte[] orgidata, int argb565bufforlen, int orgidatalen);
	public native int GetAudioFrame(int playerid ,int used,CAudioParams audioParam,byte[] phcstartcodeheaders);
	public native int GetAudioStatus(int playerid );
	public native int Setaudiostatus(int playerid ,int status);
	/**
	 * Setaudiostatus and SetAudioStatus differ only in case; JNI symbol names are case sensitive,
	 * so they bind to two distinct native functions.
	 */
	public native int SetAudioStatus(int playerid ,int status);
	public native int PlayeHasAudio(int playerid);
	public native int playerPtz(int player,int utime,int mtime,int ptzCmd,int ptzParam1,int ptzParam2);

	/**
	 * Recording calls take the connection's long handle, not the int player id used by the
	 * playback calls above.
	 */
	public native int playerStartRec(long connHandle, String filename, String streamtype, int maxtime);
	public native int playerStopRec(long connHandle);
	public native int playerIsRecording(long connHandle);
	public native int playerGetStreamStat(long connHandle, CCStreamStatParams statParam);
	
	public native int StartPlayUrl(String url,String url_user,String url_pwd, String httpUrl,int streamtype,int timeout );
	public native int StartPlayUrlEx(int playerid );
	
	
	public native int ReleasePlayer(int playerid);
	
	public native int CreatePlayer(String host,String user,String pwd,int port,int channel);
	public native int CreatePlayerIP(String host,String user,String pwd,int port,int channel);
	
	/**
	 * Returns the int that the Replayer and Replaye methods below take as ReplayeId.
	 */
	public native int ReplayerCreate(String host,String user,String pwd,int port,int channel);
	public native int ReplayerStartBytime(int ReplayeId,String time);
	public native int ReplayerStop(int ReplayeId);
	public native int ReplayerSuspend(int ReplayeId);
	public native int ReplayerRelease(int ReplayeId);
	
	public native int ReplayeGetVideoFrame(int ReplayeId,CVideoStreamParams framParam, byte[] yuvdata, byte[] argb565data, byte[] orgidata, int argb565bufforlen, int orgidatalen);
	public native int ReplayeGetAudioFrame(int ReplayeId,CAudioParams audioParam,byte[] phcstartcodeheaders);
	public native int ReplayeGetAudioStatus(int ReplayeId);
	public native int ReplayeSetAudioStatus(int ReplayeId,int status);
	public native int ReplayeHasAudio(int ReplayeId);

	/**
	 * Same parameter lists as playerStartRec and its two companions, but bound to separate native
	 * symbols.
	 */
	public native int rePlayerStartRec(long connHandle, String filename, String streamtype, int maxtime);
	public native int rePlayerStopRec(long connHandle);
	public native int rePlayerIsRecording(long connHandle);
	
	public native int wifistartconfig(String devssid, String ssid);
	public native int wifistartconfigEx(String devssid, String ssid, String ssidpass, String extra1, String extra2);
	public native void wifistopconfig();	
	/**
	 * c2dencrypt and c2sencrypt take one string, while s2cdecrypt takes a client and a server
	 * string; all three return a String.
	 */
	public native String c2dencrypt(String data);
	public native String c2sencrypt(String data);
	public native String s2cdecrypt(String clientdata, String serverdata);
	
	/**
	 * Each encoder comes in two forms that share every parameter but the last: a byte array
	 * destination or a file path.
	 */
	public native int yuv420jpg(int srcwidth,int srcheight,int bitRate,
			byte[] yuvY,byte[] yuvU,byte[] yuvV,byte[] destdata);
	public native int yuv420jpgfile(int srcwidth,int srcheight,int bitRate,
			byte[] yuvY,byte[] yuvU,byte[] yuvV,String destfile);
	
	public native int rgb565jpg(int srcwidth,int srcheight,int bitRate,
			byte[] rgbdata,byte[] destdata);
	public native int rgb565jpgfile(int srcwidth,int srcheight,int bitRate,
			byte[] rgbdata,String destfile);
	
	/**
	 * sendaudio is keyed by an int connId and voicetalkstart by a long connHandle, while
	 * voicetalkget, voicetalksend and voicetalkstop carry no handle or id.
	 */
	public native int sendaudio(int connId,byte[] date,int datelen);
	public native int voicetalkstart(long connHandle, int channel, String streamtype, String param);
	public native int voicetalkget(byte[] date);
	public native int voicetalksend(byte[] date,int datelen);
	public native int voicetalkstop();
	public native int voicetalkgetparam(CVoiceParams voiceParam);
	
	public native int setFisheyeType(long connHandle, int channel, int installtype);
	public native int getFisheyeType(long connHandle, int channel, CCommonParams commParam);
	
	public native int setImageMirror(long connHandle, int channel, int mirror);
	public native int getImageMirror(long connHandle, int channel, CCommonParams commParam);
	
	public native int setArmConfig(long connHandle, int channel, String times);
	public native int getArmConfig(long connHandle, int channel, CCommonParams commParam, byte[] times);	
	
	public native int getArmStatus(long connHandle, int channel);
	public native int setArmStatus(long connHandle, int channel, int armstatus);
	
	
	public native int getRectrlSchedule(long connHandle, int schId, CCommonParams commParam, byte[] times);
	public native int setRectrlSchedule(long connHandle, int schId, String times);
	
	public native int createRtspClient(String devid,String user_name,String password, String extra, int timeout, int port);
	public native int setRtspClientFramerate(int conn, int framerate);
	
	public native int upgradeFirmware(long connHandle, String firmwareurl, String version);

	
	public native int getSetupQrcode(String ssid, String userpass, String ssidpass, String timezone, String serverip, String serveraddr, byte[] p2pkey);
	public native int getSdcardInfo(long connHandle, CCommonParams commParam, byte[] buffer); 
	
	public native int getEventLog(long connHandle, int eventType, int sort, CCommonParams pageParam, byte[] buffer);
	public native int getEventPic(long connHandle, int eventType, String format_event_id, int imgSize, String picName);
	
	public native int formatSdcard(long connHandle);
	
	/**
	 * trchlClose and trchlSend pass no handle after trchlOpen, whereas the Ex forms pass
	 * connHandle on every call.
	 */
	public native int trchlOpen(long connHandle);	
	public native int trchlOpenEx(long connHandle);
	public native int trchlClose();
	public native int trchlCloseEx(long connHandle);
	public native int trchlSend(byte[] buffer, int length);
	public native int trchlSendEx(long connHandle, byte[] buffer, int length);
	
	public native int ptzCtrl(long connHandle, int channel, int h264fps, int ptzCmd, int ptzParam);
	
	public native int extSensorSetInfo(long connHandle, int channel, String sensorid, String location, int wakeup, int wakeupnum);
	public native int extSensorSetSubChlInfo(long connHandle, int channel, String valuekey, int subtype, String location, int wakeup);
	
	
	public native int extSensorRemoteControlSwitch(long connHandle, int channel, String sensorid, int subtype, int isopen);
	
	public native int getNetifSettings(long connHandle, CCommonParams commParam, byte[] buffer);
	public native int setNetifSettings(long connHandle, String cmdjson);
	
	public native int reboot(long connHandle);
	
	public native int extSensorRemove(long connHandle, int channel, String sensorid);
	
	public native int g711uEncode(byte[] indata,byte[] outdata,int inlen);
	public native int g711uDecode(byte[] indata,byte[] outdata,int inlen);

    /**
     * Init returns nothing, so unlike vvsonicModulatorDelete it reports no status code.
     */
    public native void vvsonicModulatorInit();
    public native int vvsonicModulatorModulate(byte[] audio, int length);
    public native int vvsonicModulatorDelete();
    public native int vvsonicModulatorGetBuffer(byte[] buff, int maxlen);

	public native int getDevTimeZone(long connHandle);
    public native int setDevTimeZone(long connHandle, int timezone);

	public native int customerCmd(long connHandle, byte[] indata, int inlen);

    public native int cliinitex(String iniJson, int memory, String key);

    public native int playbackGetDateList(long connHandle, int channel,  int target,  String date,  CCommonParams commParam, byte[] buffer);
    public native int playbackGetMinList(long connHandle, int channel,  int target,  String min,  CCommonParams commParam, byte[] buffer);
    public native int playbackGetFileCount(long connHandle, int channel,  int target,  String min,  CCommonParams commParam);
    public native int playbackGetCap(long connHandle,  CCommonParams commParam,  byte[] buffer);
    /**
     * Returns the long handle that the track, write and uninit calls take; each write call also
     * carries a long dts for its buffer.
     */
    public native long vvMp4Init(String filename, int fps);
    public native int vvMp4CreateVideoTrack(long handle, int width, int height, int fps);
    public native int vvMp4CreateAudioTrack(long handle, int channels, int samplerate, int samples, int samplebits);
    public native int vvMp4WriteVideo(long handle, byte[] data, int len, long dts);
    public native int vvMp4WriteAudio(long handle, byte[] data, int len, long dts);
    public native int vvMp4Uninit(long handle);

    /**
     * Takes only a frame rate and returns the int that the remaining recPlayer methods take as
     * playerid.
     */
    public native int recPlayerCreate(int fps);
    public native int recPlayerStart(int playerid, String filename);
    public native int recPlayerSeek(int playerid, int sec);
    public native int recPlayerStop(int playerid);
    public native int recPlayerGetVideoFrameOrgi(int playerid, CVideoStreamParams framParam, byte[] orgidata );
    public native int recPlayerGetVideoFrame(int playerid, CVideoStreamParams framParam, byte[] yuvdata, byte[] argb565data, byte[] orgidata, int argb565bufforlen, int orgidatalen);
    public native int recPlayerGetAudioFrame(int playerid, CAudioParams audioParam, byte[] orgidata);
    public native int recPlayerRelease(int playerid);

	public native int switchAppStatus(int status);
	
	public native int scanWifiList(long connHandle, CCommonParams commParam, byte[] buffer);

	/**
	 * Both sensor calls take an int code_type next to the connection handle; extSensorGetList also
	 * takes a page number.
	 */
	public native int extSensorMatch(long connHandle, int code_type, CCommonParams matchParam, byte[] result);
	public native int extSensorGetList(long connHandle, int code_type, int page, CCommonParams commParam, byte[] buffer);
}
