/*
 * A plain mutable holder; x and y start at 0 and scale at 1, so a new point shows the whole
 * picture unmoved.
 */
package vv.playlib.render;

/**
 * Which part of the picture a plain renderer shows: scale is the zoom factor (1 shows the whole
 * picture), x and y move the zoomed picture, in view half-widths/half-heights, and are kept within
 * what the zoom allows (see CVideoRender.getMaxXoffset).
 */
public class display_point {
	public float x;
	public float y;
	public float scale = 1.0f;
}
