package com.ironsource.adqualitysdk.sdk.bridge;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Base for the MBridge readers. Its static fields are shared by every subclass and are not tied to
 * any instance.
 */
public abstract class AbstractClassResolver extends ProbeResult {
    private static int outerFlowState;
    private static int outerFlowSeed = 1;
    private static int decodeSeed = 1175115680;
    private static int decodeOffset = 55;
    private static int decodeKey = -33683126;
    private static short[] decodeTable;
    private static byte[] decodeBytes = {-54};

    // Static readers for MBridge campaign, reward, banner and SDK values.
    public static final class CampaignFieldReader extends AbstractClassResolver {
        // Control-flow counters that every reader below updates.
        private static int flowState;
        /**
         * Starts at 1 while flowState starts at 0. Every update below takes a nonnegative sum
         * modulo 128, so both counters stay in 0..127.
         */
        private static int flowSeed = 1;
        private static char[] decodeChars;
        private static long decodeMask;

        /**
         * The connection string goes to ProbeResult unchanged; the readers below are static and
         * never use the instance.
         */
        public CampaignFieldReader(String connectionString) {
            super(connectionString);
        }

        private static String extractPkgSource(CampaignEx campaign) {
            // Worked example from the initial state: flowSeed 1 gives (1 + 59) % 128 = 60 in
            // flowState. The getter's result is returned as the SDK produced it, null included.
            flowState = (flowSeed + 59) % 128;
            String pkgSource = campaign.getPkgSource();
            int i = flowSeed + 7;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return pkgSource;
        }

        private static String extractNativeVideoTracking(CampaignEx campaign) {
            flowState = (flowSeed + 121) % 128;
            String nativeVideoTrackingString = campaign.getNativeVideoTrackingString();
            int i = flowSeed + 55;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return nativeVideoTrackingString;
        }

        private static String extractHtmlUrl(CampaignEx campaign) {
            flowState = (flowSeed + 23) % 128;
            String htmlUrl = campaign.getHtmlUrl();
            // Here flowSeed is rebuilt from flowState rather than from itself. After
            // extractHtmlUrl runs from the initial state, flowState is 24 and flowSeed becomes (24
            // + 109) % 128 = 5.
            flowSeed = (flowState + 109) % 128;
            return htmlUrl;
        }

        private static String extractAdHtml(CampaignEx campaign) {
            int i = flowSeed + 97;
            flowState = i % 128;
            if (i % 2 != 0) {
                campaign.getAdHtml();
                throw null;
            }
            return campaign.getAdHtml();
        }

        /**
         * The creative id stays a long from getter to caller with no narrowing to int.
         */
        private static long extractCreativeId(CampaignEx campaign) {
            flowSeed = (flowState + 97) % 128;
            long creativeId = campaign.getCreativeId();
            flowState = (flowSeed + 57) % 128;
            return creativeId;
        }

        private static String extractVideoUrlEncode(CampaignEx campaign) {
            int i = flowSeed + 53;
            flowState = i % 128;
            int i2 = i % 2;
            String videoUrlEncode = campaign.getVideoUrlEncode();
            if (i2 != 0) {
                int i3 = 58 / 0;
            }
            flowSeed = (flowState + 103) % 128;
            return videoUrlEncode;
        }

        private static String extractBannerHtml(CampaignEx campaign) {
            int i = flowSeed + 37;
            flowState = i % 128;
            if (i % 2 != 0) {
                campaign.getBannerHtml();
                throw null;
            }
            String bannerHtml = campaign.getBannerHtml();
            int i3 = flowState + 57;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return bannerHtml;
        }

