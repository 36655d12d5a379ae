package vv.android.params;

/**
 * Voice codec settings; all fields stay zero until set.
 */
public class CVoiceParams {
	public int codec;
	/** 语音解码 采样率 */
	public int samplerate;
	/** 通道数 */
	public int channels;
	/** 采样位宽 */
	public int bitrate;
	/** 帧长度 */
	public int buffsize;
}
