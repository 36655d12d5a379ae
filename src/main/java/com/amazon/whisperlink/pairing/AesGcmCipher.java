package com.amazon.whisperlink.pairing;

import com.amazon.whisperlink.util.AppLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A simple utility class that encrypts or decrypts data using AES-GCM.
 * Base64 encoding and decoding are also provided.
 */
public class AesGcmCipher {

    /**
     * Kept as spelled; only used as the tag passed to AppLog.error when decoding hits a character
     * outside the table.
     */
    private static final String LOG_TAG = "AesGcmCypher";

    private static final String ALGORITHM = "AES";                      // The algorithm to use.
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";   // Use GCM with no padding.
    /**
     * Keys must decode to exactly 32 bytes, so only AES-256 keys are accepted.
     */
    private static final int KEY_LENGTH = 32;                           // Fixed key length.

    // Alphabet used for base64 encoding.
    private static final String BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    // Create decoding table.
    private static int[] DECODE_TABLE = createDecodeTable();

    public static class CipherException extends Exception {
        public CipherException(String s) { super(s); }
        public CipherException(String s, Exception e) { super(s,e); }
        public CipherException(Exception e) { super(e); }

    }

    // Decoded key passed in to the constructor.
    private byte[] key;

    // increasing nonce.
    private long nonce;

    /**
     * Shared across instances; only used to pick each instance's starting nonce.
     */
    public static final Random RANDOM = new SecureRandom();

    /**
     * Constructs a cypher with a key represented by a base64 encoded string.
     */
    public AesGcmCipher(String key) throws CipherException {
        // Decoding errors surface here as CipherException before the length check runs.
        this.key = decodeBase64(key);

        if ( this.key.length != KEY_LENGTH ) {
            throw new CipherException("Key is not base64 encoded! Decoded key is not " + KEY_LENGTH + " bytes long.");
        }
        // Random start so separate instances sharing a key are unlikely to begin at the same nonce
        // value.
        nonce = RANDOM.nextLong();
    }

