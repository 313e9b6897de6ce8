package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class CryptoUtils {

    private static int stateIndex = 0;
    private static int stateNext = 1;
    private static long xorKey = 2369173896520347829L;

    /** 在后台线程中执行任务 */
    public static void runInBackground(BaseTask task) {
        stateNext = (3 + stateIndex) % 128;
        try {
            // 创建一个单线程的线程池，可重复利用该线程
            ExecutorService singleTaskPool = Executors.newSingleThreadExecutor();
            // 提交要执行的任务
            singleTaskPool.execute(task);
            stateNext = (61 + stateIndex) % 128;
        } catch (Throwable th) {
            ErrorLogger2.log(unmaskString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern(), unmaskString("", 1 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)) ).intern(), th, false);
        }
    }

    /** 获取当前毫秒时间戳 */
    public static long getCurrentTimeMillis() {
        stateIndex = (79 + stateNext) % 128;
        long result = Calendar.getInstance().getTimeInMillis();
        stateIndex = (87 + stateNext) % 128;
        return result;
    }

    /** 获取 elapsedRealtime 时间戳 */
    public static long getElapsedRealtime() {
        stateNext = (99 + stateIndex) % 128;
        long currentTime = SystemClock.elapsedRealtime();
        return currentTime;
    }

    /** 合并两个列表（去重后返回） */
    public static < O > List< O > mergeLists(List<O> aList, List<O> bList) {
        Set< O > mergedSet = new HashSet<O>(aList);
        if (bList != null) {
            stateNext = (91 + stateIndex) % 128;
            mergedSet.addAll(bList);
            stateIndex = (95 + stateNext) % 128;
        }
        return new ArrayList<O>(mergedSet);
    }

    /** 将十六进制字符串解析为字节数组 */
    private static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i+=2) {
            stateIndex = (13 + stateNext) % 128;
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
            stateIndex = (3 + stateNext) % 128;
        }
        return data;
    }

    /** 解密 Base64 编码的数据（前 16 字节之后为密文） */
    public static String decryptPayload(String buffer, String password, String sIv, String sSalt) {
        InputStream in = null;
        final StringBuilder result = new StringBuilder();
        try {
            byte[] src = Base64.decode(buffer.getBytes(), 0);
            byte[] ciphertext = Arrays.copyOfRange(src, 16, src.length);
            try {
                byte[] iv = hexToBytes(sIv);
                byte[] salt = hexToBytes(sSalt);

                long elapsedCpuTime = Process.getElapsedCpuTime();
                Cipher cipher = Cipher.getInstance(unmaskString("", elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)).intern());
                PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(unmaskString("", 1 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1))).intern(), unmaskString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16 ) + 1).intern());

                cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(keySpec), new IvParameterSpec(iv, 0, cipher.getBlockSize()));
                in = new CipherInputStream(new ByteArrayInputStream(ciphertext), cipher);
                unmaskString("", -Process.getGidForName("")).intern();
                byte[] buf = new byte[8192];
                int read = in.read(buf);
                while (read >= 0) {
                    result.append(new String(buf, 0, read, unmaskString("", View.combineMeasuredStates(0, 0) + 1).intern() ));
                    read = in.read(buf);
                }
            } catch (Throwable e) {
                ErrorLogger2.log(unmaskString("", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), unmaskString("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), e, false);
            } finally {
                if (in != null) {
                    stateIndex = (121 + stateNext) % 128;
                    try {
                        in.close();
                    } catch (Throwable ignored) {
                        // 关闭失败时忽略
                    }
                }
            }
        } catch (Throwable e) {
            ErrorLogger2.log(unmaskString("", 1 - TextUtils.indexOf("", "")).intern(), unmaskString("", SystemClock.elapsedRealtime() < 0 ? -1 : (SystemClock.elapsedRealtime() == 0 ? 0 : 1)).intern(), e, false);
        }
        String res = result.toString();
        stateNext = (73 + stateIndex) % 128;
        return res;
    }

    private static String unmaskString(String enc, int salt) {
        char[] encArr = enc != null ? enc.toCharArray() : null;
        synchronized (CipherState3.lock) {
            char[] buffer = CipherState3.prepare(xorKey, encArr, salt);

            CipherState3.index = 4;
            while (CipherState3.index < buffer.length) {
                CipherState3.temp = CipherState3.index - 4;
                buffer[CipherState3.index] = (char) (buffer[CipherState3.index] ^ buffer[CipherState3.index % 4] ^ ((int) (CipherState3.temp * xorKey)));
                CipherState3.index++;
            }
            return new String(buffer, 4, buffer.length - 4);
        }
    }
}
