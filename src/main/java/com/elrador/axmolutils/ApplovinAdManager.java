/*
 * Keeps one shared manager that drives AppLovin MAX interstitial, B2B interstitial, rewarded and
 * banner ads for an Axmol activity, and passes each ad event on to static ALM methods, mostly as a
 * JSON string. A load cycle starts in loadAdFormat. When AdLoader instances are registered for the
 * matching type, tryLoadFormat first asks them to load and waits until advanceCallbacks sees all
 * of them finished. It then loads only the last ad unit of the format and, once that one succeeds,
 * every ad unit. Grouped ad units retry a failed load with the next multiplier, applied to the
 * average of a CPM history kept in default shared preferences, and updateGroupState clears the
 * loading flag once no group has multipliers left. showAdFormat shows the ready ad with the
 * highest recorded CPM and adds that value to the history.
 */
package com.elrador.axmolutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinCmpError;
import com.applovin.sdk.AppLovinCmpService;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

import dev.axmol.lib.AxmolActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ApplovinAdManager manages lifecycle events of Applovin MAX ads and facilitates
 * communication between native-side applovin api calls and java-side native calls
 */
class ApplovinAdManager
{
    /**
     * Created on first use by getInstance; the constructor reads shared preferences, so the Axmol
     * activity context must exist before the first call.
     */
    private static ApplovinAdManager instance;
    /**
     * Ad objects in the order passed to setAdUnits; an ad's position also selects its multiplier
     * group in adUnitGroups and its slot in groupIndexes.
     */
    private final ArrayList<MaxInterstitialAd> interstitialAds = new ArrayList<>();
    /**
     * Filled only by setAdUnits with InterstitialB2B; these ads share the loader set of the
     * Interstitial type.
     */
    private final ArrayList<MaxInterstitialAd> interstitialB2BAds = new ArrayList<>();
    /**
     * Rewarded ad objects, indexed the same way as the interstitial lists.
     */
    private final ArrayList<MaxRewardedAd> rewardedAds = new ArrayList<>();
    /**
     * For each non-banner format, up to 50 recent CPM values of shown ads, oldest first, mirrored
     * to shared preferences; their average scales the group multipliers in loadAdAt.
     */
    private final HashMap<AdFormat, ArrayList<Double>> cpmHistory = new HashMap<>();
    /**
     * Banner settings stored by configureBanner and read when createBanner builds the view; while
     * the ad unit id is null, createBanner does nothing.
     */
    private String bannerAdUnitId = null;
    private String bannerPlacement = null;
    private boolean adaptiveBanner;
    private int bannerExtraHeight;
    private int bannerBackgroundColor;
    /**
     * Set when the SDK reports it is initialized; until then the getReady methods return null, so
     * no ad counts as ready and none is shown.
     */
    private boolean initialized = false;
    /**
     * Assigned and cleared only inside runnables posted to the UI thread.
     */
    private MaxAdView bannerAd = null;
    /**
     * Kept so that a banner created later starts hidden as well.
     */
    private boolean bannerHidden = false;
    /**
     * For each format, one list of multipliers per ad unit, matched by list position; an empty
     * list means that ad unit loads with no CPM parameter and is not retried.
     */
    private final HashMap<AdFormat, List<List<Float>>> adUnitGroups = new HashMap<>();
    /**
     * For each format, the index of the next multiplier to try in each ad unit's group; a value
     * equal to the group size marks the group as done, either loaded or out of multipliers.
     */
    private final HashMap<AdFormat, int[]> groupIndexes = new HashMap<>();
    /**
     * For each format, the CPM (revenue times 1000) of the latest successful load of each ad unit
     * id; an ad unit with no entry is never picked for showing.
     */
    private final HashMap<AdFormat, HashMap<String, Double>> revenueByAdUnit = new HashMap<>();
    /**
     * True while a load cycle for the format runs; loadAdFormat starts nothing new while it is
     * set.
     */
    private final HashMap<AdFormat, Boolean> loadingFormats = new HashMap<>();
    /**
     * Becomes true after the last ad unit of the format loads for the first time, and from then on
     * each cycle loads all ad units instead of only the last one; nothing resets it.
     */
    private final HashMap<AdFormat, Boolean> loadRequested = new HashMap<>();
    /**
     * For each loader type, started means the registered loaders were asked to load, and finished
     * means all of them reported done; finished lets tryLoadFormat go straight to loading.
     */
    private final HashMap<AdLoader.AdType2, Boolean> callbackStarted = new HashMap<>();
    private final HashMap<AdLoader.AdType2, Boolean> callbackFinished = new HashMap<>();
    /**
     * Loaders registered per type by registerCallback; an empty list means loads for that type
     * wait for nobody.
     */
    private final HashMap<AdLoader.AdType2, ArrayList<AdLoader>> callbacksByType = new HashMap<>();

