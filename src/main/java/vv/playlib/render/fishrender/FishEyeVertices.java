/*
 * Builds the mesh data once in the constructor. put() computes each vertex from a ring and segment
 * index, both its position on the half sphere and its unit texture coordinate. The renderers later
 * copy the arrays into the two FloatBuffers.
 */
package vv.playlib.render.fishrender;

import java.nio.FloatBuffer;

/**
 * The mesh a fish-eye picture is laid on: a half sphere of radius 0.5 round the origin, its pole
 * at (0, 0, -0.5) and its rim at z = 0. The first vertexNums_0 vertices are a fan round the pole,
 * the next vertexNums_1 a strip over the rings below it. Texture coordinates are unit ones: the
 * lens circle fills [0, 1] x [0, 1], the pole at its centre and each ring at a radius
 * proportional to its angle from the pole (equidistant lens); the renderers map them into the
 * picture's lens circle.
 */
public class FishEyeVertices {
	/** Rings from the pole to the rim, and segments round each ring (5 degrees each). */
	private static final int RINGS = 36;
	private static final int SEGMENTS = 72;
	private static final float RADIUS = 0.5f;

	public float[] vetex;
	public float[] texture;
	public FloatBuffer vertexBuff;
	public FloatBuffer textureBuff;
	public int vertexNums_0;
	public int vertexNums_1;

	public FishEyeVertices() {
		// One pole vertex, then SEGMENTS + 1 vertices of ring 1; the first and last of these sit
		// at phi 0 and 2π, which closes the fan: 74 vertices.
		vertexNums_0 = 1 + SEGMENTS + 1;
		// Rings 1 to 35 are each paired with the next ring: 35 × 73 × 2 = 5110 vertices, 5184 in
		// all.
		vertexNums_1 = (RINGS - 1) * (SEGMENTS + 1) * 2;
		int count = vertexNums_0 + vertexNums_1;
		vetex = new float[count * 3];
		texture = new float[count * 2];

		int n = 0;
		put(n++, 0, 0);
		for (int s = 0; s <= SEGMENTS; s++) {
			put(n++, 1, s);
		}
		for (int r = 1; r < RINGS; r++) {
			for (int s = 0; s <= SEGMENTS; s++) {
				put(n++, r, s);
				put(n++, r + 1, s);
			}
		}
	}

	private void put(int index, int ring, int segment) {
		// theta runs from 0 at the pole to π/2 at ring 36, where z is 0 (the rim).
		double theta = Math.PI / 2 * ring / RINGS;
		double phi = 2 * Math.PI * segment / SEGMENTS;
		vetex[index * 3] = (float) (RADIUS * Math.sin(theta) * Math.cos(phi));
		vetex[index * 3 + 1] = (float) (RADIUS * Math.sin(theta) * Math.sin(phi));
		vetex[index * 3 + 2] = (float) (-RADIUS * Math.cos(theta));
		// The texture radius grows linearly with theta: ring 18 (45 degrees) sits at radius 0.25
		// of the unit square.
		float r = 0.5f * ring / RINGS;
		texture[index * 2] = (float) (0.5 + r * Math.cos(phi));
		// t grows with the picture's row, so the sine is subtracted to put positive mesh y above
		// the centre.
		texture[index * 2 + 1] = (float) (0.5 - r * Math.sin(phi));
	}
}
