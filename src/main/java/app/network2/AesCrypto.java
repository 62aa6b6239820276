/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, exchanging ciphertext as
 * Base64 without line breaks. Both directions derive the key from the given string through
 * buildKey and use the shared IV field. As a result, decrypt only reverses text that encrypt
 * produced with the same key string. Empty input is returned unchanged in both directions.
 */
package app.network2;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class AesCrypto {
    public static final byte[] IV = new byte[0];

    // Uses at most the first 16 bytes of the key string as the AES key.
    public static SecretKeySpec buildKey(String key) {
        SecretKeySpec keySpec = null;
        // A null or empty key yields null rather than a key spec.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        byte[] keyBytes = new byte[16];
        byte[] keyStringBytes = key.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(keyStringBytes, "this as java.lang.String).getBytes(charset)");
        // Key bytes come from the UTF-8 encoding: a 20-byte key keeps its first 16 bytes, while a
        // 5-byte key fills the first 5 positions and leaves the other 11 at zero.
        System.arraycopy(keyStringBytes, 0, keyBytes, 0, 16 <= keyStringBytes.length ? 16 : keyStringBytes.length);
        keySpec = new SecretKeySpec(keyBytes, "AES");
        return keySpec;
    }

    public static String decrypt(String key, String text) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Empty text is returned as is, before any cipher work.
        if (text.length() == 0) {
            return text;
        }
        SecretKeySpec keySpec = buildKey(key);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(IV));
        // Expects Base64 in the NO_WRAP form that encrypt writes; the decrypted bytes are read
        // back as UTF-8.
        byte[] decoded = Base64.decode(text, Base64.NO_WRAP);
        byte[] decrypted = cipher.doFinal(decoded);
        Intrinsics.checkNotNullExpressionValue(decrypted, "cipher.doFinal(textBytes)");
        return new String(decrypted, Charsets.UTF_8);
    }

    public static String encrypt(String key, String text) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String result = null;
        // Null and empty text are both returned unchanged, so a null input yields null rather than
        // a ciphertext.
        if (text == null) {
            return text;
        }
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        SecretKeySpec keySpec = buildKey(key);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(IV));
        byte[] textBytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(textBytes, "this as java.lang.String).getBytes(charset)");
        byte[] encrypted = cipher.doFinal(textBytes);
        result = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        return result;
    }
}