    /**
     * Seeds every format with false flags, and every non-banner format with an empty revenue map
     * and the CPM history read back from preferences, so later lookups of these keys never return
     * null. A missing or empty preference gives an empty history.
     */
    private ApplovinAdManager()
    {
        var sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        for (var format : AdFormat.values())
        {
            loadingFormats.put(format, false);
            loadRequested.put(format, false);

            // Banner gets no revenue map or history, so code that looks these up must not be
            // called with Banner.
            if (format != AdFormat.Banner)
            {
                revenueByAdUnit.put(format, new HashMap<>());

                // Initialize/read cpm history
                var savedCpmHistory = new ArrayList<Double>();
                // Must match the key written by saveCpm; for Rewarded, ordinal 1, it is
                // "1_last_cpm".
                var sharedPrefKey = Integer.toString(format.ordinal()) + "_last_cpm";
                var historyString = sharedPrefs.getString(sharedPrefKey,"");
                if (!historyString.isEmpty())
                {
                    try
                    {
                        var historyJson = new JSONArray(historyString);
                        for (int i = 0; i < historyJson.length(); ++i)
                            savedCpmHistory.add(historyJson.getDouble(i));
                    }
                    catch (JSONException e)
                    {
                        // Catch JSONException and just keep what was read so far
                    }
                }
                cpmHistory.put(format, savedCpmHistory);
            }
        }

        // Every loader type starts with no loaders, neither started nor finished.
        for (var type : AdLoader.AdType2.values())
        {
            callbackStarted.put(type, false);
            callbackFinished.put(type, false);
            callbacksByType.put(type, new ArrayList<>());
        }
    }

    /**
     * Casts the Axmol context to its activity, which the other methods use to post work with
     * runOnUiThread.
     */
    private Activity getActivity()
    {
        return (AxmolActivity)AxmolActivity.getContext();
    }

    /**
     * Builds the JSON string handed to ALM for ad events. Revenue and the format ordinal are
     * always present, and network name, network placement, ad unit id, creative id and placement
     * are added only when non-null and non-empty. A JSON error yields an empty string.
     */
    final String adInfoJson(MaxAd ad, AdFormat format)
    {
        try
        {
            var json = new JSONObject();
            json.put("revenue", ad.getRevenue());
            json.put("format", format.ordinal());
            if (ad.getNetworkName() != null && !ad.getNetworkName().isEmpty())
                json.put("networkName", ad.getNetworkName());
            if (ad.getNetworkPlacement() != null && !ad.getNetworkPlacement().isEmpty())
                json.put("networkPlacement", ad.getNetworkPlacement());
            if (ad.getAdUnitId() != null && !ad.getAdUnitId().isEmpty())
                json.put("adUnitId", ad.getAdUnitId());
            if (ad.getCreativeId() != null && !ad.getCreativeId().isEmpty())
                json.put("creativeId", ad.getCreativeId());
            if (ad.getPlacement() != null && !ad.getPlacement().isEmpty())
                json.put("placement", ad.getPlacement());
            return json.toString();
        }
        catch (JSONException e)
        {
            return "";
        }
    }

    /**
     * Reads the IAB TCF additional consent string from default preferences and returns the ids in
     * its second ~-separated field, split on dots. For "1~7.89" this gives [7, 89]. An empty
     * string, or one without a ~, gives an empty array, and an id that does not parse becomes -1
     * so the array keeps its length.
     */
    private int[] getAdditionalConsentIds()
    {
        var sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        var addlConsentStr = sharedPrefs.getString("IABTCF_AddtlConsent", "");
        if (addlConsentStr.isEmpty())
            return new int[0];

        // split takes a regular expression: ~ needs no escaping, while the dot below must be
        // escaped.
        var addlConsentArr = addlConsentStr.split("~");
        if (addlConsentArr.length <= 1)
            return new int[0];

        var addlConsentIdsStrArr = addlConsentArr[1].split("\\.");
        var addlConsentIdsIntArr = new int[addlConsentIdsStrArr.length];
        for (int index = 0; index < addlConsentIdsStrArr.length; index++)
        {
            try {
                addlConsentIdsIntArr[index] = Integer.parseInt(addlConsentIdsStrArr[index]);
            } catch (Exception e) {
                addlConsentIdsIntArr[index] = -1;
            }
        }

        return addlConsentIdsIntArr;
    }

    /**
     * True only when the stored TCF purpose consents string has at least 10 characters and a '1'
     * at positions 0, 7 and 9, which in that standard are purposes 1, 8 and 10. For example
     * "1111111111" passes, while "1111111" fails on length.
     */
    private boolean hasPurposeConsent()
    {
        var sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        var purposeConsentsString = sharedPrefs.getString("IABTCF_PurposeConsents", "");
        return !purposeConsentsString.isEmpty()
            && purposeConsentsString.length() >= 10
            && purposeConsentsString.charAt(0) == '1'
            && purposeConsentsString.charAt(7) == '1'
            && purposeConsentsString.charAt(9) == '1';
    }

    /**
     * Among ready interstitials that have a recorded CPM, returns the one with the highest value,
     * with the first one winning a tie; it returns null when none qualify. Starting at -1 lets a
     * CPM of 0 still be picked.
     */
    private MaxInterstitialAd getReadyInterstitial()
    {
        if (!initialized)
            return null;

        MaxInterstitialAd bestAd = null;
        var highestCpm = -1.0;
        for (var ad : interstitialAds)
        {
            if (ad.isReady() && revenueByAdUnit.get(AdFormat.Interstitial).containsKey(ad.getAdUnitId()) && revenueByAdUnit.get(AdFormat.Interstitial).get(ad.getAdUnitId()) > highestCpm)
            {
                bestAd = ad;
                highestCpm = revenueByAdUnit.get(AdFormat.Interstitial).get(ad.getAdUnitId());
            }
        }
        return bestAd;
    }

    /**
     * Same selection as getReadyInterstitial, over the B2B list and its revenue map.
     */
    private MaxInterstitialAd getReadyInterstitialB2B()
    {
        if (!initialized)
            return null;

        MaxInterstitialAd bestAd = null;
        var highestCpm = -1.0;
        for (var ad : interstitialB2BAds)
        {
            if (ad.isReady() && revenueByAdUnit.get(AdFormat.InterstitialB2B).containsKey(ad.getAdUnitId()) && revenueByAdUnit.get(AdFormat.InterstitialB2B).get(ad.getAdUnitId()) > highestCpm)
            {
                bestAd = ad;
                highestCpm = revenueByAdUnit.get(AdFormat.InterstitialB2B).get(ad.getAdUnitId());
            }
        }
        return bestAd;
    }

