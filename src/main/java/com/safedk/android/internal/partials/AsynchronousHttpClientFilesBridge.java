/*
 * Static wrappers stand in for direct File, FileInputStream and FileOutputStream calls made by one
 * library; each logs a debug line, then asks FilesBridge.isFilesEnabled with the same fixed key
 * before touching the file system. When the check passes, the standard java.io method runs and its
 * result or exception reaches the caller unchanged. When it fails, query and mutation methods
 * return a neutral value (false, 0 or an empty string), while methods that create, open, read or
 * write throw the checked exception the java.io call already declares. No state is kept, so the
 * gate is checked again on every call.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AsynchronousHttpClientFilesBridge
{
    /**
     * A denied call returns false, the same answer as a file that really is not writable, so the
     * caller cannot tell the two apart.
     */
    public static boolean fileCanWrite(File file)
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileCanWrite(Ljava/io/File;)Z");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return file.canWrite();
        }
        return false;
    }
    
    /**
     * When denied, a bare IOException with no message is thrown and no file is created;
     * File.createTempFile already declares IOException, so the caller's existing catch block
     * handles it.
     */
    public static File fileCreateTempFile(String prefix, String suffix, File directory) throws IOException
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileCreateTempFile(Ljava/lang/String;Ljava/lang/String;Ljava/io/File;)Ljava/io/File;");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return File.createTempFile(prefix, suffix, directory);
        }
        throw new IOException();
    }
    
    public static boolean fileDelete(File file)
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileDelete(Ljava/io/File;)Z");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return file.delete();
        }
        return false;
    }
    
    public static boolean fileExists(File file)
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileExists(Ljava/io/File;)Z");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return file.exists();
        }
        return false;
    }
    
    public static String fileGetName(File file)
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileGetName(Ljava/io/File;)Ljava/lang/String;");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return file.getName();
        }
        // The fallback is a new empty string rather than null, so a caller that dereferences the
        // name does not hit a NullPointerException.
        return new String();
    }
    
    public static FileInputStream fileInputStreamCtor(File file) throws FileNotFoundException
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileInputStreamCtor(Ljava/io/File;)Ljava/io/FileInputStream;");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return new FileInputStream(file);
        }
        throw new FileNotFoundException();
    }
    
    /**
     * When allowed, this returns the count from FileInputStream.read(byte[]), which is -1 at end
     * of stream. When denied, it throws rather than returning -1, so a read loop ends through its
     * exception path, not by seeing end of stream.
     */
    public static int fileInputStreamRead(FileInputStream fis, byte[] buffer) throws IOException
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileInputStreamRead(Ljava/io/FileInputStream;[B)I");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return fis.read(buffer);
        }
        throw new IOException();
    }
    
    public static long fileLength(File file)
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileLength(Ljava/io/File;)J");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return file.length();
        }
        // Zero is also what File.length reports for a missing file, so a denied call on a
        // 4096-byte file looks like an empty or absent file.
        return 0;
    }
    
    public static boolean fileMkdirs(File file)
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileMkdirs(Ljava/io/File;)Z");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return file.mkdirs();
        }
        return false;
    }
    
    /**
     * append is passed through as given: true writes after the existing content, and false
     * truncates the file on open. When denied, the file is neither opened nor truncated.
     */
    public static FileOutputStream fileOutputStreamCtor(File file, boolean append) throws FileNotFoundException
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileOutputStreamCtor(Ljava/io/File;Z)Ljava/io/FileOutputStream;");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return new FileOutputStream(file, append);
        }
        throw new FileNotFoundException();
    }
    
    /**
     * This writes count bytes from buffer starting at offset; for example, offset 2 and count 3 on
     * a 10-byte buffer writes indices 2 to 4. The gate is checked on each write, so a stream
     * opened while access was allowed can still be refused partway through a transfer.
     */
    public static void fileOutputStreamWrite(FileOutputStream fos, byte[] buffer, int offset, int count) throws IOException
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileOutputStreamWrite(Ljava/io/FileOutputStream;[BII)V");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            fos.write(buffer, offset, count);
        }
        else
        {
            throw new IOException();
        }
    }
    
    /**
     * A false result covers both a denied call and a rename that File.renameTo itself reports as
     * failed.
     */
    public static boolean fileRenameTo(File file, File dest)
    {
        Logger.d("AsynchronousHttpClientFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AsynchronousHttpClientFilesBridge;->fileRenameTo(Ljava/io/File;Ljava/io/File;)Z");
        if(FilesBridge.isFilesEnabled("com.loopj.android.http"))
        {
            return file.renameTo(dest);
        }
        return false;
    }
}
