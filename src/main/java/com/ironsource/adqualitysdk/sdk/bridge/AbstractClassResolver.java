/*
 * Maps lookup names to classes of the MBridge and Mintegral ad SDKs, and exposes named readers
 * over their campaign, reward, id and banner objects. Each nested resolver hashes the incoming
 * name and confirms it against a string decoded from its own character table. It turns a match
 * into an index, then turns the index into a class literal, and returns null when nothing matches.
 * getFunctions builds a fresh map from decoded names to handlers that cast list elements and call
 * a static reader. getConfigValue reads one field from the shared state store, and getValue splits
 * that field and returns its second piece. The readers step per-class counters modulo 128 on every
 * call, and the parity of those counters picks some lookup branches and whether a reader raises an
 * exception after reading.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.config.activity.BaseActivity;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.MIMManager;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for the MBridge readers. Its static fields are shared by every subclass and are not tied to
 * any instance.
 * <p>
 * Abstract base for resolvers that turn a lookup name into a Class. The nested reader below
 * supplies findClass for MBridge SDK types.
 * <p>
 * Base type for the nested resolvers. Each nested class keeps its own character table, key and
 * pair of counters, so decoding in one never reads another's table.
 * <p>
 * Base for resolvers that turn an encoded name into a Class through resolveClass; the concrete
 * lookup below lives in CampaignAccessor.
 * <p>
 * Merged from the pieces AbstractClassResolver.2 to .9, which named the missing bridge base
 * AdBridge, ProbeResult, BaseResolver or ClassProvider: it extends AdBridge, the name that most
 * pieces and the other bridges use (and that getFunctions names in AdBridge.Handler2).
 */
public abstract class AbstractClassResolver extends AdBridge {

    /**
     * Fallback table for the five-argument decodeString. It is read only while byteTable is null,
     * at the same indices byteTable would supply.
     */
    private static short[] shortTable;

    private static int retryCount;

    /**
     * Read by getValue and written nowhere in this class, so getValue's two updates give (1 + 27)
     * % 128 = 28 and then (1 + 15) % 128 = 16.
     */
    private static int displayMode = 1;
    /**
     * Primary table for the five-argument decodeString. While it is non-null, shortTable is never
     * consulted. It holds one entry, so index 0 is the only readable slot.
     */
    private static byte[] byteTable = {-54};
    /**
     * Added to the caller's fourth argument to index the table, both for the length entry and for
     * the starting cursor. The caller must pass a fourth argument that brings the sum inside the
     * array, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static int keyB = -33683126;
    /**
     * Added to the caller's third argument to give the output length. When that sum is exactly -1,
     * it is added to the table entry instead, and the wrapped byte becomes the length.
     */
    private static int keyOffset = 55;
    /**
     * Added to the caller's second argument to form the first output character. The int sum wraps
     * on overflow before the cast to char keeps its low 16 bits.
     */
    private static int seedA = 1175115680;

    static {
        // Static initialisers run in textual order, so this runs after the field declaration above
        // and leaves byteTable as a one-element array either way.
        byteTable = new byte[]{
            (byte) 0xca
        };
    }

    private static int outerFlowState;
    private static int outerFlowSeed = 1;
    private static int decodeSeed = 1175115680;
    private static int decodeOffset = 55;
    private static int decodeKey = -33683126;
    private static short[] decodeTable;
    private static byte[] decodeBytes = {-54};

    private static int sink1 = 1175115680;
    private static int sink2 = -33683126;

    private static int decodeBase = 1175115680;
    private static int decodeMultiplier = 55;
    private static short[] decodeShorts;
    private static int DESCXOR_FNV_SEED_RTI32 = 1175115680;
    private static int DESCXOR_FNV_B_RTI32 = -33683126;

    /**
     * Package-private, so only the nested readers, through their public constructors, can build an
     * instance. The key goes to AdBridge unchanged.
     */
    AbstractClassResolver(String key) {
        super(key);
    }

    /**
     * Final, so both nested readers share this split rule and customise only getConfigValue.
     */
    @Override
    public final String getValue() {
        String value;
        // The result goes only into retryCount, which this method does not read back. It has no
        // effect on the returned value.
        retryCount = (displayMode + 27) % 128;
        // Dispatches to the nested reader's getConfigValue, which reads one field from the shared
        // state store. A reader that returns null makes this method return null as well.
        String config = getConfigValue();
        if (config != null) {
            retryCount = (displayMode + 15) % 128;
            // These platform reads only build the decoder's arguments. None of them depends on the
            // config text.
            short decodedA = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // String.split treats the decoded separator as a regular expression, and index 1 keeps
            // the second piece. For a value A, separator, B, separator, C the result is B. With no
            // separator present, split returns one element and index 1 throws
            // ArrayIndexOutOfBoundsException.
            value = config.split(decodeString(decodedA, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1175115584, (-56) - Color.blue(0), 33683126 - (ViewConfiguration.getFadingEdgeLength() >> 16), ((byte) ((-5) - TextUtils.lastIndexOf("", '0')))).intern())[1];
        } else {
            value = null;
        }
        return value;
    }

    // Static readers for MBridge campaign, reward, banner and SDK values.
    public static final class CampaignFieldReader extends AbstractClassResolver {

        private static int cursorA;

        private static int cursorB = 1;

        /**
         * Filled once by the static block below and not written afterwards. decodeString reads
         * slots offset through offset + length - 1, so every call must keep that range below 2298.
         */
        private static char[] charTable;
        private static long counter;

        static {
            // Runs once when the class initialises. Every findClass, getConfigValue and
            // getFunctions call depends on charTable, so a failure here leaves the class unusable.
            try {
                // Unpacks the character table from its ISO-8859-1 encoded form
                final char[] chars = new char[2298];
                // ByteBuffer.wrap defaults to big-endian, so each pair of bytes becomes one char
                // with the high byte first. Filling 2298 chars takes 4596 bytes, and a shorter
                // source throws BufferUnderflowException from get.
                ByteBuffer.wrap(
                        "".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2298);
                charTable = chars;
                counter = -4626039205811849720L;
            } catch (Throwable e) {
                // getBytes(String) declares the checked UnsupportedEncodingException, which is why
                // the block catches Throwable. The caught value is handed to rethrow, so class
                // initialisation fails with that same throwable.
                throw rethrow(e);
            }
        }

        // Control-flow counters that every reader below updates.
        private static int flowState;
        /**
         * flowState starts at 0 and flowSeed at 1. Each accessor sets one of the pair from the
         * other plus a constant, modulo 128, so both stay within 0 to 127. With flowSeed at 1,
         * extractHtmlUrl sets flowState to 24 and then flowSeed to (24 + 109) % 128 = 5.
         */
        private static int flowSeed = 1;
        private static char[] decodeChars;
        private static long decodeMask;

        /**
         * These hide the outer class's sink1 and sink2, so findClass reads and writes only this
         * pair. A few matched names step one from the other and choose between two match indices
         * by the parity of the result.
         */
        private static int sink1 = 0;
        private static int sink2 = 1;

        /**
         * A second counter pair, stepped by getConfigValue, getFunctions and the MBridgeIds,
         * RewardInfo and banner helpers at the end of the class. It never mixes with flowState and
         * flowSeed.
         */
        private static int branchCounter;
        private static int branchState = 1;
        /**
         * Multiplied by the character index inside decodeString before the XOR with the table
         * entry and the seed.
         */
        private static long key;

        /**
         * Public so CampaignFieldReader can be built from outside the package. The string goes
         * through to AdBridge unchanged.
         */
        public CampaignFieldReader(String connectionString) {
            super(connectionString);
        }

        /**
         * Reads the package source first, then sets flowState from flowSeed + 7. With flowSeed at
         * 1 the sum is 8, which is even, so the value is returned. An odd sum makes throw null
         * raise NullPointerException after the getter has already run.
         */
        private static String extractPkgSource(CampaignEx campaign) {
            flowState = (flowSeed + 59) % 128;
            String pkgSource = campaign.getPkgSource();
            int i = flowSeed + 7;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return pkgSource;
        }

        /**
         * Worked from flowSeed 1: flowState becomes (1 + 121) % 128 = 122, then the check value 1
         * + 55 = 56 is even and the tracking string is returned. An odd check value raises
         * NullPointerException. A null campaign fails at the getter before any check.
         */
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

        /**
         * This accessor has no parity check, so it returns whatever getHtmlUrl gives. It still
         * moves both counters: from flowSeed 1, flowState becomes 24 and flowSeed 5.
         */
        private static String extractHtmlUrl(CampaignEx campaign) {
            flowState = (flowSeed + 23) % 128;
            String htmlUrl = campaign.getHtmlUrl();
            flowSeed = (flowState + 109) % 128;
            return htmlUrl;
        }

        /**
         * The parity check comes before the read. An odd sum calls getAdHtml once, discards the
         * result and throws NullPointerException. An even sum calls getAdHtml again and returns
         * it, so on the success path the getter runs once. From flowSeed 1 the sum is 98, which is
         * even.
         */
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
         * Returns the creative id as a long with no branch. From flowState 0, flowSeed becomes 97
         * and flowState (97 + 57) % 128 = 26.
         */
        private static long extractCreativeId(CampaignEx campaign) {
            flowSeed = (flowState + 97) % 128;
            long creativeId = campaign.getCreativeId();
            flowState = (flowSeed + 57) % 128;
            return creativeId;
        }

        /**
         * The parity is taken before the getter but checked after it. An odd sum, for example from
         * flowSeed 2 giving 55, runs the getter and then 58 / 0 raises ArithmeticException. From
         * flowSeed 1 the sum is 54 and flowSeed ends at (54 + 103) % 128 = 29.
         */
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

        /**
         * Two checks surround the read. An odd first sum throws before the value is kept, and an
         * even second sum throws after it. From flowSeed 1 the first sum is 38, which is even, and
         * the second is 38 + 57 = 95, which is odd, so the banner HTML is returned.
         */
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

        /**
         * Reverses the usual pairing: flowSeed is set from flowState, and an even first sum
         * throws. From flowState 0 the first sum is 29, which passes. The second sum is 29 + 17 =
         * 46, which is even, so the 9 / 0 branch is skipped.
         */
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

        /**
         * From flowState 0 the sum is 77, which is odd, so the parity is 1 and the division by
         * zero after the read is skipped. An even sum raises ArithmeticException with the id
         * already fetched.
         */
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

        /**
         * An even first sum throws before returning. From flowState 0 the sum is 25 and the call
         * passes. The closing update writes flowSeed again from flowState, so (0 + 99) % 128 = 99
         * replaces the 25 written first.
         */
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

        /**
         * From flowState 0, flowSeed becomes 93, which is odd, so getBannerUrl runs once and
         * flowState ends at (93 + 27) % 128 = 120.
         */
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

        /**
         * From flowSeed 1 the sum is 2, which is even, so the guard passes and getEndScreenUrl is
         * called once for the return value.
         */
        private static String extractEndScreenUrl(CampaignEx campaign) {
            int i = flowSeed + 1;
            flowState = i % 128;
            if (i % 2 != 0) {
                campaign.getEndScreenUrl();
                throw null;
            }
            return campaign.getEndScreenUrl();
        }

        /**
         * From flowState 0 the sum is 19, which passes. flowSeed is then rewritten as (0 + 105) %
         * 128 = 105 before the placement id is returned.
         */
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

        /**
         * From flowState 0 the sum is 89, which is odd, so the icon URL is read and returned. An
         * even sum reads it once, drops it and raises NullPointerException.
         */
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
         * Returns the int ad type. From flowSeed 1 the sum is 68, which is even, and flowSeed ends
         * at (68 + 115) % 128 = 55.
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
         * Reads the link type before any check. From flowSeed 1, flowState becomes 36 and is then
         * overwritten by 116, which is even, so the value is returned.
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

        /**
         * From flowSeed 1, flowState becomes 66. The check value 66 + 35 = 101 is odd, so the
         * image URL is returned and flowSeed is left at 101.
         */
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

        /**
         * No branch here. From flowSeed 1, flowState becomes 78 and flowSeed (78 + 11) % 128 = 89.
         */
        private static String extractClickUrl(CampaignEx campaign) {
            flowState = (flowSeed + 77) % 128;
            String clickURL = campaign.getClickURL();
            flowSeed = (flowState + 11) % 128;
            return clickURL;
        }

        /**
         * Package-level entry for the banner HTML. Traced from flowState 0: flowSeed becomes 93,
         * extractBannerHtml leaves flowState at 2 and passes both of its checks, then 2 + 17 = 19
         * is odd and the HTML is returned.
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

        /**
         * Parity for the first trap is taken before the call and checked after it. From flowState
         * 0 the sum is 83, so the parity is 1 and the trap is skipped. extractPkgSource then sets
         * flowState to 90, and the closing sum 83 + 85 = 168 gives flowState 40, which is even, so
         * the value is returned.
         */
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

        /**
         * No branch of its own, so success depends only on extractPkgSource's sibling
         * extractNativeVideoTracking. From flowSeed 1 that helper leaves flowState at 56, and
         * flowSeed ends at (56 + 19) % 128 = 75.
         */
        static String readNativeVideoTracking(CampaignEx campaign) {
            flowState = (flowSeed + 67) % 128;
            String s = extractNativeVideoTracking(campaign);
            flowSeed = (flowState + 19) % 128;
            return s;
        }

        /**
         * From flowSeed 1 the first sum is 62, so the parity is 0 and the trap is skipped. The
         * helper leaves flowState 24 and flowSeed 5. Then 24 + 105 = 129 sets flowSeed to 1, which
         * is odd, so the URL is returned and flowSeed is back at its starting value.
         */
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

        /**
         * From flowSeed 1 the first sum is 68, which is even, so the name is read. The second sum
         * 68 + 113 = 181 leaves flowSeed 53, which is odd, so the name is returned. An even second
         * sum raises NullPointerException after the read.
         */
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

        /**
         * From flowSeed 1 the sum is 30, so the parity is 0 and the trap is skipped. The helper
         * then sees flowState 30, sets flowSeed to 123, which is odd, and returns the URL with
         * flowState at 22.
         */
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
         * The helper is called on both paths. From flowState 0 the sum is 101, which is odd, so
         * its result is returned directly. An even sum still calls it and then divides by zero
         * before the return.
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
         * Both updates here write flowSeed, so the first value, 29 from flowState 0, only feeds
         * the helper. The helper sets flowState 82, and flowSeed ends at (82 + 35) % 128 = 117.
         */
        static String readVideoUrlEncode(CampaignEx campaign) {
            flowSeed = (flowState + 29) % 128;
            String s = extractVideoUrlEncode(campaign);
            flowSeed = (flowState + 35) % 128;
            return s;
        }

