/*
 * Verifies Play purchase data against an RSA public key. decodePublicKey turns a Base64 X.509 key
 * into a PublicKey, and verifyPurchase rejects empty data, signature or key before verifySignature
 * checks a SHA1withRSA signature over the data bytes. Decoding and verification problems become
 * false or an IOException, while a missing algorithm becomes a RuntimeException.
 */
package com.elrador.axmolutils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

abstract class SignatureVerifier{
    /**
     * A key spec error is logged and rethrown as IOException, which setPublicKey catches.
     */
    public static PublicKey decodePublicKey(String encodedKey) throws IOException{
        try{
            byte[] decodedKey = Base64.decode(encodedKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        }
        catch(NoSuchAlgorithmException e){
            throw new RuntimeException(e);
        }
        catch(InvalidKeySpecException e){
            String msg = "Invalid key specification: " + e;
            Log.d("IM/S", msg);
            throw new IOException(msg);
        }
    }

    /**
     * Every failure path except a missing algorithm logs and ends in false.
     */
    private static Boolean verifySignature(PublicKey publicKey, String signedData, String signature){
        byte[] signatureBytes;
        try{
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        }
        catch(IllegalArgumentException e){
            Log.d("IM/S", "Base64 decoding failed.");
            return Boolean.valueOf(false);
        }
        try{
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            // getBytes uses the platform default charset, UTF-8 on Android.
            sig.update(signedData.getBytes());
            if(!sig.verify(signatureBytes)){
                return Boolean.valueOf(false);
            }
            return Boolean.valueOf(true);
        }
        catch(NoSuchAlgorithmException e){
            throw new RuntimeException(e);
        }
        catch(InvalidKeyException e){
            Log.e("IM/S", "Invalid key specification.");
        }
        catch(SignatureException e){
            Log.e("IM/S", "Signature exception.");
        }
        return Boolean.valueOf(false);
    }
    /**
     * Returns false for empty or null strings or a null key without reaching the crypto code.
     */
    public static boolean verifyPurchase(String signedData, String signature, PublicKey publicKey){
        if(TextUtils.isEmpty(signedData) || publicKey == null || TextUtils.isEmpty(signature)){
            Log.d("IM/S", "Purchase verification failed: missing data.");
            return false;
        }
        return verifySignature(publicKey, signedData, signature).booleanValue();
    }
}