    /**
     * Same selection as getReadyInterstitial, over the rewarded list and its revenue map.
     */
    private MaxRewardedAd getReadyRewarded()
    {
        if (!initialized)
            return null;

        MaxRewardedAd bestAd = null;
        var highestCpm = -1.0;
        for (var ad : rewardedAds)
        {
            if (ad.isReady() && revenueByAdUnit.get(AdFormat.Rewarded).containsKey(ad.getAdUnitId()) && revenueByAdUnit.get(AdFormat.Rewarded).get(ad.getAdUnitId()) > highestCpm)
            {
                bestAd = ad;
                highestCpm = revenueByAdUnit.get(AdFormat.Rewarded).get(ad.getAdUnitId());
            }
        }
        return bestAd;
    }

    private Context getContext()
    {
        return AxmolActivity.getContext();
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ApplovinAdManager getInstance()
    {
        if (instance == null)
            instance = new ApplovinAdManager();
        return instance;
    }

    /**
     * Clears the format's loading flag once no ad unit still under consideration has multipliers
     * left. Ad units with no group, or an empty one, never count as loading, so a format without
     * groups is marked idle on its first load result. Example before a full load, with groups of
     * sizes 3 and 2: indexes [3, 1] keep the flag set, because the last unit has 1 < 2, while [3,
     * 2] clear it.
     */
    private void updateGroupState(int formatCount, AdFormat format)
    {
        var groupLoading = false;
        for (int groupIndex = 0; groupIndex < formatCount; ++groupIndex)
        {
            // Until a full load was requested, only the last ad unit is being loaded
            if (!loadRequested.get(format) && groupIndex < formatCount - 1)
                continue;
            // The group list is indexed by ad unit position, so it must hold at least as many
            // entries as the format has ad units.
            if (adUnitGroups.containsKey(format) && adUnitGroups.get(format).get(groupIndex).size() > 0)
            {
                if (groupLoading || groupIndexes.get(format)[groupIndex] < adUnitGroups.get(format).get(groupIndex).size())
                    groupLoading = true;
            }
        }
        if (!groupLoading)
            loadingFormats.put(format, false);
    }

    /**
     * Records one ad's load result in its group index. A failure (retry true) moves to the next
     * multiplier, and a success marks the group done. The first success of the last ad unit turns
     * on loadRequested and, when there are more ad units, starts loading all of them. Returns true
     * only for a failed ad with a non-empty group; the caller then calls loadAdAt, which stops if
     * the group has run out.
     */
    private boolean markAdLoaded(ArrayList<?> adType, Object ad, AdFormat format, boolean retry)
    {
        var shouldRetry = false;
        var lastAdUnitWasLoaded = false;
        for (var singleAd : adType)
        {
            // Matching is by identity, and the position found here is also the index of the ad's
            // group.
            int listIndex = adType.indexOf(singleAd);
            boolean thisAdMatches = singleAd == ad;
            if (adUnitGroups.containsKey(format) && adUnitGroups.get(format).get(listIndex).size() > 0 && thisAdMatches)
            {
                if (retry)
                {
                    groupIndexes.get(format)[listIndex]++;
                    shouldRetry = true;
                }
                else
                {
                    // Skip the remaining entries of this group
                    groupIndexes.get(format)[listIndex] = adUnitGroups.get(format).get(listIndex).size();
                }
            }
            // The last position holds the ad unit that is loaded alone before a full load is
            // requested.
            if (thisAdMatches && listIndex == adType.size() - 1)
                lastAdUnitWasLoaded = true;
        }

        // Only a success counts. tryLoadFormat then resets every group index and loads all ad
        // units; the ad that just loaded is ready, so loadAdAt marks its group done again. A
        // single ad unit needs no second pass.
        if (!retry && lastAdUnitWasLoaded && !loadRequested.get(format))
        {
            loadRequested.put(format, true);
            if (adType.size() > 1)
                tryLoadFormat(format);
        }

        // Runs after any full load has started, so the newly requested ad units already count as
        // loading.
        updateGroupState(adType.size(), format);

        return shouldRetry;
    }

    /**
     * Starts a load cycle for a non-banner format. If loaders are registered for its type and have
     * not all finished, it only asks each loader to load, once per round because of
     * callbackStarted, and returns; advanceCallbacks calls back here when they are done. Otherwise
     * it resets every group to its first multiplier and loads either all ad units or, before
     * loadRequested, only the last one. A format with no ad units is marked idle at once.
     */
    private void tryLoadFormat(AdFormat format)
    {
        if (format == AdFormat.Banner)
            return;

        // Both interstitial formats share the Interstitial loader set; the Banner default is never
        // used, because banners return above.
        var adType = AdLoader.AdType2.Banner;
        if (format == AdFormat.Interstitial || format == AdFormat.InterstitialB2B)
            adType = AdLoader.AdType2.Interstitial;
        else if (format == AdFormat.Rewarded)
            adType = AdLoader.AdType2.Rewarded;

        var tryLoad = false;
        var currentAdCount = 0;
        // currentAdCount stays 0 unless this branch runs, so the count is set only when tryLoad
        // is.
        if (callbacksByType.get(adType).isEmpty() || callbackFinished.get(adType))
        {
            switch (format)
            {
                case Interstitial:
                    currentAdCount = interstitialAds.size();
                    break;
                case InterstitialB2B:
                    currentAdCount = interstitialB2BAds.size();
                    break;
                case Rewarded:
                    currentAdCount = rewardedAds.size();
                    break;
            }

            tryLoad = true;
        }
        else if (!callbackStarted.get(adType))
        {
            callbackStarted.put(adType, true);
            for (var callback : callbacksByType.get(adType))
            {
                var type = adType;
                // Copied into a local that is effectively final, because adType is reassigned
                // above and the lambda cannot capture it directly.
                getActivity().runOnUiThread(() -> callback.load(type));
            }
        }

        if (tryLoad)
        {
            // Each cycle starts every group at its first multiplier; a format without groups has
            // no array here.
            if (groupIndexes.containsKey(format))
                Arrays.fill(groupIndexes.get(format), 0);
            if (loadRequested.get(format))
            {
                for (int idx = 0; idx < currentAdCount; ++idx)
                    loadAdAt(format, idx);
            }
            else if (currentAdCount > 0)
            {
                loadAdAt(format, currentAdCount - 1);
            }
            else
            {
                loadingFormats.put(format, false);
            }
        }
    }

    /**
     * Loads the ad unit at one position of a format. An ad that is already ready just has its
     * group marked done. A grouped ad with multipliers left is loaded with a CPM parameter equal
     * to the history average times its current multiplier. An ungrouped ad is loaded as is. An
     * index out of range does nothing.
     */
    private void loadAdAt(AdFormat format, int index)
    {
        MaxInterstitialAd interstitialAd = null;
        MaxRewardedAd rewardedAd = null;
        var formatCount = 0;
        switch (format)
        {
            case Interstitial:
                if (index < interstitialAds.size())
                {
                    interstitialAd = interstitialAds.get(index);
                    formatCount = interstitialAds.size();
                }
                break;
            case InterstitialB2B:
                if (index < interstitialB2BAds.size())
                {
                    interstitialAd = interstitialB2BAds.get(index);
                    formatCount = interstitialB2BAds.size();
                }
                break;
            case Rewarded:
                if (index < rewardedAds.size())
                {
                    rewardedAd = rewardedAds.get(index);
                    formatCount = rewardedAds.size();
                }
                break;
        }

        if (interstitialAd == null && rewardedAd == null)
            return;

        // An ad that still holds a loaded creative is not loaded again.
        if ((interstitialAd != null && interstitialAd.isReady()) || (rewardedAd != null && rewardedAd.isReady()))
        {
            if (adUnitGroups.containsKey(format) && adUnitGroups.get(format).get(index).size() > 0)
                groupIndexes.get(format)[index] = adUnitGroups.get(format).get(index).size();
        }
        else if (adUnitGroups.containsKey(format) && adUnitGroups.get(format).get(index).size() > 0)
        {
            var nextAdIndex = groupIndexes.get(format)[index];
            if (nextAdIndex < adUnitGroups.get(format).get(index).size())
            {
                // With no history yet, the ad loads without the CPM parameter.
                if (cpmHistory.containsKey(format) && cpmHistory.get(format).size() > 0)
                {
                    // Scale the group's current multiplier by the average recorded CPM
                    var cpmBase = adUnitGroups.get(format).get(index).get(nextAdIndex);

                    var sum = 0.0;
                    for (var cpm : cpmHistory.get(format))
                        sum += cpm;
                    double averageCpm = sum / cpmHistory.get(format).size();
                    // Example: a history of [2.0, 4.0] averages 3.0, and a multiplier of 1.5 gives
                    // 4.5.
                    double cpm = averageCpm * cpmBase;

                    if (interstitialAd != null)
                    {
                        // The computed value is sent as a string extra parameter under this key.
                        interstitialAd.setExtraParameter("jC7Fp", Double.toString(cpm));
                        // Set to true so that Applovin does not retry loading
                        interstitialAd.setExtraParameter("disable_auto_retries", "true");
                    }
                    if (rewardedAd != null)
                    {
                        rewardedAd.setExtraParameter("jC7Fp", Double.toString(cpm));
                        rewardedAd.setExtraParameter("disable_auto_retries", "true");
                    }
                }

                if (interstitialAd != null)
                {
                    var interstitialPtr = interstitialAd;
                    // The load is posted to the UI thread, with the ad captured in a final local.
                    getActivity().runOnUiThread(interstitialPtr::loadAd);
                }
                if (rewardedAd != null)
                {
                    var rewardedPtr = rewardedAd;
                    getActivity().runOnUiThread(rewardedPtr::loadAd);
                }
                return; // IMPORTANT: Avoid updateGroupState, since that may set <loadingFormats> to false
            }
        }
        else
        {
            // Ad unit without a group: just load it
            if (interstitialAd != null)
            {
                var interstitialPtr = interstitialAd;
                getActivity().runOnUiThread(interstitialPtr::loadAd);
            }
            if (rewardedAd != null)
            {
                var rewardedPtr = rewardedAd;
                getActivity().runOnUiThread(rewardedPtr::loadAd);
            }
            return;
        }
        // Reached only when the ad was already ready or its group had run out of multipliers, so
        // the cycle may now be over.
        updateGroupState(formatCount, format);
    }

    /**
     * Adds the recorded CPM of a shown ad unit to the format's history and writes the whole list
     * back as a JSON array. Callers pass only ad units picked by a getReady method, so a revenue
     * entry exists. Once 50 values are stored, the 51st add drops the oldest. apply saves in the
     * background without blocking the caller.
     */
    private void saveCpm(AdFormat format, String adUnitId)
    {
        var cpm = revenueByAdUnit.get(format).get(adUnitId);

        var cpmList = cpmHistory.get(format);
        cpmList.add(cpm);

        // Keep only the 50 most recent CPM values
        if (cpmList.size() > 50)
            cpmList.remove(0);

        var cpmString = new JSONArray(cpmList);

        var sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        var edit = sharedPrefs.edit();
        var sharedPrefKey = Integer.toString(format.ordinal()) + "_last_cpm";
        edit.putString(sharedPrefKey, cpmString.toString());
        edit.apply();
    }

    /**
     * Returns the SDK instance tied to the current activity.
     */
    private AppLovinSdk getSdk()
    {
        return AppLovinSdk.getInstance(getActivity());
    }

    /**
     * Turns SDK error messages that may be null into non-null strings before they go to ALM.
     */
    final String nullToEmpty(String s)
    {
        return s != null ? s : "";
    }

    /**
     * Called by loaders as they report progress. It is synchronized so that concurrent reports
     * finalize a type only once. When every registered loader of the type reports finished, it
     * marks the type finished and not started, then starts the waiting loads: both interstitial
     * formats, rewarded, or the current banner on the UI thread. A call made while any loader is
     * unfinished, or after the type has finished, changes nothing.
     */
    public synchronized void advanceCallbacks(AdLoader caller, boolean success, AdLoader.AdType2 callbackType)
    {
        // A callback set is finalized only once
        if (callbackFinished.get(callbackType))
            return;

        for (var callback : callbacksByType.get(callbackType))
        {
            if (!callback.isFinished(callbackType))
                return;
        }

        callbackStarted.put(callbackType, false);
        callbackFinished.put(callbackType, true);

        // All loaders are done, start loading the ads
        switch (callbackType)
        {
            case Interstitial:
                tryLoadFormat(AdFormat.Interstitial);
                tryLoadFormat(AdFormat.InterstitialB2B);
                break;
            case Rewarded:
                tryLoadFormat(AdFormat.Rewarded);
                break;
            case Banner:
                if (bannerAd != null)
                    getActivity().runOnUiThread(() -> bannerAd.loadAd());
                break;
        }
    }

    /**
     * Adds the loader to each type whose matching field is set: adUnitId for Interstitial, network
     * for Rewarded, tag for Banner, so one loader can join several types. A loader added after its
     * type has finished is not asked to load until that flag is cleared.
     */
    public void registerCallback(AdLoader adLoaderInstance)
    {
        if (adLoaderInstance.adUnitId != null)
            callbacksByType.get(AdLoader.AdType2.Interstitial).add(adLoaderInstance);
        if (adLoaderInstance.network != null)
            callbacksByType.get(AdLoader.AdType2.Rewarded).add(adLoaderInstance);
        if (adLoaderInstance.tag != null)
            callbacksByType.get(AdLoader.AdType2.Banner).add(adLoaderInstance);
    }

    /**
     * On the UI thread, detaches and destroys the current banner and clears the Banner finished
     * flag, so the next banner waits for the loaders again. Nothing happens when there is no
     * banner.
     */
    public void clearBanner()
    {
        Log.d("ApplovinManager", "clearBanner");
        var manager = this;
        getActivity().runOnUiThread(() -> {
            if (manager.bannerAd != null)
            {
                var rootView = getActivity().findViewById(android.R.id.content);
                var adViewParent = (ViewGroup)manager.bannerAd.getParent();
                adViewParent.removeView(manager.bannerAd);
                manager.bannerAd.stopAutoRefresh();
                manager.bannerAd.destroy();
                manager.bannerAd = null;
                manager.callbackFinished.put(AdLoader.AdType2.Banner, false);
            }
        });
    }

    /**
     * Only stores the settings; they take effect at the next createBanner.
     */
    public void configureBanner(String adUnitId, boolean adaptive, String placement, int backgroundColor, int extraHeight)
    {
        Log.d("ALM", "configureBanner: " + adUnitId + " / " + adaptive + " / " + backgroundColor);
        adaptiveBanner = adaptive;
        this.bannerAdUnitId = adUnitId;
        this.bannerPlacement = placement;
        this.bannerBackgroundColor = backgroundColor;
        bannerExtraHeight = extraHeight;
    }

    /**
     * Replaces any current banner with a new one built from the configured settings and pinned to
     * the bottom of the content view. clearBanner's runnable runs or is queued before this one, so
     * the old view is gone before the new one is added. The first load goes through the banner
     * loaders when they are registered and not finished; otherwise the banner loads directly.
     */
    public void createBanner()
    {
        if (bannerAdUnitId == null)
            return;

        var manager = this;
        clearBanner();
        getActivity().runOnUiThread(() -> {
            if (adaptiveBanner)
            {
                var config = MaxAdViewConfiguration.builder()
                        .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED)
                        .build();
                manager.bannerAd = new MaxAdView(bannerAdUnitId, config);
            }
            else
            {
                manager.bannerAd = new MaxAdView(bannerAdUnitId);
            }
            manager.bannerAd.setListener(new BannerAdListener(manager));
            manager.bannerAd.setRevenueListener(new BannerRevenueListener(manager));

            // Stick banner to bottom of screen
            var params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getBannerHeight() + bannerExtraHeight, Gravity.BOTTOM);
            manager.bannerAd.setLayoutParams(params);
            manager.bannerAd.setBackgroundColor(manager.bannerBackgroundColor);

            var rootView = getActivity().findViewById(android.R.id.content);
            ((ViewGroup)rootView).addView(bannerAd);
            bannerAd.startAutoRefresh();
            bannerAd.setPlacement(bannerPlacement);

            // clearBanner has just cleared the finished flag, so each new banner asks the loaders
            // again, and advanceCallbacks later calls loadAd.
            if (!callbacksByType.get(AdLoader.AdType2.Banner).isEmpty() && !callbackFinished.get(AdLoader.AdType2.Banner))
            {
                for (var loader : callbacksByType.get(AdLoader.AdType2.Banner))
                    getActivity().runOnUiThread(() -> loader.load(AdLoader.AdType2.Banner));
            }
            else
            {
                getActivity().runOnUiThread(() -> bannerAd.loadAd());
            }

            // Applies a hide that was requested before this banner existed.
            if (bannerHidden)
            {
                bannerAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Lists the mediated network adapters known to the SDK as a JSON array of name, adapter
     * version, adapter class and SDK version; a JSON error yields an empty string.
     */
    public String getMediatedNetworksJson()
    {
        var networks = getSdk().getAvailableMediatedNetworks();
        try
        {
            var array = new JSONArray();
            for (var network : networks)
            {
                var object = new JSONObject();
                object.put("name", network.getName());
                object.put("adapterVersion", network.getAdapterVersion());
                object.put("adapterClassName", network.getAdapterClassName());
                object.put("sdkVersion", network.getSdkVersion());
                array.put(object);
            }
            return array.toString();
        }
        catch (JSONException e)
        {
            return "";
        }
    }

    /**
     * Returns the banner height in pixels: the SDK's adaptive height for the activity when the
     * banner is adaptive, otherwise 90 dp on tablets and 50 dp elsewhere, converted with dpToPx.
     */
    public float getBannerHeight()
    {
        var tablet = AppLovinSdkUtils.isTablet(AxmolActivity.getContext());
        var dp = adaptiveBanner ? MaxAdFormat.BANNER.getAdaptiveSize(getActivity()).getHeight() : tablet ? 90 : 50;
        return AppLovinSdkUtils.dpToPx(AxmolActivity.getContext(), dp);
    }

    /**
     * Returns the stored TCF consent string, or an empty string when none is stored.
     */
    public String getTcString()
    {
        var sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        return sharedPrefs.getString("IABTCF_TCString", "");
    }

    /**
     * Starts the SDK with the given key and the "max" mediation provider. Once the SDK reports it
     * is initialized, ads may be shown and the consent state goes to ALM.cADI. Inside the GDPR
     * geography this is the stored TCF purpose consent and the additional consent ids; elsewhere
     * it is consent true with no ids, after the SDK is told the user consented.
     */
    public void initialize2(String adUnitId, boolean conditional)
    {
        var initConfigBuilder = AppLovinSdkInitializationConfiguration.builder(adUnitId, getActivity());

        AppLovinSdkInitializationConfiguration initConfig = initConfigBuilder.setMediationProvider("max").build();
        getSdk().initialize(initConfig, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration config)
            {
                initialized = true;

                var showPrivacyDialog = config.getConsentFlowUserGeography()
                        == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR;

                var hasUserConsent = true;
                var additionalConsentIds = new int[0];
                if (showPrivacyDialog)
                {
                    hasUserConsent = hasPurposeConsent();
                    additionalConsentIds = getAdditionalConsentIds();
                }
                else
                {
                    AppLovinPrivacySettings.setHasUserConsent(true, getContext());
                }

                ALM.cADI(showPrivacyDialog, hasUserConsent, additionalConsentIds);
                Log.d("ALM", "onSdkInitialized");
            }
        });
    }

    /**
     * loadAdFormat never sets Banner to loading, so Banner always reads false.
     */
    public boolean isAdFormatLoading(AdFormat format)
    {
        Log.d("ALM", "isAdFormatLoading " + format);
        return loadingFormats.get(format);
    }

    /**
     * Ready means some ad of the format is loaded and has a recorded CPM; Banner, and any call
     * before initialization, give false.
     */
    public boolean isAdFormatReady(AdFormat format)
    {
        Log.d("ALM", "isAdFormatReady " + format);
        switch (format)
        {
            case Interstitial:
                return getReadyInterstitial() != null;
            case InterstitialB2B:
                return getReadyInterstitialB2B() != null;
            case Rewarded:
                return getReadyRewarded() != null;
        }
        return false;
    }

    /**
     * Starts a cycle only if none is running, so a second call during a cycle is ignored; banners
     * load through createBanner instead.
     */
    public void loadAdFormat(AdFormat format)
    {
        Log.d("ALM", "loadAdFormat " + format);
        if (format == AdFormat.Banner)
            return;

        if (!loadingFormats.get(format))
        {
            loadingFormats.put(format, true);
            tryLoadFormat(format);
        }
    }

    /**
     * Create ad units for the format
     *
     * @param format ad format
     * @param adUnits list of ad units
     * @param adUnitGroups for each ad unit, a list of multipliers applied to the average CPM on successive load attempts
     */
    public void setAdUnits(AdFormat format, List adUnits, List adUnitGroups)
    {
        // Banner creates no ad objects here; it uses configureBanner and createBanner.
        if (format == AdFormat.Banner)
            return;

        switch (format)
        {
            case Interstitial:
            case InterstitialB2B:
                for (var adUnit : (List<String>)adUnits)
                {
                    // Each ad gets its own listener, which captures format and ad so it knows
                    // which list and group slot to update.
                    var ad = new MaxInterstitialAd(adUnit);
                    ad.setListener(new MaxAdListener()
                    {
                        @Override
                        public void onAdLoaded(MaxAd maxAd)
                        {
                            Log.d("ALM", "Interstitial: onAdLoaded");
                            var adArray = format == AdFormat.Interstitial ? interstitialAds : interstitialB2BAds;
                            markAdLoaded(adArray, ad, format, false);
                            // getRevenue is the revenue of one impression, so times 1000 gives
                            // CPM; for example, 0.0025 becomes 2.5. This value sets the show order
                            // and feeds the history.
                            revenueByAdUnit.get(format).put(maxAd.getAdUnitId(), (maxAd.getRevenue() * 1000));
                            ALM.cADLA(adInfoJson(maxAd, format));
                        }

                        @Override
                        public void onAdLoadFailed(String s, MaxError maxError)
                        {
                            Log.d("ALM", "Interstitial: onAdLoadFailed");
                            var adArray = format == AdFormat.Interstitial ? interstitialAds : interstitialB2BAds;
                            // A grouped ad moves to its next multiplier and reloads at the same
                            // position; an ungrouped ad is not reloaded.
                            if (markAdLoaded(adArray, ad, format, true))
                                loadAdAt(format, adArray.indexOf(ad));
                            ALM.cADFLA(format.ordinal(), s, maxError.getCode(), nullToEmpty(maxError.getMessage()));
                        }

                        @Override
                        public void onAdDisplayed(MaxAd maxAd)
                        {
                            Log.d("ALM", "Interstitial: onAdDisplayed");
                            // Showing an ad ends the format's load cycle, so loadAdFormat can
                            // start a new one.
                            loadingFormats.put(format, false);
                            ALM.cADDA(adInfoJson(maxAd, format));
                        }

                        @Override
                        public void onAdHidden(MaxAd maxAd)
                        {
                            Log.d("ALM", "Interstitial: onAdHidden");
                            ALM.cADHA(adInfoJson(maxAd, format));
                        }

                        @Override
                        public void onAdClicked(MaxAd maxAd)
                        {
                            Log.d("ALM", "Interstitial: onAdClicked");
                            ALM.cADCA(adInfoJson(maxAd, format));
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError)
                        {
                            Log.d("ALM", "Interstitial: onAdDisplayFailed");
                            // A failed show also ends the cycle.
                            loadingFormats.put(format, false);
                            ALM.cADFDA(adInfoJson(maxAd, format), maxError.getCode(), nullToEmpty(maxError.getMessage()),
                                maxError.getMediatedNetworkErrorCode(), nullToEmpty(maxError.getMediatedNetworkErrorMessage()));
                        }
                    });
                    ad.setRevenueListener(new MaxAdRevenueListener()
                    {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad)
                        {
                            Log.d("ALM", "Interstitial: onAdRevenuePaid");
                            ALM.cADPRFA(adInfoJson(ad, format));
                        }
                    });
                    // The B2B format shares this branch and is kept apart only by the list the ad
                    // joins.
                    if (format == AdFormat.Interstitial)
                        interstitialAds.add(ad);
                    else
                        interstitialB2BAds.add(ad);
                }
                break;
            case Rewarded:
                for (var adUnit : (List<String>)adUnits)
                {
                    var ad = MaxRewardedAd.getInstance(adUnit);
                    ad.setListener(new MaxRewardedAdListener()
                    {
                        @Override
                        public void onAdLoaded(MaxAd maxAd)
                        {
                            Log.d("ALM", "Rewarded: onAdLoaded");
                            // Same bookkeeping as the interstitial listener, over the rewarded
                            // list.
                            markAdLoaded(rewardedAds, ad, format, false);
                            revenueByAdUnit.get(format).put(maxAd.getAdUnitId(), (maxAd.getRevenue() * 1000));
                            ALM.cADLA(adInfoJson(maxAd, format));
                        }

                        @Override
                        public void onAdLoadFailed(String s, MaxError maxError)
                        {
                            Log.d("ALM", "Rewarded: onAdLoadFailed");
                            if (markAdLoaded(rewardedAds, ad, format, true))
                                loadAdAt(format, rewardedAds.indexOf(ad));
                            ALM.cADFLA(format.ordinal(), s, maxError.getCode(), nullToEmpty(maxError.getMessage()));
                        }

                        @Override
                        public void onAdDisplayed(MaxAd maxAd)
                        {
                            Log.d("ALM", "Rewarded: onAdDisplayed");
                            loadingFormats.put(format, false);
                            ALM.cADDA(adInfoJson(maxAd, format));
                        }

                        @Override
                        public void onAdHidden(MaxAd maxAd)
                        {
                            Log.d("ALM", "Rewarded: onAdHidden");
                            ALM.cADHA(adInfoJson(maxAd, format));
                        }

                        @Override
                        public void onAdClicked(MaxAd maxAd)
                        {
                            Log.d("ALM", "Rewarded: onAdClicked");
                            ALM.cADCA(adInfoJson(maxAd, format));
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError)
                        {
                            Log.d("ALM", "Rewarded: onAdDisplayFailed");
                            loadingFormats.put(format, false);
                            ALM.cADFDA(adInfoJson(maxAd, format), maxError.getCode(), nullToEmpty(maxError.getMessage()),
                                maxError.getMediatedNetworkErrorCode(), nullToEmpty(maxError.getMediatedNetworkErrorMessage()));
                        }

                        @Override
                        public void onUserRewarded(MaxAd maxAd, MaxReward maxReward)
                        {
                            Log.d("ALM", "Rewarded: onUserRewarded");
                            ALM.cADRUFA(adInfoJson(maxAd, format));
                        }
                    });
                    ad.setRevenueListener(new MaxAdRevenueListener()
                    {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad)
                        {
                            Log.d("ALM", "Rewarded: onAdRevenuePaid");
                            ALM.cADPRFA(adInfoJson(ad, format));
                        }
                    });
                    rewardedAds.add(ad);
                }
                break;
        }