        /**
         * From flowSeed 1, flowState becomes 92. The helper moves flowSeed to 121 and flowState to
         * 10. The closing sum 121 + 49 = 170 leaves flowState 42, which is even, so the zip value
         * is returned.
         */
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

        /**
         * From flowState 0, flowSeed becomes 93, and the helper's sum 93 + 97 = 190 gives
         * flowState 62, which is even, so it returns the HTML. Then 62 + 23 = 85 is odd and the
         * value passes through.
         */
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

        /**
         * From flowState 0, flowSeed becomes 59 before the helper overwrites it with 25 and then
         * 99. The closing sum 0 + 53 = 53 is odd, so the unit id is returned.
         */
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

        /**
         * From flowSeed 1 the sum is 16, which is even, so the helper runs once. Inside it the sum
         * 16 + 19 = 35 passes, and flowSeed ends at 121.
         */
        static String readPlacementId(CampaignEx campaign) {
            int i = flowSeed + 15;
            flowState = i % 128;
            if (i % 2 != 0) {
                extractPlacementId(campaign);
                throw null;
            }
            return extractPlacementId(campaign);
        }

        /**
         * From flowState 0, flowSeed becomes 23. The helper's sum 90 passes and leaves flowSeed
         * 77. Then 77 + 65 = 142 gives flowState 14, which is even, so the ad type is returned.
         */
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

        /**
         * From flowSeed 1 the sum is 12, which is even, so extractId is called once. There its sum
         * 12 + 77 = 89 is odd, which skips the division by zero.
         */
        static String readId(CampaignEx campaign) {
            int i = flowSeed + 11;
            flowState = i % 128;
            if (i % 2 != 0) {
                extractId(campaign);
                throw null;
            }
            return extractId(campaign);
        }

        /**
         * From flowSeed 1, flowState becomes 16. The helper then resets flowState to 2. The
         * closing sum 2 + 71 = 73 is odd and the URL is returned.
         */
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

        /**
         * From flowSeed 1 the sum is 120, which is even, so extractPackageName runs once and
         * leaves flowState 68. flowSeed ends at (68 + 55) % 128 = 123.
         */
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

        /**
         * From flowSeed 1 the sum is 10, which is even, so extractClickUrl runs and its value is
         * returned unchanged.
         */
        static String readClickUrl(CampaignEx campaign) {
            int i = flowSeed + 9;
            flowState = i % 128;
            if (i % 2 != 0) {
                extractClickUrl(campaign);
                throw null;
            }
            return extractClickUrl(campaign);
        }

        /**
         * From flowState 0 the sum is 117, which is odd, so the helper runs and leaves flowState
         * 104. Then 104 + 71 = 175 gives flowSeed 47, which is odd, so the division by zero is
         * skipped and the link type is returned.
         */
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

        /**
         * From flowState 0, flowSeed becomes 87, the helper sets flowState 24 and flowSeed 59.
         * Then 24 + 77 = 101 is odd, so the image URL is returned.
         */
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

        /**
         * No branch of its own. From flowSeed 1, flowState becomes 112, the helper's sum 112 + 89
         * = 201 gives flowSeed 73, which passes, and flowSeed ends at (112 + 67) % 128 = 51.
         */
        static String readIconUrl(CampaignEx campaign) {
            flowState = (flowSeed + 111) % 128;
            String s = extractIconUrl(campaign);
            flowSeed = (flowState + 67) % 128;
            return s;
        }

