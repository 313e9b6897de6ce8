/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS7 padding, using a key and IV
 * supplied by the caller. Each call builds its own Cipher, so no state is shared between calls,
 * and every crypto exception is thrown on to the caller.
 */
package com.elrador.cpp;

import android.util.Log;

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

    public static byte[] encrypt(byte[] iv, byte[] key, byte[] data) throws
            NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            IllegalBlockSizeException,
            BadPaddingException,
            InvalidAlgorithmParameterException {

        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        // AES needs a 16, 24 or 32 byte key and a 16 byte IV. Otherwise init throws
        // InvalidKeyException or InvalidAlgorithmParameterException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        // Padding always adds 1 to 16 bytes, so the output is the next multiple of 16 above the
        // input length. For example, 20 bytes give 32, and 16 bytes also give 32.
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] iv, byte[] key, byte[] data) throws
            NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            IllegalBlockSizeException,
            BadPaddingException,
            InvalidAlgorithmParameterException {

        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // A wrong key or IV, or corrupted data, usually surfaces here as BadPaddingException when
        // the padding is checked.
        byte[] cipherData = cipher.doFinal(data);
        Log.d("EncryptManager","length="+cipherData.length);
        return cipherData;
    }

}
