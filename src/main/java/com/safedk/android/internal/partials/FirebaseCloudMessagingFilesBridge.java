/*
 * Gates private-file writes for one library: opening an app-private output file through
 * Context.openFileOutput, and writing a whole buffer to a stream. Both calls check
 * FilesBridge.isFilesEnabled with the same key. When denied, opening throws FileNotFoundException
 * and writing throws IOException, the checked exceptions the wrapped methods already declare. The
 * gate is checked on each write, so a stream opened while access was allowed can still fail later.
 */
package com.safedk.android.internal.partials;

import android.content.Context;

import com.safedk.android.utils.Logger;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FirebaseCloudMessagingFilesBridge
{
    public static FileOutputStream contextOpenFileOutput(Context ctx, String name, int mode) throws FileNotFoundException
    {
        Logger.d("FirebaseCloudMessagingFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/FirebaseCloudMessagingFilesBridge;->contextOpenFileOutput(Landroid/content/Context;Ljava/lang/String;I)Ljava/io/FileOutputStream;");
        if(FilesBridge.isFilesEnabled("com.google.firebase.messaging"))
        {
            return ctx.openFileOutput(name, mode);
        }
        throw new FileNotFoundException();
    }
    
    public static void fileOutputStreamWrite(FileOutputStream fos, byte[] buffer) throws IOException
    {
        Logger.d("FirebaseCloudMessagingFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/FirebaseCloudMessagingFilesBridge;->fileOutputStreamWrite(Ljava/io/FileOutputStream;[B)V");
        if(FilesBridge.isFilesEnabled("com.google.firebase.messaging"))
        {
            fos.write(buffer);
        }
        else
        {
            throw new IOException();
        }
    }
}
