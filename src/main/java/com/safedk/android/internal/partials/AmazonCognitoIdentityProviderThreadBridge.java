package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

public class AmazonCognitoIdentityProviderThreadBridge {
    static public void threadStart(Thread t) {
        Logger.d("AmazonCognitoIdentityProviderThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/AmazonCognitoIdentityProviderThreadBridge;->threadStart(Ljava/lang/Thread;)V");

        // no enable check here: always report the thread and start it
        ThreadBridge.sendThreadReport("com.amazonaws.services.cognitoidentityprovider");
        t.start();
    }
}