        /**
         * Typed as Object so callers need not import the factory's return type. From flowSeed 1
         * the check value is 18, which is even, and the instance is returned.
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
         * From flowSeed 1 the sum is 26, which is even, so getMBridgeSdk is called once for the
         * return value. An odd sum calls it, discards the result and raises NullPointerException.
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
         * From flowSeed 1, flowState becomes 46. The check value 46 + 27 = 73 is odd, so the
         * amount string is returned and flowSeed is left at 73.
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
         * From flowState 0 the sum is 3, which is odd, so extractRewardName is called once. Its
         * sum 0 + 57 = 57 is odd as well, and the name is returned.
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
         * Hands the view and listener to setBannerListener with nothing returned. Any outcome
         * is visible only through that call's own effects.
         */
        static void forwardBannerAdListener(MBBannerView view, BannerAdListener listener) {
            // Traced from flowState 0: flowSeed becomes 35, the listener is set, then 0 + 101 =
            // 101 is odd and the method returns normally. The listener is registered before the
            // parity check, so a later exception does not undo it.
            flowSeed = (flowState + 35) % 128;
            setBannerListener(view, listener);
            int i = flowState + 101;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        /**
         * MBridgeIds has two separate readers: this one returns the placement id, and
         * readIdsDescription returns the unit id. They are not interchangeable.
         */
        static String readFormattedIds(MBridgeIds ids) {
            // Both updates write flowState from flowSeed, so the second replaces the first. With
            // flowSeed at 1, flowState ends at 2 rather than 32.
            flowState = (flowSeed + 31) % 128;
            String s = getPlacementId(ids);
            flowState = (flowSeed + 1) % 128;
            return s;
        }

        /**
         * No parity branch here. From flowSeed 1, flowState becomes 30 and then 64, so success
         * depends only on isRewardComplete's own check.
         */
        static boolean readRewardComplete(RewardInfo rewardInfo) {
            flowState = (flowSeed + 29) % 128;
            boolean rewarded = isRewardComplete(rewardInfo);
            flowState = (flowSeed + 63) % 128;
            return rewarded;
        }

        /**
         * Counterpart of readFormattedIds, delegating to getUnitId instead.
         */
        static String readIdsDescription(MBridgeIds ids) {
            // From flowSeed 1 the sum is 34, which is even, so getUnitId is called once and its
            // value returned.
            int i = flowSeed + 33;
            flowState = i % 128;
            if (i % 2 != 0) {
                getUnitId(ids);
                throw null;
            }
            return getUnitId(ids);
        }

        /**
         * From flowState 0, flowSeed is set to 109 and then to 57. 57 is odd, so the name is
         * returned.
         */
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
         * From flowSeed 1 the sum is 90, which is even, so the helper runs, leaving flowSeed 73.
         * flowState ends at (73 + 51) % 128 = 124.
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

        /**
         * Final, so this findClass is the last override. It returns a Class for each recognised name
         * and null for everything else.
         */
        // Resolves a lookup name to an MBridge SDK class, or null when it is unknown.
        @Override
        final Class findClass(String name) {
            // Starts at 1 so that a fallback case that matches without assigning (hash 834115686)
            // lands on MBBidRewardVideoHandler.
            int fallbackMatch = 1;
            // Starts at 21. The hash -1766796574 branch, when its text matches, leaves it
            // unchanged and so returns NativeListener.NativeTrackingListener.
            int match = 21;
            // The hash narrows the name to one candidate, and equals against the decoded text
            // confirms it, since different names can share a hash. A null name throws
            // NullPointerException here.
            switch (name.hashCode()) {
                // Index 22 selects NativeListener.NativeAdListener in the second switch. A name
                // with this hash but different text sets -1 and moves on to the fallback lookup.
                case -2107186802:
                    if (name.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16789137), 453 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16).intern())) {
                        match = 22;
                        break;
                    }
                    match = -1;
                    break;
                // Index 27 selects WebViewFragment. The nested conditional on the packed position
                // is a sign function giving -1, 0 or 1, and that sign feeds the decoder key.
                case -1980005015: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int offset = 547 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15).intern())) {
                        match = 27;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 45 selects MBridgeNativeEndCardView, the same class as index 44, so two
                // hash and text pairs lead to one class.
                case -1945308362: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decodeString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), -16776223 - Color.rgb(0, 0, 0), 53 - MotionEvent.axisFromString("")).intern())) {
                        match = 45;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 3 selects AbstractJSActivity, as index 62 does.
                case -1940754118:
                    if (name.equals(decodeString((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 73, android.os.Process.getGidForName("") + 19).intern())) {
                        match = 3;
                        break;
                    }
                    match = -1;
                    break;
                // Index 42 selects MBridgeVastEndCardView, shared with index 43.
                case -1874906197: {
                    char key = (char) (TextUtils.indexOf("", "", 0) + 17482);
                    int offset = KeyEvent.getDeadChar(0, 0) + 891;
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeString(key, offset, 24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        match = 42;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 15 selects MBBannerWebView, shared with index 16.
                case -1850171958: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27407), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 287, Color.rgb(0, 0, 0) + 16777232).intern())) {
                        match = 15;
                        break;
                    }
                    match = -1;
                    break;
                }
                // A match breaks without assigning, so match keeps its starting value 21.
                case -1766796574: {
                    char key = (char) (53428 - Gravity.getAbsoluteGravity(0, 0));
                    int offset = 431 - KeyEvent.keyCodeFromString("");
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString(key, offset, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21).intern())) {
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 41 selects MBridgeVideoView, shared with index 40.
                case -1728440643: {
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 845;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45).intern())) {
                        match = 41;
                        break;
                    }
                    match = -1;
                    break;
                }
                // A match steps sink1 from sink2 + 19. With sink2 at its starting 1 the step is
                // 20, which is even, so index 40 (MBridgeVideoView) is chosen. An odd step chooses
                // 8 (InterVideoOutListener), so the same name can resolve differently on later
                // calls.
                case -1702626105:
                    if (name.equals(decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 827 - TextUtils.getOffsetBefore("", 0), Color.rgb(0, 0, 0) + 16777234).intern())) {
                        int step = sink2 + 19;
                        sink1 = step % 128;
                        if (step % 2 != 0) {
                            match = 8;
                            break;
                        }
                        match = 40;
                        break;
                    }
                    match = -1;
                    break;
                // A match steps sink2 from sink1 + 49. With sink1 at its starting 0 the step is
                // 49, which is odd, giving index 60 (OnMBMediaViewListener). An even step gives 3
                // (AbstractJSActivity).
                case -1679044855: {
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int offset = 1549 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeString(key, offset, 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        int step = sink1 + 49;
                        sink2 = step % 128;
                        if (step % 2 == 0) {
                            match = 3;
                            break;
                        }
                        match = 60;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 38 selects WindVaneWebView, shared with index 39.
                case -1656370481:
                    if (name.equals(decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 33676), 756 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 15).intern())) {
                        match = 38;
                        break;
                    }
                    match = -1;
                    break;
                // Index 14 selects MBBannerView, shared with index 13.
                case -1358506046:
                    if (name.equals(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 254, 33 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        match = 14;
                        break;
                    }
                    match = -1;
                    break;
                // Index 43 selects MBridgeVastEndCardView.
                case -1355055839:
                    if (name.equals(decodeString((char) (36773 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 915, AndroidCharacter.getMirror('0') + 4).intern())) {
                        match = 43;
                        break;
                    }
                    match = -1;
                    break;
                // Index 37 selects BaseWebView, shared with index 36.
                case -1346045035: {
                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                    int offset = Color.green(0) + 708;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString(key, offset, 48 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        match = 37;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 63 selects DomainMBCommonActivity, shared with index 64.
                case -1119480813: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), MotionEvent.axisFromString("") + 1611, (android.os.Process.myTid() >> 22) + 22).intern())) {
                        match = 63;
                        break;
                    }
                    match = -1;
                    break;
                }
                // A match also moves sink2 to (sink1 + 63) % 128, which changes how later
                // parity-dependent names resolve. Index 16 selects MBBannerWebView.
                case -1091491584:
                    if (name.equals(decodeString((char) (11493 - AndroidCharacter.getMirror('0')), 303 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 46).intern())) {
                        sink2 = (sink1 + 63) % 128;
                        match = 16;
                        break;
                    }
                    match = -1;
                    break;
                // Index 62 selects AbstractJSActivity, the same literal as index 3.
                case -1058625022:
                    if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.red(0) + 1586, 23 - TextUtils.indexOf("", '0', 0)).intern())) {
                        match = 62;
                        break;
                    }
                    match = -1;
                    break;
                // Index 52 selects MBridgeContainerView, shared with index 53.
                case -920590771: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45763), (android.os.Process.myPid() >> 22) + 1260, View.resolveSize(0, 0) + 22).intern())) {
                        match = 52;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 56 selects MBridgeLandingPageView, shared with index 57.
                case -894298414:
                    if (name.equals(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1404, 24 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        match = 56;
                        break;
                    }
                    match = -1;
                    break;
                // Index 54 selects MBridgeH5EndCardView, shared with index 55.
                case -667901878:
                    if (name.equals(decodeString((char) (TextUtils.indexOf("", "") + 62567), AndroidCharacter.getMirror('0') + 1284, TextUtils.getCapsMode("", 0, 0) + 22).intern())) {
                        match = 54;
                        break;
                    }
                    match = -1;
                    break;
                // Index 66 selects RewardInfo, the highest index the second switch handles.
                case -610610019:
                    if (name.equals(decodeString((char) (28704 - Color.red(0)), 1690 - (ViewConfiguration.getJumpTapTimeout() >> 16), 10 - TextUtils.indexOf("", "")).intern())) {
                        match = 66;
                        break;
                    }
                    match = -1;
                    break;
                // Index 2 selects MBRewardVideoActivity from the reward.player package.
                case -495785498:
                    if (name.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 52 - Color.green(0), AndroidCharacter.getMirror('0') - 27).intern())) {
                        match = 2;
                        break;
                    }
                    match = -1;
                    break;
                // Index 0 selects MBConfiguration, the class getConfigValue reads its field from.
                case -453012127: {
                    char key = (char) (android.os.Process.myPid() >> 22);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString(key, 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0) + 16).intern())) {
                        match = 0;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 57 selects MBridgeLandingPageView.
                case -374448056:
                    if (name.equals(decodeString((char) (52513 - (ViewConfiguration.getEdgeSlop() >> 16)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1428, TextUtils.getCapsMode("", 0, 0) + 52).intern())) {
                        match = 57;
                        break;
                    }
                    match = -1;
                    break;
                // Index 13 selects MBBannerView.
                case -323393690: {
                    char key = (char) Drawable.resolveOpacity(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString(key, 242 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        match = 13;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 64 selects DomainMBCommonActivity.
                case -239039370: {
                    char key = (char) ((android.os.Process.myTid() >> 22) + 4611);
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 1632;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decodeString(key, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47).intern())) {
                        match = 64;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 48 selects MBridgeBaseView, shared with index 49.
                case -156796625:
                    if (name.equals(decodeString((char) (View.MeasureSpec.getMode(0) + 61358), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1118, 17 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        match = 48;
                        break;
                    }
                    match = -1;
                    break;
                // Index 34 selects IDownloadListener.
                case -126256187:
                    if (name.equals(decodeString((char) (TextUtils.lastIndexOf("", '0') + 43513), TextUtils.indexOf("", '0', 0) + 669, TextUtils.lastIndexOf("", '0', 0, 0) + 18).intern())) {
                        match = 34;
                        break;
                    }
                    match = -1;
                    break;
                // Index 31 selects MBridgeSDK.
                case -121577375:
                    if (name.equals(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 39696), 624 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "") + 12).intern())) {
                        match = 31;
                        break;
                    }
                    match = -1;
                    break;
                // Index 6 selects Campaign from the out package.
                case -75274960:
                    if (name.equals(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), Drawable.resolveOpacity(0, 0) + 117, 8 - View.combineMeasuredStates(0, 0)).intern())) {
                        match = 6;
                        break;
                    }
                    match = -1;
                    break;
                // Index 9 selects InterstitialVideoListener.
                case -33766813:
                    if (name.equals(decodeString((char) (KeyEvent.getDeadChar(0, 0) + 62603), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 156, (ViewConfiguration.getPressedStateDuration() >> 16) + 25).intern())) {
                        match = 9;
                        break;
                    }
                    match = -1;
                    break;
                // Index 29 selects MBImageView, shared with index 30.
                case 114573451: {
                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 38790);
                    int offset = TextUtils.indexOf("", "", 0) + 578;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString(key, offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10).intern())) {
                        match = 29;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 32 selects MBridgeConstans.
                case 154057692:
                    if (name.equals(decodeString((char) (60910 - View.combineMeasuredStates(0, 0)), View.MeasureSpec.getSize(0) + 636, 17 - Color.green(0)).intern())) {
                        match = 32;
                        break;
                    }
                    match = -1;
                    break;
                // Index 53 selects MBridgeContainerView.
                case 174921027:
                    if (name.equals(decodeString((char) (2316 - Drawable.resolveOpacity(0, 0)), (ViewConfiguration.getPressedStateDuration() >> 16) + 1282, 50 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        match = 53;
                        break;
                    }
                    match = -1;
                    break;
                // Index 10 selects RewardVideoListener from the out package.
                case 329817920: {
                    char key = (char) (2486 - TextUtils.indexOf("", '0', 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decodeString(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 180, 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        match = 10;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 23 selects CampaignUnit.
                case 336960212: {
                    char key = (char) (3869 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 469;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString(key, offset, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11).intern())) {
                        match = 23;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 17 selects MBInterstitialHandler.
                case 373899945:
                    if (name.equals(decodeString((char) (9568 - (KeyEvent.getMaxKeyCode() >> 16)), KeyEvent.normalizeMetaState(0) + 349, 21 - Color.argb(0, 0, 0, 0)).intern())) {
                        match = 17;
                        break;
                    }
                    match = -1;
                    break;
                // Index 55 selects MBridgeH5EndCardView.
                case 427609920: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString((char) (52518 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), 1355 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 50 - TextUtils.indexOf("", "")).intern())) {
                        match = 55;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 35 selects the interstitial class from the signalcommon package.
                case 604727084: {
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString(key, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 684, TextUtils.indexOf("", "", 0, 0) + 12).intern())) {
                        match = 35;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 7 selects CampaignEx, the type the campaign readers above take.
                case 675209731: {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decodeString(key, 125 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10).intern())) {
                        match = 7;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 50 selects MBridgeClickMiniCardView, shared with index 51.
                case 713779451:
                    if (name.equals(decodeString((char) (23689 - (ViewConfiguration.getLongPressTimeout() >> 16)), 1180 - (android.os.Process.getThreadPriority(0) + 20 >> 6), View.combineMeasuredStates(0, 0) + 26).intern())) {
                        match = 50;
                        break;
                    }
                    match = -1;
                    break;
                // Index 20 selects NativeListener itself, not one of its nested listeners.
                case 745946635: {
                    char key = (char) (64257 - ExpandableListView.getPackedPositionType(0L));
                    int offset = 417 - Color.red(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString(key, offset, 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        match = 20;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 8 selects InterVideoOutListener. currentThreadTimeMillis is compared with
                // -1 rather than 0, so its sign term is 1 for any value above -1.
                case 824636291: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) (33784 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int offset = 135 - ExpandableListView.getPackedPositionType(0L);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decodeString(key, offset, 22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                        match = 8;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 59 selects MBridgePlayableView, shared with index 58.
                case 858158177:
                    if (name.equals(decodeString((char) Color.green(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1501, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 48).intern())) {
                        match = 59;
                        break;
                    }
                    match = -1;
                    break;
                // Index 1 selects MBridgeSDKFactory, the factory readMBridgeSdk calls.
                case 888727913: {
                    char key = (char) (56744 - Color.green(0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeString(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32, 19 - Color.blue(0)).intern())) {
                        match = 1;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 25 selects BrowserView, shared with index 26.
                case 892841421: {
                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decodeString(key, 493 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 11 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        match = 25;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 36 selects BaseWebView.
                case 897829864: {
                    char key = (char) (android.os.Process.myPid() >> 22);
                    int offset = 697 - View.getDefaultSize(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString(key, offset, 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                        match = 36;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 49 selects MBridgeBaseView.
                case 950749305:
                    if (name.equals(decodeString((char) (View.resolveSize(0, 0) + 48736), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1135, 45 - (android.os.Process.myPid() >> 22)).intern())) {
                        match = 49;
                        break;
                    }
                    match = -1;
                    break;
                // Index 44 selects MBridgeNativeEndCardView.
                case 989671232: {
                    char key = (char) (41711 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int offset = 967 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeString(key, offset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26).intern())) {
                        match = 44;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 46 selects MBridgeClickCTAView, shared with index 47.
                case 1014009286: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7327), (ViewConfiguration.getTapTimeout() >> 16) + 1047, 21 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        match = 46;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 39 selects WindVaneWebView.
                case 1050400725:
                    if (name.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.blue(0) + 771, (android.os.Process.myPid() >> 22) + 56).intern())) {
                        match = 39;
                        break;
                    }
                    match = -1;
                    break;
                // Index 58 selects MBridgePlayableView.
                case 1074855404: {
                    char key = (char) (60944 - ExpandableListView.getPackedPositionChild(0L));
                    int offset = 1480 - (android.os.Process.myPid() >> 22);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20).intern())) {
                        match = 58;
                        break;
                    }
                    match = -1;
                    break;
                }
                // A match also sets sink1 to (sink2 + 53) % 128 before choosing index 30,
                // MBImageView.
                case 1118286493:
                    if (name.equals(decodeString((char) Color.blue(0), 589 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35).intern())) {
                        sink1 = (sink2 + 53) % 128;
                        match = 30;
                        break;
                    }
                    match = -1;
                    break;
                // A match also sets sink2 to (sink1 + 119) % 128 before choosing index 24,
                // BaseFragment.
                case 1139753057: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34373), 481 - KeyEvent.getDeadChar(0, 0), 12 - View.resolveSize(0, 0)).intern())) {
                        sink2 = (sink1 + 119) % 128;
                        match = 24;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 12 selects InterstitialListener.
                case 1297340448: {
                    char key = (char) (57680 - ExpandableListView.getPackedPositionGroup(0L));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decodeString(key, 223 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 20 - Color.argb(0, 0, 0, 0)).intern())) {
                        match = 12;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 33 selects LoadingActivity.
                case 1331885131: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString((char) (53510 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), 653 - KeyEvent.keyCodeFromString(""), 15 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        match = 33;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 11 selects MBInterstitialActivity.
                case 1342927760:
                    if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 200 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), AndroidCharacter.getMirror('0') - 26).intern())) {
                        match = 11;
                        break;
                    }
                    match = -1;
                    break;
                // Index 28 selects CommonJumpLoader.
                case 1357502028: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 561, 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        match = 28;
                        break;
                    }
                    match = -1;
                    break;
                }
                // A match steps sink1 from sink2 + 43. With sink2 at 1 the step is 44, which is
                // even, so index 4 (MBBaseActivity) is chosen. An odd step chooses 2
                // (MBRewardVideoActivity).
                case 1424096196:
                    if (name.equals(decodeString((char) (60901 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 91 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 10 - TextUtils.indexOf("", "", 0)).intern())) {
                        int step = sink2 + 43;
                        sink1 = step % 128;
                        if (step % 2 != 0) {
                            match = 2;
                            break;
                        }
                        match = 4;
                        break;
                    }
                    match = -1;
                    break;
                // Index 65 selects MBridgeIds, the type getPlacementId and getUnitId read.
                case 1492060322: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1680 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10).intern())) {
                        match = 65;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 61 selects BannerAdListener, the listener type setBannerListener installs.
                case 1505622627: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39076), 1571 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 16 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        match = 61;
                        break;
                    }
                    match = -1;
                    break;
                }
                // A match steps sink1 from sink2 + 45. With sink2 at 1 the step is 46, giving
                // index 47 (MBridgeClickCTAView). An odd step gives 112, which the second switch
                // has no case for, so control reaches the fallback lookup, where this hash has no
                // case either, and null is returned.
                case 1664904176: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decodeString((char) (31336 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1067, Color.green(0) + 50).intern())) {
                        int step = sink2 + 45;
                        sink1 = step % 128;
                        match = step % 2 != 0 ? 112 : 47;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Index 18 selects MBInterstitialVideoHandler.
                case 1855930960:
                    if (name.equals(decodeString((char) (18970 - (ViewConfiguration.getPressedStateDuration() >> 16)), 370 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        match = 18;
                        break;
                    }
                    match = -1;
                    break;
                // A match steps sink2 from sink1 + 101. With sink1 at 0 the step is 101, which is
                // odd, so index 19 (MBRewardVideoHandler) is chosen. An even step breaks with
                // match still 21, the NativeTrackingListener index. A non-matching name with this
                // hash gets -1 and is compared again in the fallback switch.
                case 1884374718:
                    if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 396 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21).intern())) {
                        int step = sink1 + 101;
                        sink2 = step % 128;
                        if (step % 2 == 0) {
                            break;
                        }
                        match = 19;
                        break;
                    }
                    match = -1;
                    break;
                // Index 5 selects MBCommonActivity.
                case 2041991951:
                    if (name.equals(decodeString((char) (Color.argb(0, 0, 0, 0) + 41399), MotionEvent.axisFromString("") + 102, KeyEvent.getDeadChar(0, 0) + 16).intern())) {
                        match = 5;
                        break;
                    }
                    match = -1;
                    break;
                // Index 51 selects MBridgeClickMiniCardView.
                case 2073767153:
                    if (name.equals(decodeString((char) ExpandableListView.getPackedPositionType(0L), 1206 - Color.argb(0, 0, 0, 0), KeyEvent.getDeadChar(0, 0) + 54).intern())) {
                        match = 51;
                        break;
                    }
                    match = -1;
                    break;
                // Index 26 selects BrowserView.
                case 2118015322: {
                    char key = (char) KeyEvent.normalizeMetaState(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeString(key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 503, MotionEvent.axisFromString("") + 44).intern())) {
                        match = 26;
                        break;
                    }
                    match = -1;
                    break;
                }
                // Any hash without a case gets -1 and goes on to the fallback lookup rather than
                // straight to null.
                default:
                    match = -1;
                    break;
            }
            // Second pass: indices 0 through 66 each return a class literal. Values outside that
            // range, that is -1 or 112, reach the default branch and try the fallback table.
            switch (match) {
                case 0:
                    return MBConfiguration.class;
                case 1:
                    return MBridgeSDKFactory.class;
                case 2:
                    return MBRewardVideoActivity.class;
                case 3:
                    return AbstractJSActivity.class;
                case 4:
                    return MBBaseActivity.class;
                case 5:
                    return MBCommonActivity.class;
                case 6:
                    return Campaign.class;
                case 7:
                    return CampaignEx.class;
                case 8:
                    return InterVideoOutListener.class;
                case 9:
                    return InterstitialVideoListener.class;
                case 10:
                    return RewardVideoListener.class;
                case 11:
                    return MBInterstitialActivity.class;
                case 12:
                    return InterstitialListener.class;
                // Two index values share one return wherever two hash and text pairs name the same
                // class. Here both 13 and 14 return MBBannerView.
                case 13:
                case 14:
                    return MBBannerView.class;
                case 15:
                case 16:
                    return MBBannerWebView.class;
                case 17:
                    return MBInterstitialHandler.class;
                case 18:
                    return MBInterstitialVideoHandler.class;
                case 19:
                    return MBRewardVideoHandler.class;
                case 20:
                    return NativeListener.class;
                case 21:
                    return NativeListener.NativeTrackingListener.class;
                case 22:
                    return NativeListener.NativeAdListener.class;
                case 23:
                    return CampaignUnit.class;
                case 24:
                    return BaseFragment.class;
                case 25:
                case 26:
                    return BrowserView.class;
                case 27:
                    return WebViewFragment.class;
                case 28:
                    return CommonJumpLoader.class;
                case 29:
                case 30:
                    return MBImageView.class;
                case 31:
                    return MBridgeSDK.class;
                case 32:
                    return MBridgeConstans.class;
                case 33:
                    return LoadingActivity.class;
                case 34:
                    return IDownloadListener.class;
                case 35:
                    return interstitial.class;
                case 36:
                case 37:
                    return BaseWebView.class;
                case 38:
                case 39:
                    return WindVaneWebView.class;
                case 40:
                case 41:
                    return MBridgeVideoView.class;
                case 42:
                case 43:
                    return MBridgeVastEndCardView.class;
                case 44:
                case 45:
                    return MBridgeNativeEndCardView.class;
                case 46:
                case 47:
                    return MBridgeClickCTAView.class;
                case 48:
                case 49:
                    return MBridgeBaseView.class;
                case 50:
                case 51:
                    return MBridgeClickMiniCardView.class;
                case 52:
                case 53:
                    return MBridgeContainerView.class;
                case 54:
                case 55:
                    return MBridgeH5EndCardView.class;
                case 56:
                case 57:
                    return MBridgeLandingPageView.class;
                case 58:
                case 59:
                    return MBridgePlayableView.class;
                case 60:
                    return OnMBMediaViewListener.class;
                case 61:
                    return BannerAdListener.class;
                case 62:
                    return AbstractJSActivity.class;
                case 63:
                case 64:
                    return DomainMBCommonActivity.class;
                case 65:
                    return MBridgeIds.class;
                case 66:
                    return RewardInfo.class;
                // Reached only for names the first pass did not resolve. The nested switch repeats
                // the hash-then-text pattern over a second, smaller set of names.
                default:
                    // Same hash is recomputed, so a hash that also appears in the first switch
                    // (1884374718) is compared against a different decoded string here.
                    switch (name.hashCode()) {
                        // A match steps sink2 from sink1 + 91. With sink1 at 0 the step is 91,
                        // which is odd, giving 8 (MIMManager). An even step gives 58, which the
                        // fallback switch has no case for, so null is returned.
                        case -1789471684: {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decodeString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 56417), 1911 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.blue(0) + 10).intern())) {
                                int step = sink1 + 91;
                                sink2 = step % 128;
                                fallbackMatch = step % 2 == 0 ? 58 : 8;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        }
                        // Fallback index 6 selects BaseActivity from the config.activity package,
                        // shared with index 7.
                        case -1613020512: {
                            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decodeString(key, 1849 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), View.MeasureSpec.getMode(0) + 15).intern())) {
                                fallbackMatch = 6;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        }
                        // Fallback index 3 selects RewardVideoListener from the newout package.
                        case -1258619456:
                            if (name.equals(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1745, KeyEvent.normalizeMetaState(0) + 22).intern())) {
                                fallbackMatch = 3;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        // Fallback index 5 selects MBRewardVideoActivity from config.activity,
                        // shared with index 4.
                        case -828904331:
                            if (name.equals(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 1791 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 58).intern())) {
                                fallbackMatch = 5;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        // A match sets sink1 to (sink2 + 67) % 128 before choosing index 10,
                        // SameMD5.
                        case -765829320: {
                            char key = (char) (57582 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decodeString(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1926, 6 - android.os.Process.getGidForName("")).intern())) {
                                sink1 = (sink2 + 67) % 128;
                                fallbackMatch = 10;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        }
                        // Fallback index 7 selects BaseActivity.
                        case 450781617: {
                            char key = (char) (TextUtils.indexOf("", "") + 50166);
                            int offset = TextUtils.getOffsetBefore("", 0) + 1863;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decodeString(key, offset, 49 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                                fallbackMatch = 7;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        }
                        // A match breaks without assigning, so fallbackMatch keeps its starting 1
                        // and MBBidRewardVideoHandler is returned.
                        case 834115686: {
                            char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 12459);
                            float minVolume = AudioTrack.getMinVolume();
                            if (name.equals(decodeString(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1700, TextUtils.lastIndexOf("", '0', 0, 0) + 24).intern())) {
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        }
                        // Fallback index 2 selects IMBRRewardVideoHandler.
                        case 1499766450:
                            if (name.equals(decodeString((char) (TextUtils.indexOf("", "", 0) + 19873), Color.rgb(0, 0, 0) + 16778939, (byte) KeyEvent.getModifierMetaStateMask() + 23).intern())) {
                                fallbackMatch = 2;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        // Same hash as a first-pass case. A name reaches here only if the first
                        // comparison failed. A match gives index 0, the newout
                        // MBRewardVideoHandler.
                        case 1884374718: {
                            float minVolume = AudioTrack.getMinVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 396, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20).intern())) {
                                fallbackMatch = 0;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        }
                        // Fallback index 4 selects MBRewardVideoActivity from config.activity.
                        case 2024253542: {
                            char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 1454);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (name.equals(decodeString(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1767, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23).intern())) {
                                fallbackMatch = 4;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        }
                        // Fallback index 9 selects FastKV.
                        case 2097161959:
                            if (name.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), 1921 - (ViewConfiguration.getScrollBarSize() >> 8), 6 - TextUtils.indexOf("", "", 0)).intern())) {
                                fallbackMatch = 9;
                                break;
                            }
                            fallbackMatch = -1;
                            break;
                        // A hash with no fallback case ends the lookup with null.
                        default:
                            fallbackMatch = -1;
                            break;
                    }
                    // Second pass of the fallback lookup. Indices 0 to 10 return classes, and -1
                    // or 58 reach the default.
                    switch (fallbackMatch) {
                        case 0:
                            return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
                        case 1:
                            return MBBidRewardVideoHandler.class;
                        case 2:
                            return IMBRRewardVideoHandler.class;
                        case 3:
                            return com.mbridge.msdk.newout.RewardVideoListener.class;
                        case 4:
                        case 5:
                            return com.mbridge.msdk.config.activity.MBRewardVideoActivity.class;
                        case 6:
                        case 7:
                            return BaseActivity.class;
                        case 8:
                            return MIMManager.class;
                        case 9:
                            return FastKV.class;
                        case 10:
                            return SameMD5.class;
                        // The single null exit of findClass. Every unknown name ends here after
                        // both passes.
                        default:
                            return null;
                    }
            }
        }

        /**
         * Final override used by getValue. The parity of branchCounter + 3 picks one of two ways
         * to build the field name. From branchCounter 0 the sum is 3, so the else branch runs.
         */
        @Override
        public final String getConfigValue() {
            int next = branchCounter + 3;
            branchState = next % 128;
            StateStore store;
            String fieldName;
            if (next % 2 == 0) {
                // Both branches take the store from SharedState.getInstance() and differ only in
                // the arguments they hand to decodeString.
                store = SharedState.getInstance().getStateStore();
                char seed = (char) ExpandableListView.getPackedPositionType(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                fieldName = decodeString(seed, 0 % (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 16777234 / Color.rgb(1, 1, 1));
            } else {
                store = SharedState.getInstance().getStateStore();
                char seed = (char) ExpandableListView.getPackedPositionType(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length argument is
                // 16777234 - 16777216 = 18. The offset is 1 minus the sign of the elapsed CPU
                // time.
                fieldName = decodeString(seed, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), Color.rgb(0, 0, 0) + 16777234);
            }
            // The decoded name is interned and used as the field to read from MBConfiguration
            // through the store. The store's answer is returned as is, including null.
            String value = store.readField(MBConfiguration.class, fieldName.intern());
            // From branchState 3, branchCounter becomes 12, which is the state the next call of
            // this method or the helpers below starts from.
            branchCounter = (branchState + 9) % 128;
            return value;
        }

        /**
         * Builds a new HashMap on every call with 26 puts, so names are decoded again each time
         * and callers never share handler instances. If two decoded names were equal, the later
         * put would replace the earlier handler.
         */
        @Override
        final Map<String, AdBridge.Handler2> getFunctions() {
            Map<String, AdBridge.Handler2> map = new HashMap<>();
            AbstractClassResolver.CampaignFieldReader self = this;
            // Names sit end to end in charTable. This one starts at 1934 - Color.green(0) = 1934
            // and, for any pid below 4194304, has length 15, so it covers slots 1934 to 1948 and
            // the next name begins at 1950 + getPackedPositionChild(0L), that is 1949.
            map.put(decodeString((char) (TextUtils.indexOf("", "") + 43929), 1934 - Color.green(0),
                    15 - (android.os.Process.myPid() >> 22)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // This handler ignores both the argument list and the context, and returns the
                    // SDK instance from the factory.
                    return AbstractClassResolver.CampaignFieldReader.readMBridgeSdk();
                }
            });
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            map.put(decodeString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 38031),
                    ExpandableListView.getPackedPositionChild(0L) + 1950, TextUtils.indexOf("", "") + 14).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // list.get(0) must be a CampaignEx from the foundation.entity package. A
                    // different type throws ClassCastException, and an empty list throws
                    // IndexOutOfBoundsException before the reader runs.
                    return AbstractClassResolver.CampaignFieldReader.readPackageName((CampaignEx) list.get(0));
                }
            });
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            // The offset is 1963 plus the sign of getPackedPositionForGroup(0), which is 0 for
            // group 0, and the length is getPackedPositionType(0L) + 11 = 11. The slice is
            // therefore 1963 to 1973, and the next name starts at 1974.
            map.put(decodeString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 1963,
                    ExpandableListView.getPackedPositionType(0L) + 11).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // The click URL reader receives the first element cast to the campaign type,
                    // with the same cast and index rules as the package name handler.
                    return AbstractClassResolver.CampaignFieldReader.readClickUrl((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 9210), 1974 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Returns the link type as a boxed Integer, since handle returns Object.
                    return AbstractClassResolver.CampaignFieldReader.readLinkType((CampaignEx) list.get(0));
                }
            });
            char scrollSeed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15961);
            int tapOffset = 1985 - (ViewConfiguration.getTapTimeout() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            map.put(decodeString(scrollSeed, tapOffset, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readImageUrl((CampaignEx) list.get(0));
                }
            });
            char indexSeed = (char) (TextUtils.indexOf("", "", 0) + 46170);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decodeString(indexSeed, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1995,
                    9 - ExpandableListView.getPackedPositionChild(0L)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readIconUrl((CampaignEx) list.get(0));
                }
            });
            char flingSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int indexOffset = 2006 - TextUtils.indexOf("", "");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            map.put(decodeString(flingSeed, indexOffset, 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readId((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (21625 - TextUtils.indexOf("", "")), 2012 - TextUtils.lastIndexOf("", '0', 0),
                    KeyEvent.getDeadChar(0, 0) + 23).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // This handler reads two elements, the banner view at index 0 and the listener
                    // at index 1, so the list needs at least two entries. It calls
                    // setBannerListener directly rather than forwardBannerAdListener, and returns
                    // null.
                    AbstractClassResolver.CampaignFieldReader.setBannerListener((MBBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });
            char alphaSeed = (char) Color.alpha(0);
            int mirrorOffset = 2084 - AndroidCharacter.getMirror('0');
            float complexToFloat = TypedValue.complexToFloat(0);
            map.put(decodeString(alphaSeed, mirrorOffset, 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readAdType((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) KeyEvent.normalizeMetaState(0), 2045 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readEndScreenUrl((CampaignEx) list.get(0));
                }
            });
            char maxFlingSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14804);
            int doubleTapOffset = 2060 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            map.put(decodeString(maxFlingSeed, doubleTapOffset, (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 16).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignUnitId((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) TextUtils.getOffsetBefore("", 0), 2077 - TextUtils.getOffsetBefore("", 0),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 14).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readPlacementId((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) TextUtils.indexOf("", "", 0, 0), ImageFormat.getBitsPerPixel(0) + 2092,
                    TextUtils.indexOf("", '0') + 13).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readBannerUrl((CampaignEx) list.get(0));
                }
            });
            char lastIndexSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            map.put(decodeString(lastIndexSeed, 2103 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1),
                    8 - KeyEvent.keyCodeFromString("")).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readAdZip((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (17115 - TextUtils.getOffsetAfter("", 0)),
                    2111 - (ViewConfiguration.getScrollBarSize() >> 8), 16 - MotionEvent.axisFromString("")).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readVideoUrlEncode((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 63657),
                    2128 - View.resolveSizeAndState(0, 0, 0), 13 - ExpandableListView.getPackedPositionGroup(0L))
                    .intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // readCreativeId returns a long, which handle boxes as a Long.
                    return AbstractClassResolver.CampaignFieldReader.readCreativeId((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1), 2141 - View.MeasureSpec.getSize(0),
                    9 - TextUtils.indexOf("", "", 0, 0)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readAdHtml((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (41888 - TextUtils.getCapsMode("", 0, 0)), TextUtils.indexOf("", "") + 2150,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readBannerHtml((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 13052),
                    2163 - Gravity.getAbsoluteGravity(0, 0), 12 - ExpandableListView.getPackedPositionType(0L)).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readPkgSource((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (7628 - ExpandableListView.getPackedPositionGroup(0L)),
                    2175 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    10 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readHtmlUrl((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 2185, 21 - TextUtils.indexOf("", "")).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // MBridgeIds handlers call getPlacementId and getUnitId directly, bypassing
                    // readFormattedIds and readIdsDescription, so only the branch counters move,
                    // not flowState and flowSeed.
                    return AbstractClassResolver.CampaignFieldReader.getPlacementId((MBridgeIds) list.get(0));
                }
            });
            map.put(decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2206, (android.os.Process.myTid() >> 22) + 16)
                    .intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.getUnitId((MBridgeIds) list.get(0));
                }
            });
            map.put(decodeString((char) (KeyEvent.normalizeMetaState(0) + 61715),
                    2222 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // isRewardComplete is called directly, so its boolean comes back boxed and
                    // only the branch counters are stepped.
                    return AbstractClassResolver.CampaignFieldReader.isRewardComplete((RewardInfo) list.get(0));
                }
            });
            char pressedSeed = (char) (61758 - (ViewConfiguration.getPressedStateDuration() >> 16));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            map.put(decodeString(pressedSeed, 2243 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    12 - TextUtils.lastIndexOf("", '0', 0)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readRewardName((RewardInfo) list.get(0));
                }
            });
            map.put(decodeString((char) TextUtils.getTrimmedLength(""), 2255 - Color.alpha(0),
                    15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readRewardAmount((RewardInfo) list.get(0));
                }
            });
            char blueSeed = (char) (Color.blue(0) + 10007);
            int emptyIndexOffset = TextUtils.indexOf("", "") + 2270;
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0, so the length is 28. With offset 2270 the last
            // slot read is 2297, the final entry of the 2298-char table.
            map.put(decodeString(blueSeed, emptyIndexOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readNativeVideoTracking((CampaignEx) list.get(0));
                }
            });
            // Counter step after all puts. From branchCounter 0 the sum is 71, which is odd, so
            // the map is returned. An even sum raises NullPointerException and every handler built
            // so far is discarded.
            int tail = branchCounter + 71;
            branchState = tail % 128;
            if (tail % 2 == 0) {
                throw null;
            }
            return map;
        }

        /**
         * From branchState 1, branchCounter becomes 30, and the check value 30 + 125 = 155 leaves
         * branchState 27, which is odd, so the division by zero is skipped and the complete-view
         * flag is returned.
         */
        private static boolean isRewardComplete(RewardInfo info) {
            branchCounter = (branchState + 29) % 128;
            boolean completeView = info.isCompleteView();
            int next = branchCounter + 125;
            branchState = next % 128;
            if (next % 2 == 0) {
                int trap = 5 / 0;
            }
            return completeView;
        }

        /**
         * From branchState 1, branchCounter becomes 20 and the listener is set. The check value 1
         * + 51 = 52 is even, so the method returns. An odd check raises NullPointerException after
         * the listener is already installed.
         */
        private static void setBannerListener(MBBannerView view, BannerAdListener listener) {
            branchCounter = (branchState + 19) % 128;
            view.setBannerAdListener(listener);
            int next = branchState + 51;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * From branchCounter 0 the sum is 59, so the parity is 1 and the trap is skipped.
         * branchState is then rewritten as (0 + 55) % 128 = 55, replacing the 59 written first.
         */
        private static String getPlacementId(MBridgeIds ids) {
            int next = branchCounter + 59;
            branchState = next % 128;
            int parity = next % 2;
            String placementId = ids.getPlacementId();
            if (parity == 0) {
                int trap = 5 / 0;
            }
            branchState = (branchCounter + 55) % 128;
            return placementId;
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeString(char seed, int offset, int length) {
            // The lock guards DecodeState.index, a shared static cursor that the loop resets to 0
            // and advances. CampaignAccessor.decryptString takes the same lock, so decodes in
            // either reader run one at a time.
            synchronized (DecodeState.lock) {
                // A length of 0 returns an empty string at once, and a negative length throws
                // NegativeArraySizeException here before the lock's loop starts.
                char[] chars = new char[length];
                DecodeState.index = 0;
                while (true) {
                    int index = DecodeState.index;
                    if (index >= length) {
                        return new String(chars);
                    }
                    // Each output char is the table char XOR the index times key XOR the seed. The
                    // long result is cast to int and then to char, keeping its low 16 bits.
                    // Reading past slot 2297 throws ArrayIndexOutOfBoundsException.
                    chars[index] = (char) (int) (charTable[offset + index] ^ index * key ^ seed);
                    index++;
                    DecodeState.index = index;
                }
            }
        }

        /**
         * From branchState 1 the sum is 86, which is even, so the unit id is read once.
         * branchCounter ends at (1 + 63) % 128 = 64. An odd sum reads it, drops it and raises
         * NullPointerException.
         */
        private static String getUnitId(MBridgeIds ids) {
            int next = branchState + 85;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                ids.getUnitId();
                throw null;
            }
            String unitId = ids.getUnitId();
            branchCounter = (branchState + 63) % 128;
            return unitId;
        }

        /**
         * The cast to T is unchecked and erased, so any Throwable, checked or not, leaves through
         * this method without a throws clause naming it. The declared RuntimeException return lets
         * callers write throw rethrow$(e).
         */
        @SuppressWarnings({"unused", "RedundantSuppression"})
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Carries its own counters, table and key, separate from those of CampaignFieldReader.
     * <p>
     * Static accessors over Mintegral campaign, activity, SDK and banner objects. Any of them may
     * throw NullPointerException or ArithmeticException based on counter parity rather than on the
     * argument, so callers must tolerate both exceptions.
     * <p>
     * Resolves one fixed set of encoded names in two passes. The first switch turns a name into an
     * index, and the second turns the index into a class literal. The two passes stay in step only
     * through the index numbers, so an index moved on one side must be moved on the other.
     */
    public static final class CampaignAccessor extends AbstractClassResolver {
        private static int branchCounter;
        private static int branchState = 1;
        /**
         * Filled once by the static block below with 2772 chars. decryptString reads slots offset
         * through offset + length - 1, so every call must stay below 2772.
         */
        private static char[] charTable;
        /**
         * Multiplied by the character index in decryptString, and set in the static block together
         * with charTable.
         */
        private static long key;

        /**
         * Lookup state shared by every call. It starts with counter at 1 and count at 0. Some
         * matched names rewrite one of these from the other, and a few branches choose their index
         * from the parity of the result. Because of that, the class returned for the same name can
         * change depending on which names were looked up before. Nothing here synchronizes these
         * updates.
         */
        // Counters reshuffled on every call; their parity picks the throwing branches
        private static int counter = 1;
        private static int count;

        // Fills the character table from the encoded byte data
        static {
            try {
                // 2772 chars need 5544 bytes from the source. Any shortfall makes get throw
                // BufferUnderflowException, which the catch below passes on.
                var table = new char[2772];
                var readResult = "".getBytes("ISO-8859-1");
                var buffer = ByteBuffer.wrap(readResult);
                var charBuffer = buffer.asCharBuffer();
                charBuffer.get(table, 0, 2772);
                CampaignAccessor.charTable = table;
                // Assigned in the same try as the table, so a failure leaves both unset and class
                // initialisation fails.
                CampaignAccessor.key = -4575558749759047939L;
            } catch (Throwable $ex) {
                // Catching Throwable covers the checked UnsupportedEncodingException from
                // getBytes. rethrow sends it on unchecked.
                throw rethrow($ex);
            }
        }

        /**
         * Public so CampaignAccessor can be built from outside the package. The string goes to
         * AdBridge unchanged.
         */
        public CampaignAccessor(String pathToConfig) {
            super(pathToConfig);
        }

        /**
         * No branch. From counter 1, count becomes 28 and counter (28 + 83) % 128 = 111.
         */
        private static String extractNativeVideoTracking(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            count = (counter + 27) % 128;
            String nativeVideoTrackingString = campaign.getNativeVideoTrackingString();
            counter = (count + 83) % 128;
            return nativeVideoTrackingString;
        }

        /**
         * Both updates write counter from count, so the first is overwritten. From count 0 the
         * check value is 69, which is odd, so the id is returned. An even value raises
         * NullPointerException after the read.
         */
        private static String extractId(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            counter = (count + 125) % 128;
            String id = campaign.getId();
            int i = count + 69;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return id;
        }

        /**
         * Typed as Object so callers need not import the factory's return type. From count 0 the
         * check value is 83, which is odd, and the instance is returned.
         */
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

        /**
         * From count 0, counter becomes 71 and then 67, which is odd, so the advertiser id is
         * returned.
         */
        private static String extractAdvId(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            counter = (count + 71) % 128;
            String advId = campaign.getAdvId();
            int i = count + 67;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return advId;
        }

        /**
         * Unlike its neighbours, this one throws on an odd check. From count 0, counter becomes
         * 53, and 53 + 89 = 142 leaves count 14, which is even, so the campaign is returned.
         */
        private static com.mintegral.msdk.base.entity.CampaignEx extractCampaign(MTGRewardVideoActivity activity) {
            counter = (count + 53) % 128;
            com.mintegral.msdk.base.entity.CampaignEx campaignEx = activity.getCampaignEx();
            int i = counter + 89;
            count = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return campaignEx;
        }

        /**
         * From count 0 the check value is 111, which is odd, so the division by zero is skipped.
         * An even value raises ArithmeticException with the name already read.
         */
        private static String extractPackageName(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            counter = (count + 21) % 128;
            String packageName = campaign.getPackageName();
            int i = count + 111;
            counter = i % 128;
            if (i % 2 == 0) {
                int i1 = 55 / 0;
            }
            return packageName;
        }

        /**
         * No branch. From counter 1, count is set to 104 and then 40, and the link type is
         * returned.
         */
        private static int extractLinkType(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            count = (counter + 103) % 128;
            int linkType = campaign.getLinkType();
            count = (counter + 39) % 128;
            return linkType;
        }

        /**
         * From count 0, counter becomes 69 and then 83, which is odd, so the division is skipped
         * and the click URL is returned.
         */
        private static String extractClickUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            counter = (count + 69) % 128;
            String clickURL = campaign.getClickURL();
            int i = count + 83;
            counter = i % 128;
            if (i % 2 == 0) {
                int i1 = 8 / 0;
            }
            return clickURL;
        }

        /**
         * From count 0 the sum is 115, which is odd, so getImageUrl is called once for the return
         * value. An even sum calls it, discards it and throws.
         */
        private static String extractImageUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int i = count + 115;
            counter = i % 128;
            if (i % 2 == 0) {
                campaign.getImageUrl();
                throw null;
            }
            return campaign.getImageUrl();
        }

        /**
         * From count 0 the sum is 87, which is odd, so the ad type is read and returned.
         */
        private static int extractAdType(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int i = count + 87;
            counter = i % 128;
            if (i % 2 == 0) {
                campaign.getAdType();
                throw null;
            }
            return campaign.getAdType();
        }

        /**
         * Sets count from counter and throws on odd. From counter 1 the sum is 46, which is even,
         * so the icon URL is returned.
         */
        private static String extractIconUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int i = counter + 45;
            count = i % 128;
            if (i % 2 != 0) {
                campaign.getIconUrl();
                throw null;
            }
            return campaign.getIconUrl();
        }

        /**
         * From counter 1, count becomes 24. extractId then leaves counter at 93. The closing sum
         * 24 + 123 = 147 gives counter 19, which is odd, so the id is returned.
         */
        static String readId(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            count = (counter + 23) % 128;
            String s = extractId(campaign);
            int i = count + 123;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        /**
         * From count 0, counter becomes 5, the helper moves it to 67, and the closing sum 0 + 113
         * = 113 is odd, so the advertiser id is returned.
         */
        static String readAdvId(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            counter = (count + 5) % 128;
            String s = extractAdvId(campaign);
            int i = count + 113;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return s;
        }

        /**
         * No branch of its own. From count 0 the helper leaves counter at 83, and count ends at
         * (83 + 45) % 128 = 0, its starting value.
         */
        static Object readSdk() {
            counter = (count + 11) % 128;
            Object o = obtainSdk();
            count = (counter + 45) % 128;
            return o;
        }

        /**
         * From count 0 the sum is 37, so the parity is 1 and the first trap is skipped. The helper
         * passes with counter 87, and the closing sum 0 + 123 = 123 is odd, so the ad type is
         * returned.
         */
        static int readAdType(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int i = count + 37;
            counter = i % 128;
            int i1 = i % 2;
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

        /**
         * From count 0 the sum is 31, which is odd, so the helper runs once, leaving count 70.
         * count is then rewritten as (31 + 23) % 128 = 54.
         */
        static int readLinkType(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int i = count + 31;
            counter = i % 128;
            if (i % 2 == 0) {
                extractLinkType(campaign);
                throw null;
            }
            int i1 = extractLinkType(campaign);
            count = (counter + 23) % 128;
            return i1;
        }

        /**
         * From counter 1 the sum is 40, which is even, so the helper runs and leaves count 46.
         * counter ends at (46 + 85) % 128 = 3.
         */
        static String readIconUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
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

        /**
         * From counter 1 the sum is 20, so the parity is 0 and the 80 / 0 trap is skipped. The
         * helper sets counter 7, and 20 + 123 = 143 gives counter 15, which is odd, so the URL is
         * returned.
         */
        static String readImageUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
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

        /**
         * From counter 1 the sum is 96, which is even, so extractPackageName is called once. There
         * the check value 96 + 111 = 207 leaves counter 79, which skips the division.
         */
        static String readPackageName(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int i = counter + 95;
            count = i % 128;
            if (i % 2 != 0) {
                extractPackageName(campaign);
                throw null;
            }
            return extractPackageName(campaign);
        }

        /**
         * From counter 1, count becomes 58. The helper sets counter 111 and count 72. The closing
         * sum 111 + 67 = 178 leaves count 50, which is even, so the campaign is returned.
         */
        static com.mintegral.msdk.base.entity.CampaignEx readCampaign(MTGRewardVideoActivity activity) {
            count = (counter + 57) % 128;
            com.mintegral.msdk.base.entity.CampaignEx campaignEx = extractCampaign(activity);
            int i = counter + 67;
            count = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return campaignEx;
        }

        /**
         * From count 0 the sum is 81, which is odd, so the helper is called once, leaving count
         * 108 and counter 63.
         */
        static String readNativeVideoTracking(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int i = count + 81;
            counter = i % 128;
            if (i % 2 == 0) {
                extractNativeVideoTracking(campaign);
                throw null;
            }
            return extractNativeVideoTracking(campaign);
        }

        /**
         * The parity is taken before the listener is set and checked after. From counter 1 the sum
         * is 36, so the parity is 0 and the method returns normally. An odd sum raises
         * NullPointerException with the listener already installed.
         */
        static void applyBannerListener(MTGBannerView view, com.mintegral.msdk.out.BannerAdListener listener) {
            int i = counter + 35;
            count = i % 128;
            int i1 = i % 2;
            setBannerListener(view, listener);
            if (i1 != 0) {
                throw null;
            }
        }

        /**
         * From count 0 the sum is 89, so the parity is 1 and the first trap is skipped. The helper
         * leaves counter 83, and 83 + 1 = 84 gives count 84, which is even, so the click URL is
         * returned.
         */
        static String readClickUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int i = count + 89;
            counter = i % 128;
            int i1 = i % 2;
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

        /**
         * Maps an encoded class name to the matching Mintegral/MBridge SDK class, or null if unknown.
         */
        @Override
        final Class resolveClass(String name) {
            // Computed once and reused. A null name throws NullPointerException here.
            int hashCode = name.hashCode();
            // Starts at 48. The hash 1607057168 branch breaks out of the block without assigning,
            // so a match there returns AppReceiver.
            int index = 48;
            // A plain break leaves only the switch and falls through to the index = -1 assignment.
            // break found skips that assignment and keeps the chosen index.
            found: {
                switch (hashCode) {
                    // Index 40 selects TabListView. A name with this hash but different text
                    // breaks the switch and ends at -1.
                    case -2128525576:
                        {
                            char keyChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 18762);
                            int start = View.MeasureSpec.getMode(0) + 848;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decryptString(keyChar, start, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10)
                                    .intern())) {
                                index = 40;
                                break found;
                            }
                            break;
                        }
                    // Index 26 selects WallFragment, shared with index 25.
                    case -2127096804:
                        if (name.equals(decryptString((char) (TextUtils.getCapsMode("", 0, 0) + 21663),
                                TextUtils.indexOf("", '0', 0, 0) + 555, 38 - TextUtils.indexOf("", '0')).intern())) {
                            index = 26;
                            break found;
                        }
                        break;
                    // Index 29 selects NativeListener.NativeAdListener from the Mintegral out
                    // package.
                    case -2107186802:
                        if (name.equals(decryptString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14000),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 630, MotionEvent.axisFromString("") + 17)
                                .intern())) {
                            index = 29;
                            break found;
                        }
                        break;
                    // Index 80 selects MintegralClickMiniCardView, shared with index 79.
                    case -2088438133:
                        {
                            char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 21313);
                            float minVolume = AudioTrack.getMinVolume();
                            if (name.equals(decryptString(keyChar, 1830 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58).intern())) {
                                index = 80;
                                break found;
                            }
                            break;
                        }
                    // Index 23 selects MTGBidInterstitialVideoHandler.
                    case -2083223016:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decryptString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    488 - Color.argb(0, 0, 0, 0), 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
                                    .intern())) {
                                index = 23;
                                break found;
                            }
                            break;
                        }
                    // The condition is inverted: a mismatch breaks to -1, and a match sets count
                    // to (counter + 115) % 128 and chooses index 76, MintegralClickCTAView.
                    case -2030516682:
                        if (!name.equals(decryptString((char) (Drawable.resolveOpacity(0, 0) + 41260),
                                TextUtils.getOffsetAfter("", 0) + 1685,
                                53 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                            break;
                        }
                        count = (counter + 115) % 128;
                        index = 76;
                        break found;
                    // The double negation equals plain equals, so a matching name gives index 47,
                    // WebViewFragment.
                    case -1980005015:
                        if (!!name.equals(decryptString((char) (MotionEvent.axisFromString("") + 31103),
                                View.getDefaultSize(0, 0) + 982, 15 - Color.alpha(0)).intern())) {
                            index = 47;
                            break found;
                        }
                        break;
                    // A match steps counter from count + 53. With count at 0 the step is 53, which
                    // is odd, giving index 125, which the second switch has no case for, so null
                    // is returned. An even step gives 51, MTGImageView.
                    case -1978654101:
                        if (name.equals(decryptString((char) (ViewConfiguration.getTapTimeout() >> 16),
                                1036 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38).intern())) {
                            int step = count + 53;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                index = 125;
                                break found;
                            }
                            index = 51;
                            break found;
                        }
                        break;
                    // A match sets counter to (count + 109) % 128 and chooses index 88,
                    // MintegralPlayableView.
                    case -1969670564:
                        {
                            char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22591);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString(keyChar, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2141,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 53).intern())) {
                                counter = (count + 109) % 128;
                                index = 88;
                                break found;
                            }
                            break;
                        }
                    // Index 5 selects AbstractJSActivity from the video.js.activity package.
                    case -1940754118:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 41290),
                                111 - TextUtils.getCapsMode("", 0, 0),
                                18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                            index = 5;
                            break found;
                        }
                        break;
                    // A match sets counter to (count + 23) % 128 and chooses index 14,
                    // MTGInterstitialActivity.
                    case -1919192581:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decryptString((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 27803),
                                    259 - TextUtils.indexOf("", '0', 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 23).intern())) {
                                counter = (count + 23) % 128;
                                index = 14;
                                break found;
                            }
                            break;
                        }
                    // Index 35 selects TabPageIndicator.
                    case -1876403509:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6734),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 738,
                                    16 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                                index = 35;
                                break found;
                            }
                            break;
                        }
                    // Index 71 selects MintegralVastEndCardView, shared with index 72.
                    case -1874906197:
                        if (name.equals(decryptString((char) (17944 - TextUtils.indexOf("", "")),
                                1500 - ExpandableListView.getPackedPositionType(0L),
                                24 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                            index = 71;
                            break found;
                        }
                        break;
                    // Index 74 selects MintegralNativeEndCardView, shared with index 73.
                    case -1812546352:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decryptString((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1), 1606 - KeyEvent.getDeadChar(0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 58).intern())) {
                                index = 74;
                                break found;
                            }
                            break;
                        }
                    // Index 28 selects NativeListener.NativeTrackingListener.
                    case -1766796574:
                        {
                            char keyChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25225);
                            int start = 607 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decryptString(keyChar, start, 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                                index = 28;
                                break found;
                            }
                            break;
                        }
                    // Index 69 selects MintegralVideoView, shared with index 70.
                    case -1702626105:
                        if (name.equals(decryptString((char) Color.blue(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1432,
                                TextUtils.lastIndexOf("", '0', 0) + 19).intern())) {
                            index = 69;
                            break found;
                        }
                        break;
                    // Index 0 selects MTGConfiguration, the class getConfigValue passes to the
                    // store.
                    case -1674303146:
                        if (name.equals(decryptString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.indexOf("", "", 0, 0) + 18, 16 - Color.red(0)).intern())) {
                            index = 0;
                            break found;
                        }
                        break;
                    // Index 65 selects WindVaneWebView from the mtgjscommon package.
                    case -1656370481:
                        if (name.equals(decryptString((char) (46034 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1296, 15 - KeyEvent.getDeadChar(0, 0))
                                .intern())) {
                            index = 65;
                            break found;
                        }
                        break;
                    // Index 94 selects WindVaneWebView from the mtgsignalcommon package.
                    case -1537112313:
                        if (name.equals(decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                -16774892 - Color.rgb(0, 0, 0), Color.rgb(0, 0, 0) + 16777237).intern())) {
                            index = 94;
                            break found;
                        }
                        break;
                    // Index 96 selects DomainMTGCommonActivity, shared with index 97.
                    case -1522474666:
                        if (name.equals(decryptString((char) (Color.alpha(0) + 23597),
                                2404 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 23).intern())) {
                            index = 96;
                            break found;
                        }
                        break;
                    // Index 24 selects MTGBidRewardVideoHandler.
                    case -1507367077:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char keyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 518;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24).intern())) {
                                index = 24;
                                break found;
                            }
                            break;
                        }
                    // Index 7 selects MTGCommonActivity.
                    case -1458291270:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decryptString((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 140,
                                    17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                                index = 7;
                                break found;
                            }
                            break;
                        }
                    // Index 6 selects MTGActivity.
                    case -1325137233:
                        {
                            char keyChar = (char) (TextUtils.lastIndexOf("", '0') + 41482);
                            int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 129;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decryptString(keyChar, start, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10).intern())) {
                                index = 6;
                                break found;
                            }
                            break;
                        }
                    // A match sets counter to (count + 73) % 128 and chooses index 92, BaseWebView
                    // from mtgsignalcommon.
                    case -1265212384:
                        {
                            char keyChar = (char) (1942 - android.os.Process.getGidForName(""));
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, 2256 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    17 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                                counter = (count + 73) % 128;
                                index = 92;
                                break found;
                            }
                            break;
                        }
                    // Index 56 selects MTGOfferWallHandler.
                    case -1077685820:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char keyChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int start = KeyEvent.keyCodeFromString("") + 1134;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decryptString(keyChar, start,
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                    .intern())) {
                                index = 56;
                                break found;
                            }
                            break;
                        }
                    // Index 18 selects MTGBannerWebView, shared with index 19.
                    case -1061727315:
                        if (name.equals(decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.getSize(0) + 352, 16 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            index = 18;
                            break found;
                        }
                        break;
                    // Index 91 selects AbstractJSActivity from the video.signal.activity package,
                    // a different class from index 5.
                    case -1058625022:
                        if (name.equals(decryptString((char) (8656 - Color.blue(0)), 2232 - Color.red(0),
                                24 - (android.os.Process.myPid() >> 22)).intern())) {
                            index = 91;
                            break found;
                        }
                        break;
                    // Index 16 selects MTGBannerView, shared with index 17.
                    case -931831919:
                        {
                            char keyChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32097);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar,
                                    303 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 13).intern())) {
                                index = 16;
                                break found;
                            }
                            break;
                        }
                    // Index 81 selects MintegralContainerView, shared with index 82.
                    case -920590771:
                        {
                            char keyChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3026);
                            int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1888;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decryptString(keyChar, start,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21)
                                    .intern())) {
                                index = 81;
                                break found;
                            }
                            break;
                        }
                    // Index 85 selects MintegralLandingPageView, shared with index 86.
                    case -894298414:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char keyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int start = 2039 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString(keyChar, start, 25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                                    .intern())) {
                                index = 85;
                                break found;
                            }
                            break;
                        }
                    // Index 82 selects MintegralContainerView.
                    case -811615267:
                        {
                            char keyChar = (char) (13541 - TextUtils.indexOf("", '0', 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decryptString(keyChar,
                                    1911 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 54).intern())) {
                                index = 82;
                                break found;
                            }
                            break;
                        }
                    // Inverted test: a mismatch breaks to -1, and a match chooses index 83,
                    // MintegralH5EndCardView.
                    case -667901878:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (!name.equals(decryptString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 28662), Color.green(0) + 1964, android.os.Process.getGidForName("") + 23).intern())) {
                                break;
                            }
                            index = 83;
                            break found;
                        }
                    // Index 84 selects MintegralH5EndCardView.
                    case -558926374:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44737),
                                View.resolveSize(0, 0) + 1986, ImageFormat.getBitsPerPixel(0) + 55).intern())) {
                            index = 84;
                            break found;
                        }
                        break;
                    // Index 98 selects the newreward.player MBRewardVideoActivity, an MBridge
                    // class returned by this resolver.
                    case -495785498:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7362),
                                    2478 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.alpha(0) + 21)
                                    .intern())) {
                                index = 98;
                                break found;
                            }
                            break;
                        }
                    // A mismatch breaks to -1. A match steps counter from count + 67, and with
                    // count at 0 the step 67 is odd, giving 109, which has no case and returns
                    // null. An even step gives 30, AppWallTrackingListener.
                    case -464794090:
                        {
                            if (!name.equals(decryptString((char) (ExpandableListView.getPackedPositionChild(0L) + 6224),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 645,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 23).intern())) {
                                break;
                            }
                            int step = count + 67;
                            counter = step % 128;
                            index = step % 2 != 0 ? 109 : 30;
                            break found;
                        }
                    // Index 37 selects WallViewPager, shared with index 36.
                    case -461263347:
                        if (name.equals(decryptString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                767 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                AndroidCharacter.getMirror('0') - 3).intern())) {
                            index = 37;
                            break found;
                        }
                        break;
                    // Index 97 selects DomainMTGCommonActivity.
                    case -396369642:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                    + 44243), 2427 - TextUtils.getTrimmedLength(""), View.resolveSize(0, 0) + 51)
                                    .intern())) {
                                index = 97;
                                break found;
                            }
                            break;
                        }
                    // Index 36 selects WallViewPager.
                    case -249445036:
                        {
                            char keyChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int start = 753 - (byte) KeyEvent.getModifierMetaStateMask();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString(keyChar, start, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13)
                                    .intern())) {
                                index = 36;
                                break found;
                            }
                            break;
                        }
                    // Index 72 selects MintegralVastEndCardView.
                    case -228661957:
                        if (name.equals(decryptString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                View.MeasureSpec.getMode(0) + 1524,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 56).intern())) {
                            index = 72;
                            break found;
                        }
                        break;
                    // Index 61 selects BidManager.
                    case -201859056:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char keyChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int start = 1215 - MotionEvent.axisFromString("");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start,
                                    10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                index = 61;
                                break found;
                            }
                            break;
                        }
                    // Index 77 selects MintegralBaseView, shared with index 78.
                    case -156796625:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decryptString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    1739 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17).intern())) {
                                index = 77;
                                break found;
                            }
                            break;
                        }
                    // A match steps counter from count + 99. From count 0 the step 99 is odd,
                    // giving 125, which returns null. An even step gives 59, IDownloadListener.
                    case -126256187:
                        if (name.equals(decryptString((char) Color.alpha(0), View.getDefaultSize(0, 0) + 1187,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 17).intern())) {
                            int step = count + 99;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                index = 125;
                                break found;
                            }
                            index = 59;
                            break found;
                        }
                        break;
                    // Index 52 selects MIntegralSDK.
                    case -121577375:
                        if (name.equals(decryptString((char) (-16777216 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1074,
                                ImageFormat.getBitsPerPixel(0) + 13).intern())) {
                            index = 52;
                            break found;
                        }
                        break;
                    // Index 9 selects Campaign from the Mintegral out package.
                    case -75274960:
                        if (name.equals(decryptString((char) (Color.blue(0) + 3017),
                                ExpandableListView.getPackedPositionType(0L) + 177, KeyEvent.keyCodeFromString("") + 8)
                                .intern())) {
                            index = 9;
                            break found;
                        }
                        break;
                    // Inverted test: a match chooses index 12, InterstitialVideoListener.
                    case -33766813:
                        {
                            char keyChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23258);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (!name.equals(decryptString(keyChar, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 215,
                                    TextUtils.getTrimmedLength("") + 25).intern())) {
                                break;
                            }
                            index = 12;
                            break found;
                        }
                    // Index 8 selects MTGAuthorityActivity.
                    case 148631506:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48002),
                                157 - (ViewConfiguration.getTouchSlop() >> 8),
                                20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                            index = 8;
                            break found;
                        }
                        break;
                    // Index 53 selects MIntegralConstans.
                    case 154057692:
                        if (name.equals(decryptString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                1086 - TextUtils.indexOf("", ""), 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                                .intern())) {
                            index = 53;
                            break found;
                        }
                        break;
                    // Index 13 selects RewardVideoListener from the Mintegral out package.
                    case 329817920:
                        {
                            char keyChar = (char) (9366 - AndroidCharacter.getMirror('0'));
                            int start = 241 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decryptString(keyChar, start,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18)
                                    .intern())) {
                                index = 13;
                                break found;
                            }
                            break;
                        }
                    // Index 43 selects CampaignUnit from base.entity.
                    case 336960212:
                        if (name.equals(decryptString((char) TextUtils.getCapsMode("", 0, 0), TextUtils.getCapsMode("", 0, 0) + 904,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 12).intern())) {
                            index = 43;
                            break found;
                        }
                        break;
                    // Index 41 selects WallView, shared with index 42.
                    case 388542383:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 63840),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 859,
                                    android.os.Process.getGidForName("") + 9).intern())) {
                                index = 41;
                                break found;
                            }
                            break;
                        }
                    // Index 3 selects VideoWebViewActivity.
                    case 522506349:
                        if (name.equals(decryptString((char) (Color.red(0) + 30276),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 75,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 20).intern())) {
                            index = 3;
                            break found;
                        }
                        break;
                    // Index 60 selects the interstitial class from the jscommon package.
                    case 604727084:
                        if (name.equals(decryptString((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                1252 - AndroidCharacter.getMirror('0'), TextUtils.getOffsetAfter("", 0) + 12).intern())) {
                            index = 60;
                            break found;
                        }
                        break;
                    // Index 10 selects CampaignEx from base.entity, the type the readers above
                    // take.
                    case 675209731:
                        if (name.equals(decryptString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                185 - View.getDefaultSize(0, 0), ImageFormat.getBitsPerPixel(0) + 11).intern())) {
                            index = 10;
                            break found;
                        }
                        break;
                    // Index 79 selects MintegralClickMiniCardView.
                    case 713779451:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decryptString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    1804 - TextUtils.getTrimmedLength(""), -16777190 - Color.rgb(0, 0, 0)).intern())) {
                                index = 79;
                                break found;
                            }
                            break;
                        }
                    // A match steps count from counter + 69. With counter at 1 the step 70 is
                    // even, giving index 0, MTGConfiguration. An odd step gives 27,
                    // NativeListener.
                    case 745946635:
                        if (name.equals(decryptString((char) TextUtils.getOffsetAfter("", 0),
                                593 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 14).intern())) {
                            int step = counter + 69;
                            count = step % 128;
                            if (step % 2 == 0) {
                                index = 0;
                                break found;
                            }
                            index = 27;
                            break found;
                        }
                        break;
                    // Index 86 selects MintegralLandingPageView.
                    case 751945826:
                        if (name.equals(decryptString((char) (android.os.Process.myTid() >> 22),
                                2063 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 56).intern())) {
                            index = 86;
                            break found;
                        }
                        break;
                    // Index 50 selects MTGImageView.
                    case 787683072:
                        if (name.equals(decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                1024 - (android.os.Process.myTid() >> 22), Color.blue(0) + 12).intern())) {
                            index = 50;
                            break found;
                        }
                        break;
                    // Index 11 selects InterVideoOutListener from videocommon.listener.
                    case 824636291:
                        if (name.equals(decryptString((char) View.resolveSize(0, 0), TextUtils.getOffsetAfter("", 0) + 195,
                                Drawable.resolveOpacity(0, 0) + 21).intern())) {
                            index = 11;
                            break found;
                        }
                        break;
                    // Index 55 selects MtgWallHandler.
                    case 830238336:
                        {
                            char keyChar = (char) TextUtils.indexOf("", "", 0);
                            int start = 1120 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decryptString(keyChar, start,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14)
                                    .intern())) {
                                index = 55;
                                break found;
                            }
                            break;
                        }
                    // Index 33 selects MintegralAdActivity.
                    case 849576491:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char keyChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 23623);
                            int start = 698 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (name.equals(decryptString(keyChar, start, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18).intern())) {
                                index = 33;
                                break found;
                            }
                            break;
                        }
                    // Index 70 selects MintegralVideoView.
                    case 879499863:
                        if (name.equals(decryptString((char) ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1450, 50 - View.resolveSize(0, 0))
                                .intern())) {
                            index = 70;
                            break found;
                        }
                        break;
                    // Index 1 selects MIntegralSDKFactory, the factory obtainSdk calls.
                    case 888727913:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28677),
                                View.getDefaultSize(0, 0) + 34,
                                19 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            index = 1;
                            break found;
                        }
                        break;
                    // Index 45 selects BrowserView from base.webview, shared with index 46.
                    case 892841421:
                        {
                            char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int start = 927 - TextUtils.indexOf("", '0', 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString(keyChar, start, 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                    .intern())) {
                                index = 45;
                                break found;
                            }
                            break;
                        }
                    // Index 63 selects BaseWebView from mtgjscommon, shared with index 64.
                    case 897829864:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decryptString((char) (33552
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    1238 - View.resolveSizeAndState(0, 0, 0), 10 - TextUtils.indexOf("", '0', 0))
                                    .intern())) {
                                index = 63;
                                break found;
                            }
                            break;
                        }
                    // Index 2 selects MTGRewardVideoActivity, the activity readCampaign reads
                    // from.
                    case 923005467:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char keyChar = (char) (11600 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int start = View.MeasureSpec.getSize(0) + 53;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decryptString(keyChar, start,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21)
                                    .intern())) {
                                index = 2;
                                break found;
                            }
                            break;
                        }
                    // A match steps count from counter + 77. With counter at 1 the step 78 is
                    // even, giving 113, which returns null. An odd step gives 19,
                    // MTGBannerWebView.
                    case 963675317:
                        {
                            char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString(keyChar, 368 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    KeyEvent.keyCodeFromString("") + 50).intern())) {
                                int step = counter + 77;
                                count = step % 128;
                                index = step % 2 == 0 ? 113 : 19;
                                break found;
                            }
                            break;
                        }
                    // Index 93 selects BaseWebView from mtgsignalcommon.
                    case 985183301:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (name.equals(decryptString((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    2274 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    51 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                                index = 93;
                                break found;
                            }
                            break;
                        }
                    // Index 73 selects MintegralNativeEndCardView.
                    case 989671232:
                        {
                            char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decryptString(keyChar,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1579,
                                    26 - TextUtils.indexOf("", "")).intern())) {
                                index = 73;
                                break found;
                            }
                            break;
                        }
                    // Index 75 selects MintegralClickCTAView, shared with index 76.
                    case 1014009286:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char keyChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            int start = View.MeasureSpec.getSize(0) + 1664;
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start, 21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                                index = 75;
                                break found;
                            }
                            break;
                        }
                    // Index 17 selects MTGBannerView.
                    case 1027072306:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 35434),
                                (android.os.Process.myPid() >> 22) + 316,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 36).intern())) {
                            index = 17;
                            break found;
                        }
                        break;
                    // Index 99 selects the newreward.player MBRewardVideoActivity.
                    case 1031717908:
                        if (name.equals(decryptString((char) (ViewConfiguration.getTouchSlop() >> 8),
                                2498 - TextUtils.lastIndexOf("", '0', 0, 0), 54 - TextUtils.indexOf("", '0')).intern())) {
                            index = 99;
                            break found;
                        }
                        break;
                    // Index 87 selects MintegralPlayableView.
                    case 1074855404:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char keyChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37048);
                            int start = (KeyEvent.getMaxKeyCode() >> 16) + 2120;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start,
                                    21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                index = 87;
                                break found;
                            }
                            break;
                        }
                    // Index 89 selects OnMTGMediaViewListener.
                    case 1079743836:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decryptString((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2193,
                                    22 - Drawable.resolveOpacity(0, 0)).intern())) {
                                index = 89;
                                break found;
                            }
                            break;
                        }
                    // Index 68 selects MTGAlertDialog, shared with index 67.
                    case 1090486275:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    1379 - ExpandableListView.getPackedPositionChild(0L),
                                    52 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                                index = 68;
                                break found;
                            }
                            break;
                        }
                    // Index 100 selects BaseActivity from the newreward.player package, shared
                    // with index 101.
                    case 1134055712:
                        if (name.equals(decryptString((char) (View.resolveSizeAndState(0, 0, 0) + 22323), Color.red(0) + 2554,
                                12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                            index = 100;
                            break found;
                        }
                        break;
                    // Index 57 selects MtgBidCommonHandler.
                    case 1138147458:
                        if (name.equals(decryptString((char) (30068 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1153,
                                19 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            index = 57;
                            break found;
                        }
                        break;
                    // Index 44 selects BaseFragment from base.fragment.
                    case 1139753057:
                        {
                            char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, 917 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                index = 44;
                                break found;
                            }
                            break;
                        }
                    // The double negation equals plain equals. A match gives index 25,
                    // WallFragment.
                    case 1163838042:
                        if (!!name.equals(decryptString((char) (Color.red(0) + 30035), TextUtils.indexOf("", '0') + 543,
                                12 - KeyEvent.keyCodeFromString("")).intern())) {
                            index = 25;
                            break found;
                        }
                        break;
                    // Index 95 selects WindVaneWebView from mtgsignalcommon.
                    case 1164173445:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char keyChar = (char) (7519
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int start = 2345 - (ViewConfiguration.getTouchSlop() >> 8);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decryptString(keyChar, start,
                                    58 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                                    .intern())) {
                                index = 95;
                                break found;
                            }
                            break;
                        }
                    // A match steps counter from count + 33. With count at 0 the step 33 is odd,
                    // giving index 43, CampaignUnit. An even step gives 31, TabListFragment.
                    case 1194888483:
                        {
                            char keyChar = (char) (Drawable.resolveOpacity(0, 0) + 38393);
                            int start = 668 - TextUtils.getCapsMode("", 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString(keyChar, start, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14)
                                    .intern())) {
                                int step = count + 33;
                                counter = step % 128;
                                if (step % 2 != 0) {
                                    index = 43;
                                    break found;
                                }
                                index = 31;
                                break found;
                            }
                            break;
                        }
                    // Index 39 selects ImpressionCampaignExModel.
                    case 1253985693:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char keyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int start = 823 - KeyEvent.normalizeMetaState(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (name.equals(decryptString(keyChar, start, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24)
                                    .intern())) {
                                index = 39;
                                break found;
                            }
                            break;
                        }
                    // Index 15 selects InterstitialListener from the Mintegral out package.
                    case 1297340448:
                        if (name.equals(decryptString((char) TextUtils.indexOf("", "", 0), TextUtils.getTrimmedLength("") + 283,
                                ExpandableListView.getPackedPositionChild(0L) + 21).intern())) {
                            index = 15;
                            break found;
                        }
                        break;
                    // Index 21 selects MTGInterstitialVideoHandler.
                    case 1306792763:
                        if (name.equals(decryptString((char) TextUtils.indexOf("", "", 0), TextUtils.getTrimmedLength("") + 440,
                                Color.green(0) + 27).intern())) {
                            index = 21;
                            break found;
                        }
                        break;
                    // Index 58 selects LoadingActivity from the Mintegral out package.
                    case 1331885131:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (android.os.Process.myTid() >> 22) + 1172, TextUtils.getCapsMode("", 0, 0) + 15)
                                    .intern())) {
                                index = 58;
                                break found;
                            }
                            break;
                        }
                    // Index 66 selects WindVaneWebView from mtgjscommon.
                    case 1355875652:
                        {
                            char keyChar = (char) (29034 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int start = TextUtils.lastIndexOf("", '0') + 1312;
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start, 55 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                                index = 66;
                                break found;
                            }
                            break;
                        }
                    // Index 49 selects CommonJumpLoader from the Mintegral click package.
                    case 1357502028:
                        if (name.equals(decryptString((char) TextUtils.indexOf("", "", 0), 1007 - TextUtils.indexOf("", '0', 0, 0),
                                16 - TextUtils.getTrimmedLength("")).intern())) {
                            index = 49;
                            break found;
                        }
                        break;
                    // Index 4 selects AbstractActivity.
                    case 1448823153:
                        if (name.equals(decryptString((char) (23387 - View.combineMeasuredStates(0, 0)), Color.argb(0, 0, 0, 0) + 95,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16).intern())) {
                            index = 4;
                            break found;
                        }
                        break;
                    // Index 42 selects WallView.
                    case 1491724830:
                        {
                            char keyChar = (char) (37219 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int start = 867 - View.getDefaultSize(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start, 37 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                                index = 42;
                                break found;
                            }
                            break;
                        }
                    // Inverted test: a match chooses index 90, BannerAdListener, the listener type
                    // setBannerListener installs.
                    case 1505622627:
                        {
                            char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 10575);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (!name.equals(decryptString(keyChar, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2216,
                                    16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                                break;
                            }
                            index = 90;
                            break found;
                        }
                    // Index 34 selects BottomRefreshListView.
                    case 1541095059:
                        if (name.equals(decryptString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 59997), 717 - Color.alpha(0),
                                21 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                            index = 34;
                            break found;
                        }
                        break;
                    // A match leaves index at its starting 48, so AppReceiver is returned.
                    case 1607057168:
                        {
                            char keyChar = (char) (57051 - (ViewConfiguration.getTapTimeout() >> 16));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decryptString(keyChar, 998 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    11 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                                break found;
                            }
                            break;
                        }
                    // Index 101 selects BaseActivity from newreward.player.
                    case 1658563378:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30543),
                                    2566 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 47).intern())) {
                                index = 101;
                                break found;
                            }
                            break;
                        }
                    // Index 38 selects WallService.
                    case 1659288939:
                        if (name.equals(decryptString((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                View.resolveSizeAndState(0, 0, 0) + 812, 11 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                            index = 38;
                            break found;
                        }
                        break;
                    // Index 67 selects MTGAlertDialog.
                    case 1704806948:
                        if (name.equals(decryptString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                1366 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                14 - View.combineMeasuredStates(0, 0)).intern())) {
                            index = 67;
                            break found;
                        }
                        break;
                    // Inverted test: a match chooses index 64, BaseWebView from mtgjscommon.
                    case 1746536452:
                        if (!name.equals(decryptString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                Color.rgb(0, 0, 0) + 16778465, (ViewConfiguration.getFadingEdgeLength() >> 16) + 47)
                                .intern())) {
                            break;
                        }
                        index = 64;
                        break found;
                    // Index 20 selects MTGInterstitialHandler.
                    case 1792690910:
                        if (name.equals(decryptString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 48745),
                                418 - ExpandableListView.getPackedPositionType(0L), Color.green(0) + 22).intern())) {
                            index = 20;
                            break found;
                        }
                        break;
                    // Index 22 selects MTGRewardVideoHandler. Unlike the MBridge reader, this hash
                    // has no second lookup, so a text mismatch ends at null.
                    case 1884374718:
                        {
                            char keyChar = (char) (14047 - ExpandableListView.getPackedPositionGroup(0L));
                            int start = 466 - ImageFormat.getBitsPerPixel(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21).intern())) {
                                index = 22;
                                break found;
                            }
                            break;
                        }
                    // Index 54 selects RoverCampaignUnit.
                    case 1991923194:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            if (name.equals(decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    View.resolveSizeAndState(0, 0, 0) + 1103, 17 - TextUtils.getTrimmedLength(""))
                                    .intern())) {
                                index = 54;
                                break found;
                            }
                            break;
                        }
                    // Index 78 selects MintegralBaseView.
                    case 2004707743:
                        if (name.equals(decryptString((char) TextUtils.indexOf("", "", 0, 0),
                                android.os.Process.getGidForName("") + 1756, 49 - Color.green(0)).intern())) {
                            index = 78;
                            break found;
                        }
                        break;
                    // Index 32 selects ShuffleFragment.
                    case 2038381641:
                        if (name.equals(decryptString((char) (-16775739 - Color.rgb(0, 0, 0)), 683 - Color.green(0),
                                15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                            index = 32;
                            break found;
                        }
                        break;
                    // Index 62 selects BidResponsed.
                    case 2095560678:
                        if (name.equals(decryptString((char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1226,
                                12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                            index = 62;
                            break found;
                        }
                        break;
                    // Index 46 selects BrowserView from base.webview.
                    case 2118015322:
                        if (name.equals(decryptString((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                939 - KeyEvent.getDeadChar(0, 0), View.MeasureSpec.getSize(0) + 43).intern())) {
                            index = 46;
                            break found;
                        }
                        break;
                    default:
                        break;
                }
                // Reached by every plain break, that is an unknown hash or a text mismatch, and
                // forces the null result below.
                index = -1;
            }
            // Indices 0 to 101 return class literals. -1 and the parity-chosen 109, 113 and 125
            // reach the default.
            switch (index) {
                case 0:
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    return com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                case 6:
                    return MTGActivity.class;
                case 7:
                    return MTGCommonActivity.class;
                case 8:
                    return MTGAuthorityActivity.class;
                case 9:
                    return com.mintegral.msdk.out.Campaign.class;
                case 10:
                    return com.mintegral.msdk.base.entity.CampaignEx.class;
                case 11:
                    return com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                case 12:
                    return com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                case 13:
                    return com.mintegral.msdk.out.RewardVideoListener.class;
                case 14:
                    return MTGInterstitialActivity.class;
                case 15:
                    return com.mintegral.msdk.out.InterstitialListener.class;
                case 16:
                case 17:
                    return MTGBannerView.class;
                case 18:
                case 19:
                    return MTGBannerWebView.class;
                case 20:
                    return MTGInterstitialHandler.class;
                case 21:
                    return MTGInterstitialVideoHandler.class;
                case 22:
                    return MTGRewardVideoHandler.class;
                case 23:
                    return MTGBidInterstitialVideoHandler.class;
                case 24:
                    return MTGBidRewardVideoHandler.class;
                case 25:
                case 26:
                    return WallFragment.class;
                case 27:
                    return com.mintegral.msdk.out.NativeListener.class;
                case 28:
                    return com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                case 29:
                    return com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                case 30:
                    return AppWallTrackingListener.class;
                case 31:
                    return TabListFragment.class;
                case 32:
                    return ShuffleFragment.class;
                case 33:
                    return MintegralAdActivity.class;
                case 34:
                    return BottomRefreshListView.class;
                case 35:
                    return TabPageIndicator.class;
                case 36:
                case 37:
                    return WallViewPager.class;
                case 38:
                    return WallService.class;
                case 39:
                    return ImpressionCampaignExModel.class;
                case 40:
                    return TabListView.class;
                case 41:
                case 42:
                    return WallView.class;
                case 43:
                    return com.mintegral.msdk.base.entity.CampaignUnit.class;
                case 44:
                    return com.mintegral.msdk.base.fragment.BaseFragment.class;
                case 45:
                case 46:
                    return com.mintegral.msdk.base.webview.BrowserView.class;
                case 47:
                    return com.mintegral.msdk.base.webview.WebViewFragment.class;
                case 48:
                    return AppReceiver.class;
                case 49:
                    return com.mintegral.msdk.click.CommonJumpLoader.class;
                case 50:
                case 51:
                    return MTGImageView.class;
                case 52:
                    return MIntegralSDK.class;
                case 53:
                    return MIntegralConstans.class;
                case 54:
                    return RoverCampaignUnit.class;
                case 55:
                    return MtgWallHandler.class;
                case 56:
                    return MTGOfferWallHandler.class;
                case 57:
                    return MtgBidCommonHandler.class;
                case 58:
                    return com.mintegral.msdk.out.LoadingActivity.class;
                case 59:
                    return com.mintegral.msdk.out.IDownloadListener.class;
                case 60:
                    return com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                case 61:
                    return BidManager.class;
                case 62:
                    return BidResponsed.class;
                case 63:
                case 64:
                    return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                case 65:
                case 66:
                    return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                case 67:
                case 68:
                    return MTGAlertDialog.class;
                case 69:
                case 70:
                    return MintegralVideoView.class;
                case 71:
                case 72:
                    return MintegralVastEndCardView.class;
                case 73:
                case 74:
                    return MintegralNativeEndCardView.class;
                case 75:
                case 76:
                    return MintegralClickCTAView.class;
                case 77:
                case 78:
                    return MintegralBaseView.class;
                case 79:
                case 80:
                    return MintegralClickMiniCardView.class;
                case 81:
                case 82:
                    return MintegralContainerView.class;
                case 83:
                case 84:
                    return MintegralH5EndCardView.class;
                case 85:
                case 86:
                    return MintegralLandingPageView.class;
                case 87:
                case 88:
                    return MintegralPlayableView.class;
                case 89:
                    return OnMTGMediaViewListener.class;
                case 90:
                    return com.mintegral.msdk.out.BannerAdListener.class;
                case 91:
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 92:
                case 93:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 94:
                case 95:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 96:
                case 97:
                    return DomainMTGCommonActivity.class;
                case 98:
                case 99:
                    return com.mbridge.msdk.newreward.player.MBRewardVideoActivity.class;
                case 100:
                case 101:
                    return com.mbridge.msdk.newreward.player.BaseActivity.class;
                default:
                    return null;
            }
        }

        /**
         * Installs the listener with no parity branch. From counter 1, count is set to 118 and
         * then 80, so only the second value remains.
         */
        private static void setBannerListener(MTGBannerView view, com.mintegral.msdk.out.BannerAdListener listener) {
            count = (counter + 117) % 128;
            view.setBannerAdListener(listener);
            count = (counter + 79) % 128;
        }

        /**
         * Final override used by getValue. From count 0 the step 103 is odd, so the else branch
         * builds the decoder arguments.
         */
        @Override
        public final String getConfigValue() {
            int step = count + 103;
            counter = step % 128;
            StateStore store;
            Class<MTGConfiguration> configClass;
            char seed;
            int offset;
            int length;
            if (step % 2 == 0) {
                // Both branches take the same store and class and differ only in the seed, offset
                // and length handed to decryptString.
                store = SharedState.getInstance().getStateStore();
                configClass = MTGConfiguration.class;
                seed = (char) (Color.alpha(1) * 22548);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) * -1;
                length = 80 >> Drawable.resolveOpacity(1, 1);
            } else {
                store = SharedState.getInstance().getStateStore();
                configClass = MTGConfiguration.class;
                seed = (char) (Color.alpha(0) + 20512);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                // Drawable.resolveOpacity returns its first argument when both are equal, so this
                // length is 18 - 0 = 18.
                length = 18 - Drawable.resolveOpacity(0, 0);
            }
            // Uses the store's lookup method, where CampaignFieldReader calls readField. The value
            // comes back unchanged, including null.
            return store.lookup(configClass, decryptString(seed, offset, length).intern());
        }

        // Decodes an obfuscated string from the character table.
        private static String decryptString(char seed, int offset, int length) {
            // Same algorithm as CampaignFieldReader.decodeString but with this class's table and
            // key. The shared DecodeState lock makes a decode here wait for one running in the
            // other reader.
            synchronized (DecodeState.lock) {
                // A length of 0 yields an empty string, and a negative length throws
                // NegativeArraySizeException.
                char[] chars = new char[length];
                DecodeState.index = 0;

                while (true) {
                    int index = DecodeState.index;
                    if (index >= length) {
                        return new String(chars);
                    }

                    // The table char is XORed with the index times key and the seed. The long
                    // result is cut to int and then to char, keeping its low 16 bits. Reading past
                    // slot 2771 throws ArrayIndexOutOfBoundsException.
                    chars[index] = (char) (int) (charTable[offset + index] ^ index * key ^ seed);
                    index++;
                    DecodeState.index = index;
                }
            }
        }

        @Override
        final Map<String, Handler2> getFunctions() {
            // A new HashMap with 12 puts is built on every call, so each caller gets its own
            // handler instances and the names are decoded again.
            Map<String, Handler2> functions = new HashMap<>();
            // Names sit end to end in charTable. This one is slots 2612 to 2626, length 15 -
            // Color.blue(0) = 15, and the next starts at 2627 plus the sign of
            // getPackedPositionForGroup(0), which is 0.
            functions.put(decryptString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                    2612 - KeyEvent.normalizeMetaState(0), 15 - Color.blue(0)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Ignores the list and context, and returns the SDK instance from readSdk.
                    return CampaignAccessor.readSdk();
                }
            });
            char activitySeed = (char) (View.resolveSizeAndState(0, 0, 0) + 17705);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            functions.put(decryptString(activitySeed,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2627,
                    13 - KeyEvent.normalizeMetaState(0)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // list.get(0) must be an MTGRewardVideoActivity. A different type throws
                    // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                    return CampaignAccessor.readCampaign((MTGRewardVideoActivity) list.get(0));
                }
            });
            functions.put(decryptString((char) View.resolveSize(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 2640,
                    14 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // The campaign argument follows the same cast rule, here for the Mintegral
                    // base.entity CampaignEx, and the result of getCampaignRequestId is returned.
                    return CampaignAccessor.getCampaignRequestId((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            char iconSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            // TextUtils.indexOf on an empty string returns -1, so the offset is 2654, right after
            // the 14-char slice that begins at 2640.
            int iconOffset = TextUtils.indexOf("", '0', 0) + 2655;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            functions.put(decryptString(iconSeed, iconOffset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.readIconUrl((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            char templateSeed = (char) (40411 - Color.green(0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            functions.put(decryptString(templateSeed,
                    2666 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    11 - (android.os.Process.myPid() >> 22)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignTemplate((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            char clickSeed = (char) (-1 - MotionEvent.axisFromString(""));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            functions.put(decryptString(clickSeed,
                    2677 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    View.getDefaultSize(0, 0) + 11).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.readClickUrl((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            char appNameSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            functions.put(decryptString(appNameSeed,
                    2688 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignAppName((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            char idSeed = (char) (4737 - (ViewConfiguration.getEdgeSlop() >> 16));
            int idOffset = KeyEvent.normalizeMetaState(0) + 2697;
            float length = PointF.length(0.0F, 0.0F);
            functions.put(decryptString(idSeed, idOffset,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.readId((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            functions.put(decryptString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    2704 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    8 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.readPackageName((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            char imageSeed = (char) (26451 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            float maxVolume = AudioTrack.getMaxVolume();
            functions.put(decryptString(imageSeed, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2711,
                    28 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.readImageUrl((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            float minVolume = AudioTrack.getMinVolume();
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            functions.put(decryptString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24590),
                    2741 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                    23 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Reads two list elements, the banner view and the listener, so the list needs
                    // at least two entries. It returns null.
                    CampaignAccessor.setBannerListener((MTGBannerView) list.get(0),
                            (com.mintegral.msdk.out.BannerAdListener) list.get(1));
                    return null;
                }
            });
            char adTypeSeed = (char) (38131 - ExpandableListView.getPackedPositionType(0L));
            int adTypeOffset = 2763 - Color.alpha(0);
            float minVolume1 = AudioTrack.getMinVolume();
            // The last slice: 2763 - Color.alpha(0) = 2763 with length 9 - 0 = 9 ends exactly at
            // slot 2771, the final char of the 2772-entry table.
            functions.put(decryptString(adTypeSeed, adTypeOffset,
                    9 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.readAdType((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
                }
            });
            // From counter 1 the step 66 is even, so the map is returned. An odd step raises
            // NullPointerException and discards every handler built so far.
            int step = counter + 65;
            count = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return functions;
        }

        /**
         * The unchecked cast to T is erased, so any Throwable, checked or not, leaves through
         * here. The static block uses it to pass on failures from getBytes and the buffer read.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Decodes an obfuscated string from the byte or short lookup table.
    private static String decodeString(short firstAnswer, int secondAnswer, int thirdAnswer, int fourthAnswer, byte sixthAnswer) {
        String str;
        // The lock guards the ByteCipherState fields, which are shared statics rewritten on every
        // call. Without it, two decodes could interleave their cursors.
        synchronized (ByteCipherState.lock) {
            StringBuilder sb = new StringBuilder();
            // The output length is the third argument plus keyOffset. A sum of exactly -1 means
            // the length comes from the table instead.
            int valueToDecode = thirdAnswer + keyOffset;
            // fromTable is 1 when the length is read from the table, and it shifts the starting
            // cursor one slot higher so the length entry itself is not read as a character.
            int fromTable = valueToDecode == -1 ? 1 : 0;
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    // The table entry plus keyOffset is cast to byte, so the length wraps into
                    // -128 to 127. A result of 0 or less produces an empty string.
                    valueToDecode = (byte) (table[keyB + fourthAnswer] + keyOffset);
                } else {
                    // shortTable has the same role as byteTable but is indexed only when byteTable
                    // is null, with the sum cast to short.
                    valueToDecode = (short) (shortTable[keyB + fourthAnswer] + keyOffset);
                }
            }
            // A non-positive length skips the loop, and the builder returns an empty string.
            if (valueToDecode > 0) {
                // The cursor starts at the last table slot the loop reads and moves down. For
                // length 3 with fromTable 0 it starts at fourth + keyB + 1, and the loop reads
                // that slot and then fourth + keyB, one slot per character after the first.
                ByteCipherState.cursor = fourthAnswer + valueToDecode - 2 + keyB + fromTable;
                // The sixth argument is a byte, so it is sign-extended into the int key used in
                // every XOR below.
                ByteCipherState.key = sixthAnswer;
                // The first character comes from the second argument and seedA alone, with no
                // table read. The int sum wraps on overflow, and the char cast keeps its low 16
                // bits.
                sb.append(ByteCipherState.current = (char) (secondAnswer + seedA));
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.position = 1;
                // Runs valueToDecode - 1 times, because the first character was appended above. A
                // length of 1 produces that character alone.
                while (ByteCipherState.position < valueToDecode) {
                    byte[] table = byteTable;
                    if (table != null) {
                        // Each character is the previous one plus the table byte shifted by the
                        // first argument, wrapped to a byte, then XORed with the key. The char
                        // cast wraps the sum modulo 65536.
                        ByteCipherState.current = (char) (ByteCipherState.previous + (((byte) (table[ByteCipherState.cursor--] + firstAnswer)) ^ ByteCipherState.key));
                    } else {
                        // Same step over shortTable, wrapping the shifted entry to a short instead
                        // of a byte.
                        ByteCipherState.current = (char) (ByteCipherState.previous + (((short) (shortTable[ByteCipherState.cursor--] + firstAnswer)) ^ ByteCipherState.key));
                    }
                    sb.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.position++;
                }
            }
            // Built inside the lock so the returned string reflects one uninterrupted pass over
            // the shared cursor.
            str = sb.toString();
        }
        return str;
    }
}
