package com.elrador.cpp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dev.axmol.lib.AxmolActivity;

/**
 * The program's start: the engine's activity, with the static that the push and ad bridges read
 * to reach the running game. It hands pushes and deep links to the game.
 */
public class AppActivity extends AxmolActivity {
    public static Activity mainActivity;

    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AWSPinpointManager.getInstance().callbackAWSPinpointManagerDidReceiveNotification(PushListenerService.getMessage(intent.getExtras()));
        }
    };

    private final BroadcastReceiver deepLinkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AWSPinpointManager.getInstance().callbackAWSPinpointManagerDidReceiveDeepLinkAfterBackground(String.valueOf(intent.getParcelableExtra("data")));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        broadcasts.registerReceiver(pushReceiver, new IntentFilter(PushListenerService.ACTION_PUSH_NOTIFICATION));
        broadcasts.registerReceiver(deepLinkReceiver, new IntentFilter(PushListenerService.ACTION_PUSH_NOTIFICATION_DEEPLINK));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deepLinkReceiver);
        super.onDestroy();
    }
}
