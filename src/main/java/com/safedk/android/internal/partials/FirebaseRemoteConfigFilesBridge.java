/*
 * Gates one library's access to app-private files through Context: deleting a file, opening one
 * for input or output, asking for available bytes, reading into part of a buffer and writing a
 * whole buffer. Each method logs, then checks FilesBridge.isFilesEnabled with the same key before
 * the real call. A denied delete returns false; every other denied call throws
 * FileNotFoundException or IOException, as the wrapped method declares. The gate is evaluated per
 * call, so a sequence such as open, available and read can be refused at any step if the answer
 * changes.
 */
package com.safedk.android.internal.partials;

import android.content.Context;

import com.safedk.android.utils.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FirebaseRemoteConfigFilesBridge
{
    /**
     * Context.deleteFile also returns false when the named file does not exist, so a caller cannot
     * tell a denial from a missing file.
     */
    public static boolean contextDeleteFile(Context ctx, String name)
    {
        Logger.d("FirebaseRemoteConfigFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/FirebaseRemoteConfigFilesBridge;->contextDeleteFile(Landroid/content/Context;Ljava/lang/String;)Z");
        if(FilesBridge.isFilesEnabled("com.google.firebase.remoteconfig"))
        {
            return ctx.deleteFile(name);
        }
        return false;
    }

    public static FileInputStream contextOpenFileInput(Context ctx, String name) throws FileNotFoundException
    {
        Logger.d("FirebaseRemoteConfigFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/FirebaseRemoteConfigFilesBridge;->contextOpenFileInput(Landroid/content/Context;Ljava/lang/String;)Ljava/io/FileInputStream;");
        if(FilesBridge.isFilesEnabled("com.google.firebase.remoteconfig"))
        {
            return ctx.openFileInput(name);
        }
        throw new FileNotFoundException();
    }

    public static FileOutputStream contextOpenFileOutput(Context ctx, String name, int mode) throws FileNotFoundException
    {
        Logger.d("FirebaseRemoteConfigFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/FirebaseRemoteConfigFilesBridge;->contextOpenFileOutput(Landroid/content/Context;Ljava/lang/String;I)Ljava/io/FileOutputStream;");
        if(FilesBridge.isFilesEnabled("com.google.firebase.remoteconfig"))
        {
            return ctx.openFileOutput(name, mode);
        }
        throw new FileNotFoundException();
    }
    
    /**
     * Returns an estimate of the bytes readable without blocking, for example 0 for an empty file.
     * A denial throws rather than returning 0, so it is not mistaken for an empty file.
     */
    public static int fileInputStreamAvailable(FileInputStream fis) throws IOException
    {
        Logger.d("FirebaseRemoteConfigFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/FirebaseRemoteConfigFilesBridge;->fileInputStreamAvailable(Ljava/io/FileInputStream;)I");
        if(FilesBridge.isFilesEnabled("com.google.firebase.remoteconfig"))
        {
            return fis.available();
        }
        throw new IOException();
    }
    
    /**
     * Reads up to byteCount bytes into buffer starting at byteOffset, returning the number read or
     * -1 at end of stream; for example, byteOffset 4 and byteCount 8 fill at most indices 4 to 11.
     */
    public static int fileInputStreamRead(FileInputStream fis, byte[] buffer, int byteOffset, int byteCount) throws IOException
    {
        Logger.d("FirebaseRemoteConfigFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/FirebaseRemoteConfigFilesBridge;->fileInputStreamRead(Ljava/io/FileInputStream;[BII)I");
        if(FilesBridge.isFilesEnabled("com.google.firebase.remoteconfig"))
        {
            return fis.read(buffer, byteOffset, byteCount);
        }
        throw new IOException();
    }
    
    public static void fileOutputStreamWrite(FileOutputStream fos, byte[] buffer) throws IOException
    {
        Logger.d("FirebaseRemoteConfigFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/FirebaseRemoteConfigFilesBridge;->fileOutputStreamWrite(Ljava/io/FileOutputStream;[B)V");
        if(FilesBridge.isFilesEnabled("com.google.firebase.remoteconfig"))
        {
            fos.write(buffer);
        }
        else
        {
            throw new IOException();
        }
    }
}
