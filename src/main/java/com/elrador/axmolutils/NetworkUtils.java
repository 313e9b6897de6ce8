/*
 * Answers connectivity questions for native code from ConnectivityManager's active NetworkInfo:
 * any connection, a mobile connection, or a connection on an allowed type. Each check returns
 * false when no network is active. Wi-Fi is always allowed, mobile only for the listed subtypes,
 * and any other type is refused.
 */
package com.elrador.axmolutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import dev.axmol.lib.AxmolActivity;

public class NetworkUtils {
    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when no network is active; each caller checks for that before using it.
        return connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo2(context);
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean isConnectedOnAllowedNetwork(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo2(context);
        return activeNetwork != null && activeNetwork.isConnected()
                && isAllowedNetworkType(activeNetwork.getType(), activeNetwork.getSubtype());
    }

    /**
     * The three cpp_ entry points run the checks below against the Axmol activity context.
     */
    public static boolean cpp_iCTF() {
        return isConnectedOnAllowedNetwork(AxmolActivity.getContext());
    }

    public static boolean cpp_iCTI() {
        return isConnected(AxmolActivity.getContext());
    }

    public static boolean cpp_iCTM() {
        return isMobileConnected(AxmolActivity.getContext());
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo2(context);
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * The allowed mobile subtypes are the UMTS, HSPA, EV-DO, eHRPD, LTE and NR families;
     * TYPE_MOBILE with NETWORK_TYPE_EDGE falls to default and gives false, as does TYPE_ETHERNET.
     */
    public static boolean isAllowedNetworkType(int type, int subtype) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            switch (subtype) {
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return true;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return true;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }
}
