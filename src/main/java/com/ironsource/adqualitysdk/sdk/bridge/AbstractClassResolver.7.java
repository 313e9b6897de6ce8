package com.ironsource.adqualitysdk.sdk.bridge;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

public abstract class AbstractClassResolver extends ProbeResult {
    private static byte[] byteTable = {-54};
    private static int retryCount;
    private static short[] shortTable;
    private static int displayMode = 1;
    private static int keyOffset = 55;

    /**
     * Static accessors over Mintegral campaign, activity, SDK and banner objects. Any of them may
     * throw NullPointerException or ArithmeticException based on counter parity rather than on the
     * argument, so callers must tolerate both exceptions.
     */
    public static final class CampaignAccessor extends AbstractClassResolver {
        // Counters reshuffled on every call; their parity picks the throwing branches
        private static int counter = 1;
        /**
         * count starts at 0 and counter at 1. Each update is (one field + a positive constant) %
         * 128, so both stay within 0..127. Which branch runs depends on the order of every earlier
         * call, on any thread, since these statics are unsynchronized.
         */
        private static int count;

        public CampaignAccessor(String pathToConfig) {
            super(pathToConfig);
        }

        private static String extractNativeVideoTracking(CampaignEx campaign) {
            count = (counter + 27) % 128;
            String nativeVideoTrackingString = campaign.getNativeVideoTrackingString();
            counter = (count + 83) % 128;
            return nativeVideoTrackingString;
        }

        private static String extractId(CampaignEx campaign) {
            counter = (count + 125) % 128;
            String id = campaign.getId();
            int i = count + 69;
            counter = i % 128;
            // With count at 0, i is 69, counter becomes 69 and the id is returned. With count at
            // 1, i is 70 and NullPointerException is thrown after getId has already run.
            if (i % 2 == 0) {
                throw null;
            }
            return id;
        }

        private static Object obtainSdk() {
            counter = (count + 17) % 128;
            com.mintegral.msdk.system.a_2 intF = MIntegralSDKFactory.getMIntegralSDK();
            int i = count + 83;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return intF;
        }

        private static String extractAdvId(CampaignEx campaign) {
            counter = (count + 71) % 128;
            String advId = campaign.getAdvId();
            int i = count + 67;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return advId;
        }

        private static CampaignEx extractCampaign(MTGRewardVideoActivity activity) {
            counter = (count + 53) % 128;
            CampaignEx campaignEx = activity.getCampaignEx();
            int i = counter + 89;
            count = i % 128;
            // This check throws on odd parity and reads counter, unlike most accessors here. Check
            // the field and parity of each method before reordering calls.
            if (i % 2 != 0) {
                throw null;
            }
            return campaignEx;
        }

        private static String extractPackageName(CampaignEx campaign) {
            counter = (count + 21) % 128;
            String packageName = campaign.getPackageName();
            int i = count + 111;
            counter = i % 128;
            if (i % 2 == 0) {
                // Integer division by zero throws ArithmeticException; the quotient is never used.
                int i1 = 55 / 0;
            }
            return packageName;
        }

        private static int extractLinkType(CampaignEx campaign) {
            count = (counter + 103) % 128;
            int linkType = campaign.getLinkType();
            count = (counter + 39) % 128;
            return linkType;
        }

        private static String extractClickUrl(CampaignEx campaign) {
            counter = (count + 69) % 128;
            String clickURL = campaign.getClickURL();
            int i = count + 83;
            counter = i % 128;
            if (i % 2 == 0) {
                int i1 = 8 / 0;
            }
            return clickURL;
        }

        private static String extractImageUrl(CampaignEx campaign) {
            int i = count + 115;
            counter = i % 128;
            if (i % 2 == 0) {
                // The getter runs before the throw, so getImageUrl is called on both branches.
                campaign.getImageUrl();
                throw null;
            }
            return campaign.getImageUrl();
        }

