/*
 * Single callback receiving only a player index.
 */
package vv.playlib;

public interface OnVoiceTalkCallbackListener {
	public void OnVoiceTalkCallback(int index);

}
