/*
 * Shows one still image file through a fisheye VR renderer. setSurfaceview builds the renderer
 * from FishEyeInfo and picks the starting mode. startPreviewPic decodes the file and sizes the
 * renderer to it, attaches the renderer's touch listener on the UI thread, converts the bitmap
 * into the renderer's Y/U/V planes and renders once. Continuous render mode keeps redrawing that
 * frame, so setSurfaceview must come first.
 */
package vv.playlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;

import vv.playlib.render.fishrender.FishEyeVideoRender;
import vv.playlib.render.fishrender.VideoVRRender;
import vv.ppview.PpviewClientInterface;

public class FishEyePicEx {

	private static final String TAG = "FishEyePicEx";
	private Activity mActivity;
	private int index = -1;
	private GLSurfaceView gl_view1 = null;

	private FishEyeVideoRender fishEyeVideoRender = null;

	// 当前的模式
	private int curFishEyeMode = 0;
	
	private FishEyeInfo fishInfo;
	private int picWidth ,picHeight;
	
	private String file_path;

	public FishEyePicEx(Activity mActivity, FishEyeInfo fishInfo,String file_path) {
		this.mActivity = mActivity;
		onvif_c2s = PpviewClientInterface.getInstance();
		this.fishInfo = fishInfo;
		this.file_path = file_path;
	}

	@SuppressLint("NewApi")
	public void setSurfaceview(GLSurfaceView gl_view1) {
		this.gl_view1 = gl_view1;
		fishEyeVideoRender = new VideoVRRender(this.mActivity, fishInfo);
		// Type 1 starts in mode 1 and type 2 in mode 0; any other type keeps mode 0.
		if (fishInfo.fishType==1) {
			curFishEyeMode = 1;
		}else if(fishInfo.fishType==2){
			curFishEyeMode = 0;
		}

		this.gl_view1.setEGLContextClientVersion(2);
		this.gl_view1.setRenderer(fishEyeVideoRender);
		this.gl_view1.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
	}


	public void startPreviewPic() {
		do_render();
	}

	public void stopPreviewPic() {

	}


	private void do_render() {

		buffer0 = null;
		buffer1 = null;
		buffer2 = null;
		
		Bitmap bitmap = BitmapFactory.decodeFile(file_path);
		picWidth = bitmap.getWidth();
		picHeight = bitmap.getHeight();
		
		// The line size equals the width because the Y plane holds one byte per pixel, matching
		// the layout Bmp2YUV writes.
		fishEyeVideoRender.init(picWidth, picHeight, picWidth, curFishEyeMode);
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				gl_view1.setOnTouchListener(fishEyeVideoRender.getFishEyeOnTouchListener());

			}
		});
		buffer0 = fishEyeVideoRender.get_data0();
		buffer1 = fishEyeVideoRender.get_data1();
		buffer2 = fishEyeVideoRender.get_data2();
		
		// The bitmap is recycled inside this call and is not used afterwards.
		Bmp2YUV.getYUV420sp(picWidth, picHeight, buffer0, buffer1, buffer2, bitmap);
		fishEyeVideoRender.render(buffer0, buffer1, buffer2);
		
	}
	byte[] buffer0 = null;
	byte[] buffer1 = null;
	byte[] buffer2 = null;
	int linesize;
	PpviewClientInterface onvif_c2s = null;

	private boolean suspend = false;

}
