/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. An
 * adapter type: the SDK (here, the example) hands these to an adapter and hears back through them.
 */
package com.applovin.mediation.adapters;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

/**
 * An adapter's base: its log (tag MediationAdapter), the SDK's application context, and the reward
 * of a rewarded ad, set from the show's parameters (server parameter "always_reward_user" pays it
 * out even when the network reports none).
 */
public abstract class MediationAdapterBase implements MaxAdapter {
    private static final String TAG = "MediationAdapter";

    private MaxReward reward;
    private boolean alwaysRewardUser;

    protected MediationAdapterBase(AppLovinSdk sdk) {
    }

    protected void log(String message) {
        Log.i(TAG, getClass().getSimpleName() + ": " + message);
    }

    protected Context getApplicationContext() {
        return AppLovinSdk.applicationContext();
    }

    protected void configureReward(MaxAdapterResponseParameters parameters) {
        reward = new MaxReward();
        alwaysRewardUser = parameters.getServerParameters().getBoolean("always_reward_user");
    }

    protected MaxReward getReward() {
        return reward;
    }

    protected boolean shouldAlwaysRewardUser() {
        return alwaysRewardUser;
    }
}
