/*
 * Decrypts a Base64 string laid out as a one-block IV followed by AES/CBC ciphertext with PKCS5
 * padding. The key is the UTF-8 bytes of the key string, and the plaintext is returned decoded as
 * UTF-8.
 */
package com.ixvono.topup.utils;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Base {
    public static String decrypt(String encryptedString, String secretKey) {
        try {
            // prepare secret key
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");

            // decode the [iv + cipher] string (base64) into a byte[] (iv.length = blockSize)
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedString);

            // extract IV
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES blocks are 16 bytes, so for example 48 decoded bytes split into a 16-byte IV and
            // 32 bytes of ciphertext.
            int blockSize = cipher.getBlockSize();
            byte[] ivByte = new byte[blockSize];
            System.arraycopy(decodedBytes, 0, ivByte, 0, blockSize);
            IvParameterSpec ivParamsSpec = new IvParameterSpec(ivByte);

            // Extract encrypted part
            int encryptedSize = decodedBytes.length - blockSize;
            byte[] encryptedBytes = new byte[encryptedSize];
            System.arraycopy(decodedBytes, blockSize, encryptedBytes, 0, encryptedSize);

            // Decrypt
            cipher.init(Cipher.DECRYPT_MODE, key, ivParamsSpec);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("decoded", e.getMessage().toString());
            e.printStackTrace();
            // Failures such as bad Base64, a key that is not 16, 24 or 32 bytes long, or bad
            // padding all end here, and the method returns the exception message.
            return e.getMessage();
        }
    }
}
