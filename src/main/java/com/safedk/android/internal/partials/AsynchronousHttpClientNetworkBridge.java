/*
 * Gates socket creation for one library: after logging, it asks NetworkBridge.isNetworkEnabled
 * with that library's key. It then either returns the factory's unconnected socket, which the
 * caller must still connect, or throws an IOException carrying a short denial message.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.net.Socket;

import javax.net.SocketFactory;

public class AsynchronousHttpClientNetworkBridge
{
    public static Socket socketFactoryCreateSocket(SocketFactory factory) throws IOException
    {
        Logger.d("AsynchronousHttpClientNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AsynchronousHttpClientNetworkBridge;->socketFactoryCreateSocket(Ljavax/net/SocketFactory;)Ljava/net/Socket;");
        if(NetworkBridge.isNetworkEnabled("com.loopj.android.http"))
        {
            return factory.createSocket();
        }
        else 
        {
            throw new IOException("Network access denied");
        }
    }
}
