/*
 * Receives video frames and audio buffers, each call carrying a user value plus timing and format
 * data.
 */
package vv.android.params;

public interface OnLibOnvifMediaStreamFeed {
    /**
     * Each of the three image arrays arrives with its own length argument, apart from bufLen.
     */
    void OnVideoStreamFeed(int user, int width, int height, int frameCount,
                           int timeStamp, int strFormat, int bufLen, byte[] imgData1,
                           int imgData1Len, byte[] imgData2, int imgData2Len, byte[] imgData3,
                           int imgData3Len);

    void OnAudioStreamFeed(int user, int playhandle, int pts, int type,
                           int len, int chn, byte[] buff,
                           int buflen);

}