        private static int extractAdType(CampaignEx campaign) {
            int i = count + 87;
            counter = i % 128;
            if (i % 2 == 0) {
                campaign.getAdType();
                throw null;
            }
            return campaign.getAdType();
        }

        private static String extractIconUrl(CampaignEx campaign) {
            int i = counter + 45;
            count = i % 128;
            if (i % 2 != 0) {
                campaign.getIconUrl();
                throw null;
            }
            return campaign.getIconUrl();
        }

        static String readId(CampaignEx campaign) {
            count = (counter + 23) % 128;
            String s = extractId(campaign);
            int i = count + 123;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        static String readAdvId(CampaignEx campaign) {
            counter = (count + 5) % 128;
            String s = extractAdvId(campaign);
            int i = count + 113;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        static Object readSdk() {
            counter = (count + 11) % 128;
            Object o = obtainSdk();
            count = (counter + 45) % 128;
            return o;
        }

        static int readAdType(CampaignEx campaign) {
            int i = count + 37;
            counter = i % 128;
            // Parity is captured before the nested call, so extractAdType's own write to counter
            // does not change this check. That write is then overwritten below.
            int i1 = i % 2;
            // extractAdType runs before any check here, so it can throw NullPointerException
            // before the ArithmeticException path is reached.
            int i2 = extractAdType(campaign);
            if (i1 == 0) {
                int i3 = 42 / 0;
            }
            int i3 = count + 123;
            counter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return i2;
        }

        static int readLinkType(CampaignEx campaign) {
            int i = count + 31;
            counter = i % 128;
            if (i % 2 == 0) {
                // On the throwing branch the getter still runs once; on the other it runs once as
                // well, never twice.
                extractLinkType(campaign);
                throw null;
            }
            int i1 = extractLinkType(campaign);
            count = (counter + 23) % 128;
            return i1;
        }

        static String readIconUrl(CampaignEx campaign) {
            int i = counter + 39;
            count = i % 128;
            if (i % 2 != 0) {
                extractIconUrl(campaign);
                throw null;
            }
            String s = extractIconUrl(campaign);
            counter = (count + 85) % 128;
            return s;
        }

        static String readImageUrl(CampaignEx campaign) {
            int i = counter + 19;
            count = i % 128;
            int i1 = i % 2;
            String s = extractImageUrl(campaign);
            if (i1 != 0) {
                int i2 = 80 / 0;
            }
            int i2 = count + 123;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return s;
        }

        static String readPackageName(CampaignEx campaign) {
            int i = counter + 95;
            count = i % 128;
            if (i % 2 != 0) {
                extractPackageName(campaign);
                throw null;
            }
            return extractPackageName(campaign);
        }

        static CampaignEx readCampaign(MTGRewardVideoActivity activity) {
            count = (counter + 57) % 128;
            CampaignEx campaignEx = extractCampaign(activity);
            int i = counter + 67;
            count = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return campaignEx;
        }

        static String readNativeVideoTracking(CampaignEx campaign) {
            int i = count + 81;
            counter = i % 128;
            if (i % 2 == 0) {
                extractNativeVideoTracking(campaign);
                throw null;
            }
            return extractNativeVideoTracking(campaign);
        }

        static void applyBannerListener(MTGBannerView view, BannerAdListener listener) {
            int i = counter + 35;
            count = i % 128;
            int i1 = i % 2;
            // The listener call is made before the parity check, so it has already happened when
            // NullPointerException follows.
            setBannerAdListener(view, listener);
            if (i1 != 0) {
                throw null;
            }
        }

        static String readClickUrl(CampaignEx campaign) {
            int i = count + 89;
            counter = i % 128;
            int i1 = i % 2;
            // The click URL is read before either check, so getClickURL runs even when this method
            // then throws.
            String s = extractClickUrl(campaign);
            if (i1 == 0) {
                int i2 = 91 / 0;
            }
            int i2 = counter + 1;
            count = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return s;
        }
    }
}
