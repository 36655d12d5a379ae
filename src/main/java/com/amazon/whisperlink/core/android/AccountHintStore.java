/*
 * Turns the source's raw account hint into the lowercase hex SHA-256 digest of its UTF-8 bytes, on
 * every call. Nothing is cached, so a changed hint shows at once.
 */
package com.amazon.whisperlink.core.android;

import android.content.Context;

import com.amazon.whisperlink.platform.TokenStore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The account hint in the form it is advertised: a SHA-256 digest (hex) of the hint its source
 * holds, so devices of one account match without showing the account. Null while the source has
 * no hint. The digest needs nothing from the Android context.
 */
public class AccountHintStore implements TokenStore {
    public interface AccountHintSource {
        String getAccountHint();
    }

    private final AccountHintSource source;

    public AccountHintStore(Context context, AccountHintSource source) {
        this.source = source;
    }

    @Override
    public String getAccountHint() {
        String hint = source.getAccountHint();
        if (hint == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(hint.getBytes(StandardCharsets.UTF_8));
            // Each byte becomes two hex digits, so the 32-byte digest gives 64 characters. %02x
            // keeps the leading zero, so byte 0x0a gives "0a", and a negative byte comes out
            // unsigned, so -1 gives "ff".
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this path is not expected; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
