/*
 * Hashes the UTF-8 bytes of the text with MD5 and writes the 16 bytes as 32 hex digits.
 */
package vv.tool.tool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes as 32 lower-case hex digits; used to sign every server request.
 */
public class tool_md5 {

	public static String getMD5Str(String text) {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this is reached only on a broken runtime.
			throw new IllegalStateException(e);
		}
		byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
		StringBuilder sb = new StringBuilder(32);
		for (byte b : digest) {
			// The & 0xff keeps a negative byte from sign-extending: -1 gives 'ff', not 'ffffffff';
			// %02x pads 0x0a to '0a'.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