        private static String extractAdZip(CampaignEx campaign) {
            int i = flowState + 29;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                campaign.getAdZip();
                throw null;
            }
            String adZip = campaign.getAdZip();
            int i3 = flowSeed + 17;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 9 / 0;
            }
            return adZip;
        }

        private static String extractId(CampaignEx campaign) {
            int i = flowState + 77;
            flowSeed = i % 128;
            int i2 = i % 2;
            String id = campaign.getId();
            if (i2 == 0) {
                int i3 = 19 / 0;
            }
            return id;
        }

        private static String extractCampaignUnitId(CampaignEx campaign) {
            int i = flowState + 25;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                campaign.getCampaignUnitId();
                throw null;
            }
            String campaignUnitId = campaign.getCampaignUnitId();
            flowSeed = (flowState + 99) % 128;
            return campaignUnitId;
        }

        private static String extractBannerUrl(CampaignEx campaign) {
            int i = flowState + 93;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                campaign.getBannerUrl();
                throw null;
            }
            String bannerUrl = campaign.getBannerUrl();
            flowState = (flowSeed + 27) % 128;
            return bannerUrl;
        }

        private static String extractEndScreenUrl(CampaignEx campaign) {
            int i = flowSeed + 1;
            flowState = i % 128;
            if (i % 2 != 0) {
                campaign.getEndScreenUrl();
                throw null;
            }
            return campaign.getEndScreenUrl();
        }

        private static String extractPlacementId(CampaignEx campaign) {
            int i = flowState + 19;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                campaign.getPlacementId();
                throw null;
            }
            String placementId = campaign.getPlacementId();
            flowSeed = (flowState + 105) % 128;
            return placementId;
        }

        private static String extractIconUrl(CampaignEx campaign) {
            int i = flowState + 89;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                campaign.getIconUrl();
                throw null;
            }
            return campaign.getIconUrl();
        }

        /**
         * The ad type passes through as the raw int from CampaignEx, with no mapping to names.
         */
        private static int extractAdType(CampaignEx campaign) {
            int i = flowSeed + 67;
            flowState = i % 128;
            if (i % 2 != 0) {
                campaign.getAdType();
                throw null;
            }
            int adType = campaign.getAdType();
            flowSeed = (flowState + 115) % 128;
            return adType;
        }

        /**
         * The link type is likewise the raw int from CampaignEx.
         */
        private static int extractLinkType(CampaignEx campaign) {
            flowState = (flowSeed + 35) % 128;
            int linkType = campaign.getLinkType();
            int i = flowSeed + 115;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return linkType;
        }

        private static String extractImageUrl(CampaignEx campaign) {
            flowState = (flowSeed + 65) % 128;
            String imageUrl = campaign.getImageUrl();
            int i = flowState + 35;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return imageUrl;
        }

        private static String extractClickUrl(CampaignEx campaign) {
            flowState = (flowSeed + 77) % 128;
            String clickURL = campaign.getClickURL();
            flowSeed = (flowState + 11) % 128;
            return clickURL;
        }

        /**
         * The read* methods are the package-level entry points over the private extract* getters.
         * Each one updates the shared counters before and after delegating. The counters are
         * static and unsynchronized, so their values depend on the order of every earlier reader
         * call, across all threads.
         */
        static String readBannerHtml(CampaignEx campaign) {
            flowSeed = (flowState + 93) % 128;
            String s = extractBannerHtml(campaign);
            int i = flowState + 17;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        static String readPkgSource(CampaignEx campaign) {
            int i = flowState + 83;
            flowSeed = i % 128;
            int i1 = i % 2;
            String s = extractPkgSource(campaign);
            if (i1 == 0) {
                int i2 = 5 / 0;
            }
            int i2 = flowSeed + 85;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 44 / 0;
            }
            return s;
        }

        static String readNativeVideoTracking(CampaignEx campaign) {
            flowState = (flowSeed + 67) % 128;
            String s = extractNativeVideoTracking(campaign);
            flowSeed = (flowState + 19) % 128;
            return s;
        }

        static String readHtmlUrl(CampaignEx campaign) {
            int i = flowSeed + 61;
            flowState = i % 128;
            int i1 = i % 2;
            String s = extractHtmlUrl(campaign);
            if (i1 != 0) {
                int i2 = 29 / 0;
            }
            int i2 = flowState + 105;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return s;
        }

        private static String extractPackageName(CampaignEx campaign) {
            int i = flowSeed + 67;
            flowState = i % 128;
            if (i % 2 != 0) {
                campaign.getPackageName();
                throw null;
            }
            String packageName = campaign.getPackageName();
            int i3 = flowState + 113;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return packageName;
        }

        static String readBannerUrl(CampaignEx campaign) {
            int i = flowSeed + 29;
            flowState = i % 128;
            int i1 = i % 2;
            String s = extractBannerUrl(campaign);
            if (i1 != 0) {
                int i2 = 76 / 0;
            }
            return s;
        }

        /**
         * The parity test uses flowState + 101. Starting from flowState 0 that is 101, which is
         * odd, so this call returns the getter's value directly.
         */
        static long readCreativeId(CampaignEx campaign) {
            int i = flowState + 101;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                long l = extractCreativeId(campaign);
                int i1 = 6 / 0;
                return l;
            }
            return extractCreativeId(campaign);
        }

        /**
         * Both assignments here write flowSeed from flowState. The value set on entry is
         * overwritten after extractVideoUrlEncode returns.
         */
        static String readVideoUrlEncode(CampaignEx campaign) {
            flowSeed = (flowState + 29) % 128;
            String s = extractVideoUrlEncode(campaign);
            flowSeed = (flowState + 35) % 128;
            return s;
        }

        static String readAdZip(CampaignEx campaign) {
            flowState = (flowSeed + 91) % 128;
            String s = extractAdZip(campaign);
            int i = flowSeed + 49;
            flowState = i % 128;
            if (i % 2 != 0) {
                int i1 = 13 / 0;
            }
            return s;
        }

        static String readAdHtml(CampaignEx campaign) {
            flowSeed = (flowState + 93) % 128;
            String s = extractAdHtml(campaign);
            int i = flowState + 23;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        static String readCampaignUnitId(CampaignEx campaign) {
            flowSeed = (flowState + 59) % 128;
            String s = extractCampaignUnitId(campaign);
            int i = flowState + 53;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        static String readPlacementId(CampaignEx campaign) {
            int i = flowSeed + 15;
            flowState = i % 128;
            if (i % 2 != 0) {
                extractPlacementId(campaign);
                throw null;
            }
            return extractPlacementId(campaign);
        }

        static int readAdType(CampaignEx campaign) {
            flowSeed = (flowState + 23) % 128;
            int i = extractAdType(campaign);
            int i1 = flowSeed + 65;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return i;
        }

        static String readId(CampaignEx campaign) {
            int i = flowSeed + 11;
            flowState = i % 128;
            if (i % 2 != 0) {
                extractId(campaign);
                throw null;
            }
            return extractId(campaign);
        }

        static String readEndScreenUrl(CampaignEx campaign) {
            flowState = (flowSeed + 15) % 128;
            String s = extractEndScreenUrl(campaign);
            int i = flowState + 71;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        static String readPackageName(CampaignEx campaign) {
            int i = flowSeed + 119;
            flowState = i % 128;
            if (i % 2 != 0) {
                extractPackageName(campaign);
                throw null;
            }
            String s = extractPackageName(campaign);
            flowSeed = (flowState + 55) % 128;
            return s;
        }

        static String readClickUrl(CampaignEx campaign) {
            int i = flowSeed + 9;
            flowState = i % 128;
            if (i % 2 != 0) {
                extractClickUrl(campaign);
                throw null;
            }
            return extractClickUrl(campaign);
        }

        static int readLinkType(CampaignEx campaign) {
            int i = flowState + 117;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                extractLinkType(campaign);
                throw null;
            }
            int i1 = extractLinkType(campaign);
            int i2 = flowState + 71;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 50 / 0;
            }
            return i1;
        }

        static String readImageUrl(CampaignEx campaign) {
            flowSeed = (flowState + 87) % 128;
            String s = extractImageUrl(campaign);
            int i = flowState + 77;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int i1 = 53 / 0;
            }
            return s;
        }

        static String readIconUrl(CampaignEx campaign) {
            flowState = (flowSeed + 111) % 128;
            String s = extractIconUrl(campaign);
            flowSeed = (flowState + 67) % 128;
            return s;
        }

        /**
         * The SDK object is returned as Object. Callers must cast it to use it, and this class
         * never calls anything on it.
         */
        private static Object getMBridgeSdk() {
            flowState = (flowSeed + 35) % 128;
            com.mbridge.msdk.system.a_2 mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            int i = flowSeed + 17;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return mBridgeSDK;
        }

        /**
         * Reaches MBridgeSDKFactory.getMBridgeSDK only through getMBridgeSdk, so the factory call
         * also moves the shared counters.
         */
        static Object readMBridgeSdk() {
            int i = flowSeed + 25;
            flowState = i % 128;
            if (i % 2 != 0) {
                getMBridgeSdk();
                throw null;
            }
            return getMBridgeSdk();
        }

        /**
         * Reward amount is read as the String that RewardInfo returns. No numeric parsing happens
         * here, so an empty or non-numeric amount reaches the caller unchanged.
         */
        private static String extractRewardAmount(RewardInfo rewardInfo) {
            flowState = (flowSeed + 45) % 128;
            String rewardAmount = rewardInfo.getRewardAmount();
            int i = flowState + 27;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return rewardAmount;
        }

        /**
         * Reward name follows the same pattern as the amount: a pass-through of
         * RewardInfo.getRewardName.
         */
        static String readRewardName(RewardInfo rewardInfo) {
            int i = flowState + 3;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                extractRewardName(rewardInfo);
                throw null;
            }
            return extractRewardName(rewardInfo);
        }

        /**
         * Hands the view and listener to applyBannerAdListener with nothing returned. Any outcome
         * is visible only through that call's own effects.
         */
        static void forwardBannerAdListener(MBBannerView view, BannerAdListener listener) {
            flowSeed = (flowState + 35) % 128;
            applyBannerAdListener(view, listener);
            int i = flowState + 101;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        /**
         * MBridgeIds has two separate readers: this one goes through formatMBridgeIds, and
         * readIdsDescription goes through describeMBridgeIds. They are not interchangeable.
         */
        static String readFormattedIds(MBridgeIds ids) {
            flowState = (flowSeed + 31) % 128;
            String s = formatMBridgeIds(ids);
            flowState = (flowSeed + 1) % 128;
            return s;
        }

        /**
         * The boolean comes from isRewardComplete and is returned unchanged.
         */
        static boolean readRewardComplete(RewardInfo rewardInfo) {
            flowState = (flowSeed + 29) % 128;
            boolean rewarded = isRewardComplete(rewardInfo);
            flowState = (flowSeed + 63) % 128;
            return rewarded;
        }

        /**
         * Counterpart of readFormattedIds, delegating to describeMBridgeIds instead.
         */
        static String readIdsDescription(MBridgeIds ids) {
            int i = flowSeed + 33;
            flowState = i % 128;
            if (i % 2 != 0) {
                describeMBridgeIds(ids);
                throw null;
            }
            return describeMBridgeIds(ids);
        }

        private static String extractRewardName(RewardInfo rewardInfo) {
            flowSeed = (flowState + 109) % 128;
            String rewardName = rewardInfo.getRewardName();
            int i = flowState + 57;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return rewardName;
        }

        /**
         * Counter arithmetic example: with flowSeed 1 the test value is 90, which is even, so the
         * amount is read once and flowState becomes (1 + 51) % 128 = 52.
         */
        static String readRewardAmount(RewardInfo rewardInfo) {
            int i = flowSeed + 89;
            flowState = i % 128;
            if (i % 2 != 0) {
                extractRewardAmount(rewardInfo);
                throw null;
            }
            String s = extractRewardAmount(rewardInfo);
            flowState = (flowSeed + 51) % 128;
            return s;
        }
    }
}
