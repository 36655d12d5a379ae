/*
 * Exception for failed AES encryption or decryption that carries which of the two failed as an int
 * code.
 */
package com.dallatia.camviewplus.exceptions;

/**
 * AES 加解密失败
 */
public class AesException extends Exception {
    public static final int ENCRYPT_ERROR = 1;
    public static final int DECRYPT_ERROR = 2;

    private final int code;

    public AesException(int code) {
        // Only ENCRYPT_ERROR gives "encrypt error"; any other code, including an unknown one such
        // as 7, gives "decrypt error".
        super(code == ENCRYPT_ERROR ? "encrypt error" : "decrypt error");
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