    /**
     * Encrypt plainText bytes with the stored key and return a base64 encoded string.  The synchronized ensures the
     * uniqueness of the nonce value.
     */
    public synchronized String encrypt(byte[] plainText) throws CipherException {
        try {
            // Incremented before use, so the random start value itself is never sent; overflow
            // wraps to Long.MIN_VALUE and keeps counting.
            nonce = nonce+1;
            // The IV is the 8-byte big-endian nonce, and the same bytes are prefixed to the output
            // so decrypt can recover them.
            byte[] nonceBytes = ByteBuffer.allocate(8).putLong(nonce).array();
            SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM);
            IvParameterSpec ivSpec = new IvParameterSpec(nonceBytes);
            // Requests the "BC" provider by name; if it is not registered, getInstance fails and
            // the error is wrapped below.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION, "BC");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] data = cipher.doFinal(plainText);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Output layout is 8 nonce bytes then ciphertext with the GCM tag, which decrypt
            // expects in this order.
            baos.write(nonceBytes);
            baos.write(data);

            return encodeBase64(baos.toByteArray());
        } catch ( Exception e ) {
            // Every failure, including provider and IO errors, reaches the caller as a
            // CipherException.
            throw new CipherException(e);
        }
    }

    /**
     * Description: Decrypt encryptedWithNonce base64 string with the stored key
     * @param encryptedWithNonce base64 encoded encrypted bytes plus nonce
     * @return plainText decrypted bytes
     */
    public synchronized byte[] decrypt(String encryptedWithNonce) throws CipherException {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(decodeBase64(encryptedWithNonce));
            // Local array shadows the nonce field, so decrypting never changes the encrypt
            // counter.
            byte[]  nonce = new byte[8];
            // Read 8 bytes from the buffer.
            if ( 8 != bais.read(nonce) ) {
                throw new CipherException("Failed to read nonce bytes from data.");
            }
            // Everything after the first 8 bytes is the ciphertext plus tag, so a payload of only
            // 8 bytes yields an empty array.
            byte[] encrypted = new byte[bais.available()];
            // Read the rest.
            if ( encrypted.length != bais.read(encrypted) ) {
                throw new CipherException("Failed to read encrypted bytes from data.");
            }
            SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM);
            IvParameterSpec ivSpec = new IvParameterSpec(nonce);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION, "BC");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // doFinal checks the GCM tag, so a wrong key, altered nonce or altered ciphertext
            // throws and is wrapped as CipherException.
            return cipher.doFinal(encrypted);
        } catch ( Exception e ) {
            throw new CipherException(e);
        }
    }

    /**
     * Description: Base64 decodes base64String
     * @param base64String base64 encoded bytes
     * @return decoded bytes
     */
    private byte[] decodeBase64(String base64String) throws CipherException {
        // Null or fewer than 4 characters is rejected, which also keeps the charAt(length - 2)
        // padding check in range.
        if ( base64String == null || base64String.length() < 4 ) {
            throw new CipherException("Encoded String too short");
        }

        // The length is assumed to be a multiple of 4; the loop below reads 4 characters per 3
        // output bytes.
        int numberOfCharactersToDecode = base64String.length();
        // Maximum number of bytes expected from number of characters to decode.
        int maxNumberOfBytes = (numberOfCharactersToDecode / 4) * 3;
        // Example: "QUJD" is 4 characters, so up to 3 bytes; "QUI=" gives 2 and "QQ==" gives 1.
        int outputSize;       // The number of bytes in the output array.
        int lastGroupBytes;   // Bytes decoded from the final padded group.
        // Check for padding at the end of the string.
        if ( base64String.charAt(numberOfCharactersToDecode - 1) == '=' ) {
            outputSize = maxNumberOfBytes - 1;
            // A second padding character leaves one byte in the final group.
            if ( base64String.charAt(numberOfCharactersToDecode - 2) == '=' ) {
                lastGroupBytes = 1;
                outputSize--;
            } else {
                lastGroupBytes = 2;
            }
        } else {
            // If there is no padding
            outputSize = maxNumberOfBytes;
            lastGroupBytes = 0;
        }
        // Create the output array.
        byte[] output = new byte[outputSize];
        int sourceIndex = 0;
        int destinationIndex = 0;

        try {
            // Process every four characters worth of data.
            // Don't touch the bytes that will have padding.
            while(destinationIndex < outputSize - lastGroupBytes){
                // A character above 'z' indexes past the table and is caught below; other
                // characters outside the alphabet map to 0 silently.
                int combined = DECODE_TABLE[base64String.charAt(sourceIndex++)];
                combined <<= 6;
                combined += DECODE_TABLE[base64String.charAt(sourceIndex++)];
                combined <<= 6;
                combined += DECODE_TABLE[base64String.charAt(sourceIndex++)];
                combined <<= 6;
                combined += DECODE_TABLE[base64String.charAt(sourceIndex++)];
                output[destinationIndex++] = (byte)((combined>>16) & 0xFF);
                output[destinationIndex++] = (byte)((combined>>8) & 0xFF);
                output[destinationIndex++] = (byte)(combined & 0xFF);
            }
            // Process the remaining bytes that have padding.
            if ( outputSize != maxNumberOfBytes ) {
                int combined = DECODE_TABLE[base64String.charAt(sourceIndex++)] << 18;
                combined += DECODE_TABLE[base64String.charAt(sourceIndex++)] << 12;
                if ( lastGroupBytes == 2 ) {
                    combined += DECODE_TABLE[base64String.charAt(sourceIndex++)] << 6;
                }
                output[destinationIndex++] = (byte)((combined>>16) & 0xFF);
                // With one padding character output has room for a second byte; with two it does
                // not.
                if ( destinationIndex < output.length ) {
                    output[destinationIndex++] = (byte) ((combined >> 8) & 0xFF);
                }
            }
        } catch ( ArrayIndexOutOfBoundsException e ) {
            AppLog.error(LOG_TAG, "Illegal base64 character (something over 'z') found while decoding");
            throw new CipherException("Illegal encoding character in base64 string to decode");
        }

        return output;
    }

    /**
     * Base64 encodes input into a string.
     */
    private String encodeBase64(byte[] input) {
        // Pad input to make divisible by three.
        String toReturn = "";
        byte[] padded;
        // Example: 10 input bytes leave remainder 1, so 2 zero bytes are added to reach 12.
        int padAmount = input.length % 3;
        if ( padAmount != 0 ) {
            padAmount = 3 - padAmount;
        }
        padded = new byte[input.length + padAmount];
        System.arraycopy(input, 0, padded, 0, input.length);
        // Each step turns 3 bytes into 4 alphabet characters; padded.length is a multiple of 3, so
        // i+2 is always in range.
        for ( int i = 0; i < padded.length - 1; i = i + 3 ) {
            int combined = padded[i]&0xFF;
            combined<<=8;
            combined+=(padded[i+1]&0xFF);
            combined<<=8;
            combined+=(padded[i+2]&0xFF);
            toReturn+=BASE64_ALPHABET.charAt((combined>>18) & 0x3F);
            toReturn+=BASE64_ALPHABET.charAt((combined>>12) & 0x3F);
            toReturn+=BASE64_ALPHABET.charAt((combined>>6) & 0x3F);
            toReturn+=BASE64_ALPHABET.charAt(combined & 0x3F);
        }
        // Lop off padding, end string in correct padding.
        toReturn = toReturn.substring(0,toReturn.length()-padAmount) + "==".substring(0,padAmount);
        return toReturn;
    }

    /**
     * Builds the lookup table that maps each base64 alphabet character to its value.
     */
    private static int[] createDecodeTable(){
        // Entries for characters outside the alphabet stay 0.
        int[] decodeTable = new int[123]; // Large enough to index 'z', the highest character in the alphabet.
        for (int i=0; i < 64; i++ ) {
            char alphabetCharacter = BASE64_ALPHABET.charAt(i);
            int alphabetCharacterIndex = (int) alphabetCharacter;
            decodeTable[alphabetCharacterIndex] = i;
        }
        return decodeTable;
    }
}
