/*
 * Connects the MAX mediation adapter interfaces to the ad SDK so that it can serve bidding
 * interstitial and rewarded ads. Initialization runs once per process. collectSignal supplies the
 * bid token for the auction. Each load passes the winning bid response and placement id to the
 * SDK, along with a new inner listener that serves as both the load listener and the display
 * listener. onAdLoaded stores the delivered ad in an adapter field, and the matching show method
 * checks availability, attaches that same listener and shows the ad. The static init flag and
 * status are shared by every adapter instance, while the ad and listener fields belong to one
 * instance, so a show depends on an earlier load on the same instance.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.sdk.AppLovinSdk;

import io.privonor.wave.dsp.ads.PrivonorAds;
import io.privonor.wave.dsp.ads.PrivonorAdsAdDisplayFailureException;
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException;
import io.privonor.wave.dsp.ads.PrivonorAdsException;
import io.privonor.wave.dsp.ads.PrivonorAdsInitializationListener;
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAd;
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdLoadListener;
import io.privonor.wave.dsp.ads.PrivonorAdsReward;
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAd;
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdLoadListener;
import io.privonor.wave.dsp.ads.BiddingTokenListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrivonorAdsMediationAdapter
        extends       MediationAdapterBase
        implements MaxSignalProvider, MaxInterstitialAdapter, MaxRewardedAdapter
{
    /**
     * Static, so the first adapter instance in the process starts SDK initialization.
     * compareAndSet lets exactly one caller win, even when calls arrive concurrently.
     */
    private static final AtomicBoolean                   initialized = new AtomicBoolean();
    /**
     * Shared by all instances. It is null before any initialize call, INITIALIZING while the SDK
     * call is pending, and INITIALIZED_UNKNOWN once the completion callback has run.
     */
    private static       MaxAdapter.InitializationStatus status;

    /**
     * Set only by InterstitialAdListener.onAdLoaded, not by loadInterstitialAd, so it stays null
     * until the SDK reports a loaded ad.
     */
    private PrivonorAdsInterstitialAd        interstitialAd;
    private PrivonorAdsRewardedAd            rewardedAd;
    /**
     * Kept so the show method can attach the load-time listener as the display listener. Each load
     * replaces it.
     */
    private InterstitialAdListener        interstitialAdListener;
    private RewardedAdListener            rewardedAdListener;

    public PrivonorAdsMediationAdapter(final AppLovinSdk sdk)
    {
        super( sdk );
    }

    /**
     * Maps privonor load and display failures onto MAX error categories. Any subclass not listed here
     * falls through to UNSPECIFIED. The privonor code number and message are always carried into the
     * returned error, so the original cause stays visible.
     */
    private static MaxAdapterError toMaxError(final PrivonorAdsException privonorAdsException)
    {
        // Starting value. When none of the instanceof branches match, the error is built on
        // UNSPECIFIED.
        MaxAdapterError maxAdapterError = MaxAdapterError.UNSPECIFIED;

        if ( privonorAdsException instanceof PrivonorAdsAdLoadFailureException.ConnectionError )
        {
            maxAdapterError = MaxAdapterError.NO_CONNECTION;
        }
        else if ( privonorAdsException instanceof PrivonorAdsAdLoadFailureException.NotInitialized )
        {
            maxAdapterError = MaxAdapterError.NOT_INITIALIZED;
        }
        else if ( privonorAdsException instanceof PrivonorAdsAdLoadFailureException.PlacementIdMismatch )
        {
            maxAdapterError = MaxAdapterError.INVALID_CONFIGURATION;
        }
        else if ( privonorAdsException instanceof PrivonorAdsAdLoadFailureException.PlacementTypeMismatch )
        {
            maxAdapterError = MaxAdapterError.INVALID_CONFIGURATION;
        }
        else if ( privonorAdsException instanceof PrivonorAdsAdLoadFailureException.RetrievalError )
        {
            maxAdapterError = MaxAdapterError.INTERNAL_ERROR;
        }
        else if ( privonorAdsException instanceof PrivonorAdsAdDisplayFailureException.AdExpired )
        {
            maxAdapterError = MaxAdapterError.AD_EXPIRED;
        }
        else if ( privonorAdsException instanceof PrivonorAdsAdDisplayFailureException.ConnectionError )
        {
            maxAdapterError = MaxAdapterError.NO_CONNECTION;
        }
        else if ( privonorAdsException instanceof PrivonorAdsAdDisplayFailureException.NotAvailable )
        {
            maxAdapterError = MaxAdapterError.AD_NOT_READY;
        }
        else if ( privonorAdsException instanceof PrivonorAdsAdDisplayFailureException.ShowError )
        {
            maxAdapterError = MaxAdapterError.AD_DISPLAY_FAILED;
        }

        return new MaxAdapterError( maxAdapterError, privonorAdsException.getCodeNumber(), privonorAdsException.getMessage() );
    }

    /**
     * Forwards only the flags that MAX has set. A null value means the flag is not known, so the
     * SDK's current setting is left unchanged rather than reset. The method runs before signal
     * collection and before each load, so the SDK sees the latest consent state.
     */
    private void updateUserConsent(final MaxAdapterParameters parameters)
    {
        final Boolean hasUserConsent = parameters.hasUserConsent();
        if ( hasUserConsent != null )
        {
            PrivonorAds.setHasUserConsent( hasUserConsent );
        }

        final Boolean isDoNotSell = parameters.isDoNotSell();
        if ( isDoNotSell != null )
        {
            PrivonorAds.setDoNotSell( isDoNotSell );
        }
    }

    @Override
    public void collectSignal(final MaxAdapterSignalCollectionParameters parameters, @Nullable final Activity activity, final MaxSignalCollectionListener callback)
    {
        log( "Collecting signal..." );

        updateUserConsent( parameters );

        // The token arrives asynchronously. MAX is told about the signal only from onTokenReady,
        // which passes the token through unchanged.
        PrivonorAds.getBidToken(new BiddingTokenListener() {
            @Override
            public void onTokenReady(@NonNull String token) {
                callback.onSignalCollected( token );
            }
        });
    }

    @Override
    public String getAdapterVersion()
    {
        // A fixed adapter version string. getSdkVersion, by contrast, asks the SDK for its version
        // at runtime.
        return "1.5.0.0";
    }

    @Override
    public String getSdkVersion()
    {
        return PrivonorAds.getVersion();
    }

    @Override
    public void initialize(final MaxAdapterInitializationParameters parameters, @Nullable final Activity activity, final OnCompletionListener onCompletionListener)
    {
        // The first caller flips the flag and runs the SDK initialization. Every later call goes
        // to the else branch, including calls made before the first one has completed.
        if ( initialized.compareAndSet( false, true ) )
        {
            status = MaxAdapter.InitializationStatus.INITIALIZING;

            // PrivonorAds.initialize takes an Application, so the adapter context is cast to one.
            final Application application = (Application) getApplicationContext();

            // The SDK hash comes from the server parameters and is passed to the SDK and the log
            // exactly as read.
            final String sdkHash = parameters.getServerParameters().getString( "sdk_hash" );

            log( "Initializing privonor Ads SDK with SDK hash: " + sdkHash + "..." );

            PrivonorAds.initialize( application, sdkHash, new PrivonorAdsInitializationListener()
            {
                @Override
                public void onInitializationCompleted()
                {
                    log( "privonor Ads SDK initialized" );
                    // status is updated before onCompletion runs, so any initialize call that
                    // comes after this point reports the final value.
                    status = MaxAdapter.InitializationStatus.INITIALIZED_UNKNOWN;
                    onCompletionListener.onCompletion( status, null );
                }
            } );
        }
        else
        {
            log( "privonor Ads SDK attempted initialization already" );
            // Reports whatever status holds at the moment of the call. For example, a second call
            // made while the first is still pending gets INITIALIZING, and one made after
            // completion gets INITIALIZED_UNKNOWN.
            onCompletionListener.onCompletion( status, null );
        }
    }

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters, @Nullable final Activity activity, final MaxInterstitialAdapterListener listener)
    {
        final String placementId = parameters.getThirdPartyAdPlacementId();
        // The auction's bid response is handed to the SDK as the token to load from.
        final String adm = parameters.getBidResponse();
        log( "Loading interstitial ad for placement id: " + placementId + "..." );

        updateUserConsent( parameters );

        // The new listener is stored in the field and passed as the load listener in a single
        // expression. showInterstitialAd later attaches the same object as the display listener,
        // so load and display events for one ad share its placement id and MAX listener.
        PrivonorAds.loadInterstitialAdFromToken( adm, placementId, interstitialAdListener = new InterstitialAdListener( placementId, listener ) );
    }

    @Override
    public void loadRewardedAd(final MaxAdapterResponseParameters parameters, @Nullable final Activity activity, final MaxRewardedAdapterListener listener)
    {
        final String placementId = parameters.getThirdPartyAdPlacementId();
        final String adm = parameters.getBidResponse();
        log( "Loading rewarded ad for placement id: " + placementId + "..." );

        updateUserConsent( parameters );

        // Same pattern as the interstitial load. Because a fresh listener is created for every
        // load, hasGrantedReward always starts as false for each rewarded ad.
        PrivonorAds.loadRewardedAdFromToken( adm, placementId, rewardedAdListener = new RewardedAdListener( placementId, listener ) );
    }

    @Override
    public void onDestroy()
    {
        log( "Destroy called for adapter " + this );

        // The loaded ads are detached from their listeners and released along with the listeners,
        // which stops later callbacks from reaching them through this adapter.
        if ( interstitialAd != null )
        {
            // The listener is cleared before the reference is dropped, so the SDK object no longer
            // holds this adapter's listener.
            interstitialAd.setListener( null );
            interstitialAd = null;
        }

        if ( rewardedAd != null )
        {
            rewardedAd.setListener( null );
            rewardedAd = null;
        }

        interstitialAdListener = null;
        rewardedAdListener = null;
    }

    @Override
    public void showInterstitialAd(final MaxAdapterResponseParameters parameters, @Nullable final Activity activity, final MaxInterstitialAdapterListener listener)
    {
        final String placementId = parameters.getThirdPartyAdPlacementId();
        log( "Showing interstitial ad for placement id: " + placementId + "..." );

        // isAvailable gates the show. When it returns false, MAX receives AD_NOT_READY and show()
        // is never called on the SDK ad.
        if ( interstitialAd.isAvailable() )
        {
            // The listener is attached only here because the load used it just as a load listener.
            // From now on, display, click and close events go through it.
            interstitialAd.setListener( interstitialAdListener );
            interstitialAd.show();
        }
        else
        {
            log( "Unable to show interstitial ad for placement id: " + placementId + " - ad unavailable." );
            listener.onInterstitialAdDisplayFailed( MaxAdapterError.AD_NOT_READY );
        }
    }

    @Override
    public void showRewardedAd(final MaxAdapterResponseParameters parameters, @Nullable final Activity activity, final MaxRewardedAdapterListener listener)
    {
        final String placementId = parameters.getThirdPartyAdPlacementId();
        log( "Showing rewarded ad for placement id: " + placementId + "..." );

        // This runs before the availability check, so it also happens when the show fails with
        // AD_NOT_READY.
        configureReward( parameters );

        if ( rewardedAd.isAvailable() )
        {
            rewardedAd.setListener( rewardedAdListener );

            rewardedAd.show();
        }
        else
        {
            log( "Unable to show rewarded ad for placement id: " + placementId + " - ad unavailable." );
            listener.onRewardedAdDisplayFailed( MaxAdapterError.AD_NOT_READY );
        }
    }

    /**
     * One instance is created per interstitial load. It turns each SDK load and display event into
     * the matching MAX callback and tags the log line with the placement id. It is an inner class
     * so that onAdLoaded can write the adapter's interstitialAd field.
     */
    private class InterstitialAdListener
            implements PrivonorAdsInterstitialAdLoadListener, PrivonorAdsInterstitialAdListener
    {
        private final String                   placementId;
        private final MaxInterstitialAdapterListener listener;

        @Override
        public void onAdClicked()
        {
            log( "Interstitial ad clicked for placement id: " + placementId );

            listener.onInterstitialAdClicked();
        }

        @Override
        public void onAdClosed()
        {
            log( "Interstitial ad closed for placement id: " + placementId );
            // The SDK's close event is reported to MAX as the ad being hidden.
            listener.onInterstitialAdHidden();
        }

        @Override
        public void onAdDisplayed()
        {
            log( "Interstitial ad displayed for placement id: " + placementId );

            listener.onInterstitialAdDisplayed();
        }

        @Override
        public void onAdDisplayFailed(@NonNull PrivonorAdsAdDisplayFailureException privonorAdsAdDisplayFailureException)
        {
            final MaxAdapterError maxError = toMaxError( privonorAdsAdDisplayFailureException );
            log( "Interstitial ad (" + placementId + ") failed to display with error: " + maxError );

            listener.onInterstitialAdDisplayFailed( maxError );
        }

        @Override
        public void onAdLoaded(@NonNull final PrivonorAdsInterstitialAd ad)
        {
            log( "Interstitial ad loaded for placement id: " + placementId );

            // The ad is stored before MAX is notified, so a show triggered from
            // onInterstitialAdLoaded finds it in place.
            interstitialAd = ad;

            listener.onInterstitialAdLoaded();
        }

        @Override
        public void onAdLoadFailed(@NonNull final PrivonorAdsAdLoadFailureException privonorAdsAdLoadFailureException)
        {
            final MaxAdapterError maxError = toMaxError( privonorAdsAdLoadFailureException );
            log( "Interstitial ad (" + placementId + ") failed to load with error: " + maxError );

            // Load failures are translated with toMaxError and reported through the load-failure
            // callback, not the display-failure one.
            listener.onInterstitialAdLoadFailed( maxError );
        }

        private InterstitialAdListener(final String placementId, final MaxInterstitialAdapterListener listener)
        {
            this.placementId = placementId;
            this.listener = listener;
        }
    }

    /**
     * One instance is created per rewarded load and serves as both the load listener and the
     * display listener, like InterstitialAdListener. It also keeps the reward state for the single
     * ad it belongs to.
     */
    private class RewardedAdListener
            implements PrivonorAdsRewardedAdLoadListener, PrivonorAdsRewardedAdListener
    {
        private final String                 placementId;
        private final MaxRewardedAdapterListener listener;

        /**
         * Set only by onUserRewarded and read in onAdClosed. It decides whether the user is
         * rewarded when the ad is closed.
         */
        private boolean hasGrantedReward;

        @Override
        public void onAdClicked()
        {
            log( "Rewarded ad clicked for placement id: " + placementId );

            listener.onRewardedAdClicked();
        }

        @Override
        public void onAdClosed()
        {
            // The reward goes out on close if the SDK reported it earlier, or if
            // shouldAlwaysRewardUser() returns true. For example, if the user closes early and
            // onUserRewarded never ran, the flag is false, so the reward is skipped unless
            // always-reward is on.
            if ( hasGrantedReward || shouldAlwaysRewardUser() )
            {
                final MaxReward reward = getReward();

                log( "Rewarded user with reward: " + reward );

                // onUserRewarded is called before onRewardedAdHidden, so MAX receives the reward
                // before the hidden event.
                listener.onUserRewarded( reward );
            }

            log( "Rewarded ad hidden for placement id: " + placementId );

            listener.onRewardedAdHidden();
        }

        @Override
        public void onAdDisplayed()
        {
            log( "Rewarded ad displayed for placement id: " + placementId );

            listener.onRewardedAdDisplayed();
        }

        @Override
        public void onAdDisplayFailed(@NonNull PrivonorAdsAdDisplayFailureException privonorAdsAdDisplayFailureException)
        {
            // Display failures use the same mapping as load failures. For example, AdExpired
            // becomes AD_EXPIRED and ShowError becomes AD_DISPLAY_FAILED.
            final MaxAdapterError maxError = toMaxError( privonorAdsAdDisplayFailureException );

            log( "Rewarded ad (" + placementId + ") failed to display with error: " + maxError );

            listener.onRewardedAdDisplayFailed( maxError );
        }

        @Override
        public void onAdLoaded(@NonNull final PrivonorAdsRewardedAd ad)
        {
            log( "Rewarded ad loaded for placement id: " + placementId );

            // As with interstitials, the ad is stored before MAX is told it has loaded, so a show
            // triggered from onRewardedAdLoaded finds it.
            rewardedAd = ad;

            listener.onRewardedAdLoaded();
        }

        @Override
        public void onAdLoadFailed(@NonNull final PrivonorAdsAdLoadFailureException privonorAdsAdLoadFailureException)
        {
            final MaxAdapterError maxError = toMaxError( privonorAdsAdLoadFailureException );
            log( "Rewarded ad (" + placementId + ") failed to load with error: " + maxError );

            // Reported through the load-failure callback with the mapped error. The stored
            // rewardedAd is left as it is.
            listener.onRewardedAdLoadFailed( maxError );
        }

        @Override
        public void onUserRewarded(@NonNull PrivonorAdsReward privonorAdsReward)
        {
            log( "User earned reward for placement id: " + placementId );

            // The privonor reward value is ignored. The reward passed to MAX comes from getReward()
            // instead.
            hasGrantedReward = true;
        }

        /**
         * Stores the placement id used in log lines and the MAX listener that receives every
         * event. hasGrantedReward keeps its default of false.
         */
        private RewardedAdListener(final String placementId, final MaxRewardedAdapterListener listener)
        {
            this.placementId = placementId;
            this.listener = listener;
        }
    }
}
