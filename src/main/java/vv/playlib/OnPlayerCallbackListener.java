/*
 * Callbacks CPlayer invokes from its threads; OnPlayStatusChanged receives myTag as dev_id, with 1
 * on first frame and -1 on timeout.
 */
package vv.playlib;

public interface OnPlayerCallbackListener {
	public void OnPlayStatusChanged(int index, int result,String dev_id,int ctrl_id);
	public void	GetWidthAndHeight(int index, int width, int height);
	public void OnCaptureEnable(int index);
	public void OnAudiosStatusChanged(int index, int result,int p2ptalkexist,int playhandle,int p2pAudioSendsize);
}
