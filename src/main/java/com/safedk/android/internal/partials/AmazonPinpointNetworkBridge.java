/*
 * Places a network gate in front of each connection and connectivity call that the Pinpoint
 * library makes, with NetworkBridge.isNetworkEnabled for its package deciding the outcome. When
 * disabled, opening a connection or its input stream throws IOException("Network access denied.").
 * The NetworkInfo queries then return false and getActiveNetworkInfo returns null, which the
 * library sees as no connectivity. urlConnectionGetInputStream does more than forward: it hands
 * the response stream, URL and headers to CreativeInfoManager.a and records the request with
 * monitorRequest. For HTTP connections it also stores the returned stream in NetworkBridge.b when
 * that stream is an f.
 */
package com.safedk.android.internal.partials;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class AmazonPinpointNetworkBridge {
    public static URLConnection urlOpenConnection(URL url) throws IOException {
        Logger.d("AmazonPinpointNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AmazonPinpointNetworkBridge;->urlOpenConnection(Ljava/net/URL;)Ljava/net/URLConnection;");
        if (!NetworkBridge.isNetworkEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            throw new IOException("Network access denied.");
        }
        // This only creates the connection object; traffic starts at connect or getInputStream,
        // and urlConnectionGetInputStream gates that step again.
        return url.openConnection();
    }

    public static boolean networkInfoIsAvailable(NetworkInfo networkInfo) {
        Logger.d("AmazonPinpointNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AmazonPinpointNetworkBridge;->networkInfoIsAvailable(Landroid/net/NetworkInfo;)Z");
        return NetworkBridge.isNetworkEnabled("com.amazonaws.mobileconnectors.pinpoint") ? networkInfo.isAvailable() : false;
    }

    public static boolean networkInfoIsConnected(NetworkInfo networkInfo) {
        Logger.d("AmazonPinpointNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AmazonPinpointNetworkBridge;->networkInfoIsConnected(Landroid/net/NetworkInfo;)Z");
        return NetworkBridge.isNetworkEnabled("com.amazonaws.mobileconnectors.pinpoint") ? networkInfo.isConnected() : false;
    }

    public static boolean networkInfoIsConnectedOrConnecting(NetworkInfo networkInfo) {
        Logger.d("AmazonPinpointNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AmazonPinpointNetworkBridge;->networkInfoIsConnectedOrConnecting(Landroid/net/NetworkInfo;)Z");
        return NetworkBridge.isNetworkEnabled("com.amazonaws.mobileconnectors.pinpoint") ? networkInfo.isConnectedOrConnecting() : false;
    }

    public static NetworkInfo connectivityManagerGetActiveNetworkInfo(ConnectivityManager connectivityManager) {
        Logger.d("AmazonPinpointNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AmazonPinpointNetworkBridge;->connectivityManagerGetActiveNetworkInfo(Landroid/net/ConnectivityManager;)Landroid/net/NetworkInfo;");
        // Null is also what getActiveNetworkInfo returns when no network is active, so callers
        // handle both cases with one null check.
        return NetworkBridge.isNetworkEnabled("com.amazonaws.mobileconnectors.pinpoint") ? connectivityManager.getActiveNetworkInfo() : null;
    }

    public static InputStream urlConnectionGetInputStream(URLConnection urlConnection) throws IOException {
        Logger.d("AmazonPinpointNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AmazonPinpointNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        if (!NetworkBridge.isNetworkEnabled("com.amazonaws.mobileconnectors.pinpoint")) {
            throw new IOException("Network access denied.");
        }
        // Taken before getHeaderFields and getInputStream, either of which can open the
        // connection, so the start time given to monitorRequest precedes the request.
        long startTime = System.currentTimeMillis();
        String url = urlConnection.getURL().toString();
        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
        // getInputStream is evaluated as an argument here; if it throws, monitorRequest is skipped
        // and the exception reaches the caller.
        InputStream creativeAwareInputStream = CreativeInfoManager.a("com.amazonaws.mobileconnectors.pinpoint", url, urlConnection.getInputStream(), headerFields);
        NetworkBridge.monitorRequest("com.amazonaws.mobileconnectors.pinpoint", startTime, url);

        // Registration needs both conditions: an HttpURLConnection and a returned stream that is
        // an f; otherwise NetworkBridge.b gets no entry for this connection.
        if(urlConnection instanceof HttpURLConnection) {
            if(creativeAwareInputStream instanceof f) {
                Logger.d("SafeDKNetwork", "following HttpURLConnection:" + urlConnection + " and stream: " + creativeAwareInputStream);
                f networkAwareInputStream = (f) creativeAwareInputStream;
                NetworkBridge.b.put((HttpURLConnection) urlConnection, networkAwareInputStream);
                networkAwareInputStream.a((HttpURLConnection) urlConnection);
            }
        }
        // Callers read from whatever CreativeInfoManager.a returned, which need not be the
        // connection's own stream.
        return creativeAwareInputStream;
    }
}
