/*
 * Adds and removes PKCS7-style padding for 16-byte blocks around a cipher that does no padding of
 * its own.
 */
package com.dallatia.camviewplus.utils.crypto;

import java.nio.charset.Charset;
import java.util.Arrays;

class Pkcs7Padding {
    private static Charset charset=Charset.forName("utf-8");
    private static int blockSize = 16;

    static byte[] createPadding(int length) {
        //补位
        //PKCS7
        int padLen = Pkcs7Padding.blockSize - length % Pkcs7Padding.blockSize;
        if (padLen == 0) {
            padLen = blockSize;
        }
        char pad = chr(padLen);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < padLen; i++) {
            stringBuilder.append(pad);
        }
        // Each pad char has a value below 17, so UTF-8 encodes it as one byte and the result is
        // exactly padLen bytes long.
        return stringBuilder.toString().getBytes(charset);
    }
    static byte[] removePadding(byte[] decrypted) {
        //最后一个字节为补位长度
        byte b = decrypted[decrypted.length-1];
        // 去掉补位字符串
        byte pad = 0;
        // If the last byte is outside 1 to 16, nothing is stripped and the data is returned
        // unchanged.
        if (b >= 1 && b <= 16) {
            pad = b;
        }
        return Arrays.copyOfRange(decrypted,0,decrypted.length-pad);
    }
    private static char chr(int a) {
        byte target = (byte) (a & 0xFF);
        return (char) target;
    }
}
