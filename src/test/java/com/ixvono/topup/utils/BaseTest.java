/*
 * Checks that Base.decrypt reads a Base64 string whose first 16 bytes are the AES-CBC IV and whose
 * rest is the PKCS5-padded ciphertext. It also checks that input too short for an IV comes back as
 * an error message rather than as an exception.
 */
package com.ixvono.topup.utils;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseTest {
    @Test
    public void decryptReadsTheIvBeforeTheCiphertext() throws Exception {
        String key = "0123456789abcdef";
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));
        // The 14-byte plaintext pads to one 16-byte block, so the message is 16 IV bytes plus 16
        // ciphertext bytes, 32 in all.
        byte[] sealed = cipher.doFinal("Balance 250 Tk".getBytes(StandardCharsets.UTF_8));
        byte[] message = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, message, 0, iv.length);
        System.arraycopy(sealed, 0, message, iv.length, sealed.length);

        assertEquals("Balance 250 Tk", Base.decrypt(Base64.getEncoder().encodeToString(message), key));

        // Eight bytes cannot hold a 16-byte IV, so the copy fails, and decrypt must return the
        // exception's message as its result.
        assertEquals("arraycopy: last source index 16 out of bounds for byte[8]",
                Base.decrypt(Base64.getEncoder().encodeToString(new byte[8]), key));
    }
}
