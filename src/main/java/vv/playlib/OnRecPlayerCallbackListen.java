package vv.playlib;

public interface OnRecPlayerCallbackListen {
/**
 * 回调时间戳
 * @param timeStampSec:时间戳
 */
	public void onFrameTimeCallback(int timeStampSec);
}
