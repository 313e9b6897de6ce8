/*
 * Wraps each file operation of the Pinpoint library behind FilesBridge.isFilesEnabled for its
 * package, logging every call. When enabled, each method forwards to the matching java.io call
 * unchanged. When disabled, the outcome follows what the wrapped call can signal. Methods that
 * declare IOException or FileNotFoundException throw an empty one, the boolean methods return
 * false, and listFiles returns an empty array.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AmazonPinpointFilesBridge {
    public static boolean fileCreateNewFile(File file) throws IOException {
        Logger.d("AmazonPinpointFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AmazonPinpointFilesBridge;->fileCreateNewFile(Ljava/io/File;)Z");
        if (!FilesBridge.isFilesEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            throw new IOException();
        }
        // createNewFile returns false when the file already exists; a closed gate throws instead,
        // so false never means "disabled" here.
        return file.createNewFile();
    }

    public static boolean fileDelete(File file) {
        Logger.d("AmazonPinpointFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AmazonPinpointFilesBridge;->fileDelete(Ljava/io/File;)Z");
        // A disabled gate and a failed delete both return false.
        return FilesBridge.isFilesEnabled("com.amazonaws.mobileconnectors.pinpoint") ? file.delete() : false;
    }

    public static boolean fileExists(File file) {
        Logger.d("AmazonPinpointFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AmazonPinpointFilesBridge;->fileExists(Ljava/io/File;)Z");
        return FilesBridge.isFilesEnabled("com.amazonaws.mobileconnectors.pinpoint") ? file.exists() : false;
    }

    public static FileInputStream fileInputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("AmazonPinpointFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AmazonPinpointFilesBridge;->fileInputStreamCtor(Ljava/io/File;)Ljava/io/FileInputStream;");
        if (!FilesBridge.isFilesEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            throw new FileNotFoundException();
        }
        return new FileInputStream(file);
    }

    public static File[] fileListFiles(File file) {
        Logger.d("AmazonPinpointFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AmazonPinpointFilesBridge;->fileListFiles(Ljava/io/File;)[Ljava/io/File;");
        // A closed gate gives an empty array, but File.listFiles itself returns null when file is
        // not a directory or on an I/O error, so callers still need a null check.
        return FilesBridge.isFilesEnabled("com.amazonaws.mobileconnectors.pinpoint") ? file.listFiles() : new File[0];
    }

    public static boolean fileMkdirs(File file) {
        Logger.d("AmazonPinpointFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AmazonPinpointFilesBridge;->fileMkdirs(Ljava/io/File;)Z");
        return FilesBridge.isFilesEnabled("com.amazonaws.mobileconnectors.pinpoint") ? file.mkdirs() : false;
    }

    public static FileOutputStream fileOutputStreamCtor(File file, boolean append) throws FileNotFoundException {
        Logger.d("AmazonPinpointFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AmazonPinpointFilesBridge;->fileOutputStreamCtor(Ljava/io/File;Z)Ljava/io/FileOutputStream;");
        if (!FilesBridge.isFilesEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            throw new FileNotFoundException();
        }
        // With append true, writes go to the end of an existing file; with false, the file is
        // truncated first.
        return new FileOutputStream(file, append);
    }
}
