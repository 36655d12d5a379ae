/*
 * Checks AesCipher, which takes and returns Base64 text: round trips of several lengths, and the
 * error a bad key raises. The key is 32 ASCII bytes, Base64-encoded.
 */
package com.dallatia.camviewplus.utils.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.util.Base64;

import com.dallatia.camviewplus.exceptions.AesException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cipher the device-import job encrypts the device list with. */
@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    private static final String KEY = Base64.encodeToString("0123456789abcdef0123456789abcdef".getBytes(), Base64.DEFAULT);

    @Test
    public void roundTripPadsEveryLengthToTheBlock() throws Exception {
        // The cases are empty text, one character, exactly 16 characters and a longer JSON array.
        for (String clear : new String[]{"", "x", "0123456789abcdef", "[{\"ip\":\"10.0.0.1\",\"port\":9000}]"}) {
            String enc = AesCipher.encrypt(clear, KEY);
            // Every ciphertext decodes to a whole number of 16-byte blocks.
            assertEquals(0, Base64.decode(enc, Base64.DEFAULT).length % 16);
            assertNotEquals(clear, enc);
            assertEquals(clear, AesCipher.decrypt(enc, KEY));
        }
    }

    @Test
    public void aBadKeyIsAnEncryptError() {
        try {
            // A 5-byte key is not a valid AES key length, so encryption fails.
            AesCipher.encrypt("data", Base64.encodeToString(new byte[5], Base64.DEFAULT));
            fail();
        } catch (AesException e) {
            // The failure comes as an AesException carrying ENCRYPT_ERROR rather than as a raw
            // cipher exception.
            assertEquals(AesException.ENCRYPT_ERROR, e.getCode());
        }
    }
}
