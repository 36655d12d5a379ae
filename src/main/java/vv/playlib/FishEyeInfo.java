/*
 * Serializable fisheye description: a type code plus four main and four sub float offsets, passed
 * to the VR renderer.
 */
package vv.playlib;

import java.io.Serializable;

public class FishEyeInfo implements Serializable {

	public int fishType;
	
	public float main_x1_offsize;
	public float main_y1_offsize;
	
	public float main_x2_offsize;
	public float main_y2_offsize;
	
	public float sub_x1_offsize;
	public float sub_y1_offsize;
	
	public float sub_x2_offsize;
	public float sub_y2_offsize;
	
	/**
	 * 实现序列化
	 */
	private static final long serialVersionUID = 7614094093153273478L;

}
