package com.elrador.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptManagerTest {
    private final byte[] iv = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    private final byte[] key = "k3y-of-16-bytes!".getBytes(StandardCharsets.UTF_8);

    @Test
    public void encryptAndDecryptRoundTrip() throws Exception {
        byte[] data = "save game: level 12".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = EncryptManager.encrypt(iv, key, data);
        assertEquals(32, sealed.length);
        assertArrayEquals(data, EncryptManager.decrypt(iv, key, sealed));
    }

    @Test
    public void aWrongKeyOrBrokenDataFails() throws Exception {
        byte[] sealed = EncryptManager.encrypt(iv, key, "save game".getBytes(StandardCharsets.UTF_8));
        assertThrows(BadPaddingException.class, () -> EncryptManager.decrypt(iv, "another key 16 b".getBytes(StandardCharsets.UTF_8), sealed));
        assertThrows(javax.crypto.IllegalBlockSizeException.class, () -> EncryptManager.decrypt(iv, key, new byte[5]));
        assertThrows(InvalidKeyException.class, () -> EncryptManager.encrypt(iv, new byte[5], sealed));
    }
}
