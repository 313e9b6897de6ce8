/*
 * Encrypts and decrypts whole byte arrays with AES in CBC mode with PKCS7 padding. Each call
 * builds a new Cipher from the caller's IV and raw key bytes and keeps no state, so decrypt only
 * recovers the data when it gets the same IV and key that encrypt used.
 */
package com.elrador.cocos2dutils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptManager {
    public static byte[] encrypt(byte[] ivArr, byte[] keyArr, byte[] transformArr) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException,
            InvalidAlgorithmParameterException {

        IvParameterSpec iv = new IvParameterSpec(ivArr);
        SecretKeySpec key = new SecretKeySpec(keyArr, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // AES needs a 16, 24 or 32 byte key and a 16 byte IV, or init throws; padding always adds
        // 1 to 16 bytes, so 20 input bytes give 32 and 32 give 48.
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(transformArr);
    }

    public static byte[] decrypt(byte[] ivArr, byte[] keyArr, byte[] transformArr) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException,
            InvalidAlgorithmParameterException {

        IvParameterSpec iv = new IvParameterSpec(ivArr);
        SecretKeySpec key = new SecretKeySpec(keyArr, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        // The input must be a whole number of 16 byte blocks; a wrong key or IV usually fails here
        // with BadPaddingException.
        return cipher.doFinal(transformArr);
    }
}
