/*
 * Static wrappers that take the place of URLConnection and HttpURLConnection calls. Each logs,
 * makes the real call, and hands the URL, stream or headers to CreativeInfoManager.a under the
 * "com.sdkbox" name. When getInputStream yields an f_2 on an HTTP connection, the pair is stored
 * in NetworkBridge.a, so httpUrlConnectionDisconnect can find it, call its a() and drop it before
 * disconnecting.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f_2;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Class wraps java.net.URLConnection calls for the sake of tracking creatives
 */
public class SDKBoxNetworkBridge {


    /**
     * Wraps Java method - java/net/URLConnection.getInputStream
     * @param targetInstance #java.net.URLConnection this parameter replaces the #this operator
     */
    public static InputStream urlConnectionGetInputStream(URLConnection targetInstance) throws IOException {
        Logger.d("SDKBoxNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/SDKBoxNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");

        String url = targetInstance.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream: " + url);

        //reading header fields
        Map<String, List<String>> headers = targetInstance.getHeaderFields();

        // The caller gets whatever stream CreativeInfoManager.a returns, which need not be the
        // connection's own stream. The header fields are read before the connection's stream is
        // opened.
        InputStream inputStream = CreativeInfoManager.a("com.sdkbox", url, targetInstance.getInputStream(), headers);

        // Only an f_2 stream on an HttpURLConnection is recorded. Plain URLConnections and other
        // stream types are returned without being stored.
        if(targetInstance instanceof HttpURLConnection && inputStream instanceof f_2){
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + targetInstance + " and stream: " + inputStream);
            f_2 clone = (f_2)inputStream;
            HttpURLConnection _httpURLConnection = (HttpURLConnection)targetInstance;
            NetworkBridge.a.put(_httpURLConnection, clone);
            clone.a(_httpURLConnection);
        }

        return inputStream;
    }

    public static OutputStream urlConnectionGetOutputStream(URLConnection targetInstance) throws IOException {
        Logger.d("SDKBoxNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/SDKBoxNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");

        OutputStream outputStream = targetInstance.getOutputStream();
        String url = targetInstance.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
        return CreativeInfoManager.a("com.sdkbox", url, outputStream);
    }

    public static int httpUrlConnectionGetResponseCode(HttpURLConnection targetInstance) throws IOException {
        Logger.d("SDKBoxNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/SDKBoxNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int responseCode = targetInstance.getResponseCode();
        // Only 2xx codes trigger the extra body and header read; for example, 404 or 500 returns
        // at once without touching the body. The stream returned by CreativeInfoManager.a here is
        // not kept.
        if(responseCode >= 200 && responseCode < 300){
            String url = targetInstance.getURL().toString();
            Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);
            InputStream inputStream = targetInstance.getInputStream();
            //reading header fields
            Map<String, List<String>> headers = targetInstance.getHeaderFields();
            CreativeInfoManager.a("com.sdkbox", url, inputStream, headers);
        }

        return responseCode;
    }

    public static void httpUrlConnectionDisconnect(HttpURLConnection targetInstance) {
        Logger.d("SDKBoxNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/SDKBoxNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");

        try{
            Logger.d("SafeDKNetwork", "httpUrlConnectionDisconnect");

            // remove both fetches and forgets the stream stored by urlConnectionGetInputStream. A
            // result of null means none was stored for this connection.
            f_2 trackedStream = NetworkBridge.a.remove(targetInstance);
            if(trackedStream != null){
                trackedStream.a();
            }
        }
        catch(Throwable e){
            //do nothing
        }
        // This call sits outside the try, and any Throwable from the lookup or a() is swallowed,
        // so disconnect still runs.
        targetInstance.disconnect();
    }
}
