package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacSigner {

    /** 计算输入字符串的 MAC 签名，失败时返回 null */
    public static String computeMac(String str) {
        String result = null;
        try {
            String keyText = decryptString(new int[]{}, 34 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
            String charsetName = decryptString(new int[]{}, Color.rgb(0, 0, 0) + 16777221).intern();
            Mac mac = Mac.getInstance(new String(new char[] {}));
            SecretKeySpec key = new SecretKeySpec(keyText.getBytes(charsetName), mac.getAlgorithm());
            mac.init(key);
            byte[] macBytes = mac.doFinal(str.replaceAll(decryptString(new int[]{}, 1 - TextUtils.getOffsetAfter("", 0)).intern(), "").replaceAll(decryptString(new int[]{}, -TextUtils.indexOf("", '0', 0, 0)).intern(), "").getBytes(decryptString(new int[]{}, TextUtils.getOffsetBefore("", 0) + 5).intern()));
            result = ByteEncoder.encode(macBytes);
            opIndex = (45 + opNext) % 128;
        } catch (Exception e) {
            ErrorLogger3.log(decryptString(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 9).intern(), decryptString(new int[]{}, ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7)).intern() + e.getLocalizedMessage());
        }
        return result;
    }

    private static int opIndex = 0;
    private static int opNext = 1;
    private static int[] keyTable = {};

    /** 解码混淆的整型数组，返回指定长度的字符串 */
    private static String decryptString(int[] intsIn, int outLen) {
        synchronized (CipherState.lock) {
            char[] tmp = new char[4];
            int[] keys = keyTable.clone();
            char[] out = new char[intsIn.length << 1];

            CipherState.index = 0;
            while (CipherState.index < intsIn.length) {
                int packed = intsIn[CipherState.index];
                tmp[0] = (char) (packed >> 16);
                tmp[1] = (char) packed;
                tmp[2] = (char) (intsIn[CipherState.index + 1] >> 16);
                tmp[3] = (char) intsIn[CipherState.index + 1];

                CipherState.left = (tmp[0] << 16) + tmp[1];
                CipherState.right = (tmp[2] << 16) + tmp[3];

                CipherState.transform(keys);

                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= keys[i];
                    CipherState.right ^= CipherState.mix(CipherState.left);

                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }

                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;

                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];

                tmp[0] = (char) (CipherState.left >>> 16);
                tmp[1] = (char) CipherState.left;
                tmp[2] = (char) (CipherState.right >>> 16);
                tmp[3] = (char) CipherState.right;

                CipherState.transform(keys);

                out[CipherState.index << 1] = tmp[0];
                out[(CipherState.index << 1) + 1] = tmp[1];
                out[(CipherState.index << 1) + 2] = tmp[2];
                out[(CipherState.index << 1) + 3] = tmp[3];

                CipherState.index += 2;
            }
            return new String(out, 0, outLen);
        }
    }
}