        // A null groups list leaves the format ungrouped, unless an earlier call set groups; a new
        // list replaces the old one and starts every index at 0.
        if (adUnitGroups != null)
        {
            this.adUnitGroups.put(format, adUnitGroups);
            this.groupIndexes.put(format, new int[adUnitGroups.size()]);
        }
    }

    /**
     * Sets a local extra parameter on every ad object of the type that exists now, with
     * Interstitial covering both interstitial lists. Ads created later by setAdUnits or
     * createBanner do not get it, and the banner is reached only after its UI-thread creation has
     * run.
     */
    public void setLocalExtraParameter2(String key, Object value, AdLoader.AdType2 adType)
    {
        switch (adType)
        {
            case Interstitial:
                for (var interstitialAd : interstitialAds)
                    interstitialAd.setLocalExtraParameter(key, value);
                for (var interstitialAd : interstitialB2BAds)
                    interstitialAd.setLocalExtraParameter(key, value);
                break;
            case Rewarded:
                for (var rewardedAd : rewardedAds)
                    rewardedAd.setLocalExtraParameter(key, value);
                break;
            case Banner:
                if (bannerAd != null)
                    bannerAd.setLocalExtraParameter(key, value);
                break;
        }
    }

    /**
     * Passes the value straight to the SDK's privacy settings.
     */
    public void setDoNotSell(boolean doNotSell)
    {
        Log.d("ALM", "setDoNotSell");
        AppLovinPrivacySettings.setDoNotSell(doNotSell, getContext());
    }

    /**
     * Passes the value straight to the SDK's privacy settings.
     */
    public void setUserConsent(boolean consent)
    {
        Log.d("ALM", "setUserConsent");
        AppLovinPrivacySettings.setHasUserConsent(consent, getContext());
    }

    /**
     * Shows the best ready ad of the format on the UI thread, and adds its CPM to the history
     * right away, without waiting for the show. With no ready ad, or for Banner, nothing happens.
     */
    public void showAdFormat(AdFormat format, String placement)
    {
        Log.d("ALM", "showAdFormat " + format.ordinal() + " " + placement);
        if (format == AdFormat.Interstitial)
        {
            var adPtr = getReadyInterstitial();
            if (adPtr != null)
            {
                var manager = this;
                // The show runs later on the UI thread, while saveCpm below runs at once on the
                // calling thread.
                getActivity().runOnUiThread(() -> {adPtr.showAd(placement, manager.getActivity());});
                saveCpm(format, adPtr.getAdUnitId());
            }
        }
        else if (format == AdFormat.InterstitialB2B)
        {
            var adPtr = getReadyInterstitialB2B();
            if (adPtr != null)
            {
                var manager = this;
                getActivity().runOnUiThread(() -> {adPtr.showAd(placement, manager.getActivity());});
                saveCpm(format, adPtr.getAdUnitId());
            }
        }
        else if (format == AdFormat.Rewarded)
        {
            var adPtr = getReadyRewarded();
            if (adPtr != null)
            {
                var manager = this;
                getActivity().runOnUiThread(() -> {adPtr.showAd(placement, manager.getActivity());});
                saveCpm(format, adPtr.getAdUnitId());
            }
        }
    }

    /**
     * Shows the consent flow for an existing user. When it ends with an error and a privacy policy
     * URI is configured, that URI is opened with a view intent. Either way, the stored purpose
     * consent and additional ids are read again and passed to ALM.cADEG.
     */
    public void showCmpFlow()
    {
        getSdk().getCmpService().showCmpForExistingUser(getActivity(), new AppLovinCmpService.OnCompletedListener() {
            @Override
            public void onCompleted(final AppLovinCmpError error)
            {
                if (error != null
                        && getSdk().getSettings() != null
                        && getSdk().getSettings().getTermsAndPrivacyPolicyFlowSettings() != null
                        && getSdk().getSettings().getTermsAndPrivacyPolicyFlowSettings().getPrivacyPolicyUri() != null)
                {
                    AxmolActivity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, getSdk().getSettings().getTermsAndPrivacyPolicyFlowSettings().getPrivacyPolicyUri()));
                }

                var purposeConsent = hasPurposeConsent();
                var addConsentIds = getAdditionalConsentIds();
                ALM.cADEG(purposeConsent, addConsentIds);
            }
        });
    }

    /**
     * Opens the SDK's mediation debugger on the UI thread.
     */
    public void showMediationDebugger2()
    {
        var manager = this;
        getActivity().runOnUiThread(() -> {manager.getSdk().showMediationDebugger();});
    }

    /**
     * The flag and the visibility are both set on the UI thread, the same thread that creates the
     * banner and reads the flag, so a banner being created picks up the latest value.
     */
    public void setBannerHidden(boolean hidden)
    {
        getActivity().runOnUiThread(() -> {
            this.bannerHidden = hidden;
            if (bannerAd != null)
                bannerAd.setVisibility(hidden ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * The ordinals serve as format ids in the JSON sent to ALM, in cADFLA and in the CPM
     * preference keys, so reordering the constants would change stored keys and reported ids.
     */
    public enum AdFormat { Interstitial, Rewarded, Banner, InterstitialB2B }
}
