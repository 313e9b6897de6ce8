/*
 * Gates the file reads of the com.amazonaws library on FilesBridge.isFilesEnabled for that
 * package, logging each call first. When access is enabled, each method makes the same java.io
 * call it wraps. When access is disabled, the stream methods throw an empty IOException or
 * FileNotFoundException, which sends callers into their normal I/O error paths, and fileExists
 * reports false.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class AWSMobileFilesBridge {
    public static int fileInputStreamAvailable(java.io.FileInputStream fileInputStream) throws IOException {
        Logger.d("AWSMobileFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AWSMobileFilesBridge;->fileInputStreamAvailable(Ljava/io/FileInputStream;)I");
        if (!FilesBridge.isFilesEnabled("com.amazonaws")) {
            // Thrown without a message, so callers cannot tell a closed gate from a real stream
            // failure by its text.
            throw new IOException();
        }
        return fileInputStream.available();
    }

    public static java.io.FileInputStream fileInputStreamCtor(java.io.File file) throws FileNotFoundException {
        Logger.d("AWSMobileFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AWSMobileFilesBridge;->fileInputStreamCtor(Ljava/io/File;)Ljava/io/FileInputStream;");
        if (!FilesBridge.isFilesEnabled("com.amazonaws")) {
            throw new FileNotFoundException();
        }
        return new FileInputStream(file);
    }

    public static int fileInputStreamRead(FileInputStream fileInputStream) throws IOException {
        Logger.d("AWSMobileFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AWSMobileFilesBridge;->fileInputStreamRead(Ljava/io/FileInputStream;)I");
        if (!FilesBridge.isFilesEnabled("com.amazonaws")) {
            throw new IOException();
        }
        return fileInputStream.read();
    }

    /**
     * Keeps the read(byte[], offset, length) contract, with i as the offset and i3 as the length;
     * it returns the count read, or -1 at end of stream.
     */
    public static int fileInputStreamRead(FileInputStream fileInputStream, byte[] bArr, int i, int i3) throws IOException {
        Logger.d("AWSMobileFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AWSMobileFilesBridge;->fileInputStreamRead(Ljava/io/FileInputStream;[BII)I");
        if (!FilesBridge.isFilesEnabled("com.amazonaws")) {
            throw new IOException();
        }
        return fileInputStream.read(bArr, i, i3);
    }

    public static boolean fileExists(File file) {
        Logger.d("AWSMobileFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AWSMobileFilesBridge;->fileExists(Ljava/io/File;)Z");
        // exists() declares no checked exception, so a closed gate makes the file look absent
        // instead of throwing.
        return FilesBridge.isFilesEnabled("com.amazonaws") ? file.exists() : false;
    }
}
