/*
 * A plain holder with public fields and no logic; all three start at 0.
 */
package vv.playlib.render.fishrender;

/**
 * Where a fish-eye view looks: rotations about x and z, in degrees, and the eye's depth.
 */
public class FishPosParam {
	public float Angle_x;
	public float Angle_z;
	public float eyez_pos;
}
