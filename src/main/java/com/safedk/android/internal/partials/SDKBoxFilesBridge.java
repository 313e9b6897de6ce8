package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Class wraps java.io.FileInputStream calls for the sake of tracking creatives
 */
public class SDKBoxFilesBridge {

    /**
     * Wraps Java method - java/io/FileInputStream.getFD
     * @param targetInstance #java.io.FileInputStream this parameter replaces the #this operator
     */
    public static FileDescriptor fileInputStreamGetFD(FileInputStream targetInstance) throws IOException {
        Logger.d("SDKBoxFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/SDKBoxFilesBridge;->fileInputStreamGetFD(Ljava/io/FileInputStream;)Ljava/io/FileDescriptor;");

        FileDescriptor fd =targetInstance.getFD();
        CreativeInfoManager.a("com.sdkbox", targetInstance, fd);
        return fd;
    }
}
