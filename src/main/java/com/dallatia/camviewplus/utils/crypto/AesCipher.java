/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode, taking the key and producing the
 * ciphertext as Android Base64 text. Both directions decode the key the same way and use its first
 * 16 bytes as the IV. The cipher itself adds no padding, so Pkcs7Padding adds the padding before
 * encrypting and strips it after decrypting. Any failure is reported as an AesException carrying
 * an encrypt or decrypt code.
 */
package com.dallatia.camviewplus.utils.crypto;

import android.util.Base64;

import com.dallatia.camviewplus.exceptions.AesException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具，填充方式为PKCS7
 */
public class AesCipher {
    /**
     * With NoPadding the cipher rejects input whose length is not a multiple of 16 bytes, so the
     * text must be padded by hand before encryption.
     */
    private static final String transformation = "AES/CBC/NoPadding";
    private static Charset charset = Charset.forName("UTF-8");

    public static String encrypt(String clearText, String key) throws AesException {
        try {
            byte[] sk = createSecretKeyBytes(key);
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(sk, "AES");
            // The IV is read from bytes 0 to 15 of the decoded key, so a key shorter than 16 bytes
            // fails here and surfaces as ENCRYPT_ERROR.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(sk, 0, 16));
            byte[] inputByte = clearText.getBytes(charset);
            //填充方式为PKCS7的填充
            byte[] padding = Pkcs7Padding.createPadding(inputByte.length);
            // Example: 20 text bytes get 12 pad bytes, giving 32 bytes in total, while 32 text
            // bytes get a whole extra 16-byte block, giving 48.
            ByteBuffer buffer = ByteBuffer.allocate(inputByte.length + padding.length);
            buffer.put(inputByte).put(padding);
            byte[] finalByte = cipher.doFinal(buffer.array());
            return Base64.encodeToString(finalByte, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            throw new AesException(AesException.ENCRYPT_ERROR);
        }
    }

    public static String decrypt(String encrypted, String key) throws AesException {
        try {
            byte[] sk = createSecretKeyBytes(key);
            SecretKeySpec keySpec = new SecretKeySpec(sk, "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(sk, 0, 16));
            byte[] decryptedBytes = Base64.decode(encrypted, Base64.DEFAULT);
            byte[] finalByte = cipher.doFinal(decryptedBytes);
            //填充方式为PKCS7的填充
            byte[] removeByte = Pkcs7Padding.removePadding(finalByte);
            return new String(removeByte, charset);
        } catch (Exception e) {
            e.printStackTrace();
            throw new AesException(AesException.DECRYPT_ERROR);
        }
    }


    private static byte[] createSecretKeyBytes(String key) throws AesException {
        return Base64.decode(key,Base64.DEFAULT);
    }

}
