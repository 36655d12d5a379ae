/*
 * Allocates direct byte buffers in native byte order, starting at position 0, for the frame planes
 * that GL texture uploads read.
 */
package vv.playlib.render;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Buffers in the layout GL reads from: direct, native byte order.
 */
public class GraphicsUtil {

	public static ByteBuffer makeByteBuffer(int size) {
		ByteBuffer buffer = ByteBuffer.allocateDirect(size);
		buffer.order(ByteOrder.nativeOrder());
		buffer.position(0);
		return buffer;
	}
}
