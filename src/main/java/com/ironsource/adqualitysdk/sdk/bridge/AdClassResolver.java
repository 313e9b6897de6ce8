package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdClassResolver extends AdBridge {
	private static int branchCounter;
	private static int branchSeed = 1;
	private static int[] blockKey = {};
	private static char[] charTable = {};
	private static long charMultiplier = 8810574367127935687L;

	public AdClassResolver(String s) {
		super(s);
	}

	static String accessRewardType(Reward reward) {
		int i = branchCounter + 47;
		branchSeed = i % 128;
		if (i % 2 == 0) {
			getRewardType(reward);
			throw null;
		}
		String s = getRewardType(reward);
		int i1 = branchCounter + 99;
		branchSeed = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
		return s;
	}

	// Decrypts a block-ciphered string with the shared key schedule.
	private static String decodeBlocks(int[] cipherBlocks, int charCount) {
		synchronized (BlockCipherState.lock) {
			char[] header = new char[4];
			char[] out = new char[cipherBlocks.length << 1];
			int[] key = (int[]) blockKey.clone();
			BlockCipherState.index = 0;

			while (true) {
				int blockIndex = BlockCipherState.index;
				if (blockIndex >= cipherBlocks.length) {
					return new String(out, 0, charCount);
				}
				int word0 = cipherBlocks[blockIndex];
				char hi0 = header[0] = (char) (word0 >> 16);
				char lo0 = header[1] = (char) word0;
				char hi1 = header[2] = (char) (cipherBlocks[blockIndex + 1] >> 16);
				blockIndex++;
				char lo1 = header[3] = (char) cipherBlocks[blockIndex];

				BlockCipherState.left = (hi0 << 16) + lo0;
				BlockCipherState.right = (hi1 << 16) + lo1;

				BlockCipherState.permuteKey(key);

				for (int i = 0; i < 16; i++) {
					BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= key[i]) ^ BlockCipherState.right;
					int left = BlockCipherState.left;
					BlockCipherState.left = BlockCipherState.right;
					BlockCipherState.right = left;
				}

				int swap = BlockCipherState.left;
				BlockCipherState.left = BlockCipherState.right;
				BlockCipherState.right = swap;

				BlockCipherState.right = swap ^ key[16];
				BlockCipherState.left ^= key[17];

				int leftWord = BlockCipherState.left;
				header[0] = (char) (leftWord >>> 16);
				header[1] = (char) leftWord;

				int rightWord = BlockCipherState.right;
				header[2] = (char) (rightWord >>> 16);
				header[3] = (char) rightWord;

				BlockCipherState.permuteKey(key);

				int outIndex = BlockCipherState.index;
				out[outIndex << 1] = header[0];
				out[(outIndex << 1) + 1] = header[1];
				out[(outIndex << 1) + 2] = header[2];
				out[(outIndex << 1) + 3] = header[3];

				BlockCipherState.index = outIndex + 2;
			}
		}
	}

	// Returns the myTarget class registered under the given name, or null.
	@Override
	final Class resolveClass(String name) {
		branchCounter = (branchSeed + 61) % 128;
		int hashCode = name.hashCode();
		int index = 8;
		switch (hashCode) {
			case -2103294848:
				if (name.equals(decodeBlocks(new int[]{}, 9 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
					index = 9;
					break;
				}
				index = -1;
				break;
			case -1850459313:
				if (name.equals(decodeBlocks(new int[]{}, 6 - TextUtils.getOffsetAfter("", 0)).intern())) {
					index = 13;
					break;
				}
				index = -1;
				break;
			case -1766129765: {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				if (name.equals(decodeBlocks(new int[]{}, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14).intern())) {
					index = 2;
					break;
				}
				index = -1;
				break;
			}
			case -1282477456:
				if (name.equals(decodeBlocks(new int[]{}, 15 - Color.blue(0)).intern())) {
					branchCounter = (branchSeed + 69) % 128;
					index = 1;
					break;
				}
				index = -1;
				break;
			case -958537051: {
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				char seed = (char) (59550 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
				int offset = 85 - Color.alpha(0);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				if (name.equals(decodeChars(seed, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8).intern())) {
					index = 7;
					break;
				}
				index = -1;
				break;
			}
			case -609786639:
				if (name.equals(decodeBlocks(new int[]{}, 10 - View.getDefaultSize(0, 0)).intern())) {
					index = 14;
					break;
				}
				index = -1;
				break;
			case -498709917: {
				float length = PointF.length(0.0F, 0.0F);
				if (name.equals(decodeBlocks(new int[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22).intern())) {
					index = 12;
					break;
				}
				index = -1;
				break;
			}
			case -393802555:
				if (name.equals(decodeBlocks(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 18).intern())) {
					index = 15;
					break;
				}
				index = -1;
				break;
			case 65555862: {
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				if (name.equals(decodeBlocks(new int[]{}, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21).intern())) {
					index = 19;
					break;
				}
				index = -1;
				break;
			}
			case 320151695: {
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				if (!name.equals(decodeChars((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42830),
						(byte) KeyEvent.getModifierMetaStateMask() + 95,
						KeyEvent.normalizeMetaState(0) + 14).intern())) {
					index = -1;
					break;
				}
				index = 11;
				break;
			}
			case 421929408: {
				float maxVolume = AudioTrack.getMaxVolume();
				if (name.equals(decodeBlocks(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17).intern())) {
					index = 10;
					break;
				}
				index = -1;
				break;
			}
			case 448638071: {
				char seed = (char) (Color.green(0) + 23326);
				int offset = ImageFormat.getBitsPerPixel(0) + 109;
				float minVolume = AudioTrack.getMinVolume();
				if (name.equals(decodeChars(seed, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12).intern())) {
					index = 16;
					break;
				}
				index = -1;
				break;
			}
			case 487251537: {
				char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
				int offset = 65 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
				float minVolume = AudioTrack.getMinVolume();
				if (name.equals(decodeChars(seed, offset, 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
					int i2 = branchSeed + 15;
					branchCounter = i2 % 128;
					if (i2 % 2 != 0) {
						index = 2;
						break;
					}
					index = 5;
					break;
				}
				index = -1;
				break;
			}
			case 544598087: {
				long uptimeMillis = SystemClock.uptimeMillis();
				char seed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
				int offset = Color.red(0) + 28;
				float minVolume = AudioTrack.getMinVolume();
				if (name.equals(decodeChars(seed, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37).intern())) {
					index = 4;
					break;
				}
				index = -1;
				break;
			}
			case 1125320581: {
				if (!name.equals(decodeBlocks(new int[]{}, ImageFormat.getBitsPerPixel(0) + 10).intern())) {
					index = -1;
					break;
				}
				int i3 = branchSeed + 91;
				branchCounter = i3 % 128;
				if (i3 % 2 != 0) {
					index = 92;
				}
				break;
			}
			case 1146816194: {
				long uptimeMillis = SystemClock.uptimeMillis();
				if (name.equals(decodeBlocks(new int[]{}, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11).intern())) {
					index = 17;
					break;
				}
				index = -1;
				break;
			}
			case 1413638316:
				if (name.equals(decodeChars((char) (16786 - (ViewConfiguration.getEdgeSlop() >> 16)),
						12 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
						16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
					index = 3;
					break;
				}
				index = -1;
				break;
			case 1955824356:
				if (name.equals(decodeBlocks(new int[]{}, 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
					index = 18;
					break;
				}
				index = -1;
				break;
			case 1982630644: {
				char seed = (char) (-16760327 - Color.rgb(0, 0, 0));
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				float length = PointF.length(0.0F, 0.0F);
				if (name.equals(decodeChars(seed, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 79,
						(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6).intern())) {
					branchCounter = (branchSeed + 121) % 128;
					index = 6;
					break;
				}
				index = -1;
				break;
			}
			case 2040577055:
				if (name.equals(decodeBlocks(new int[]{}, 14 - Color.alpha(0)).intern())) {
					index = 0;
					break;
				}
				index = -1;
				break;
			default:
				index = -1;
				break;
		}

		switch (index) {
			case 0:
				return MyTargetConfig.class;
			case 1:
				return MyTargetManager.class;
			case 2:
				return MyTargetVersion.class;
			case 3:
			case 4:
				return MyTargetActivity.class;
			case 5:
				return MyTargetActivity.ActivityEngine.class;
			case 6:
				return BaseAd.class;
			case 7:
				return VideoData.class;
			case 8:
				return ImageData.class;
			case 9:
				return AudioData.class;
			case 10:
				return BaseInterstitialAd.class;
			case 11:
				return InterstitialAd.class;
			case 12:
				return InterstitialAd.InterstitialAdListener.class;
			case 13:
				return Reward.class;
			case 14:
				return RewardedAd.class;
			case 15:
				return RewardedAd.RewardedAdListener.class;
			case 16:
				return CustomParams.class;
			case 17:
				return MyTargetView.class;
			case 18:
				return MyTargetView.AdSize.class;
			case 19:
				return MyTargetView.MyTargetViewListener.class;
			default:
				return null;
		}
	}

	@Override
	public final String getVersionName() {
		int i = branchCounter + 55;
		branchSeed = i % 128;
		int i1 = i % 2;
		String versionName;
		try {
			versionName = (String) (i1 == 0
					? MyTargetVersion.class.getDeclaredField(decodeBlocks(new int[]{}, 67 << android.os.Process.myPid() - 20).intern())
					: MyTargetVersion.class.getDeclaredField(decodeBlocks(new int[]{}, (android.os.Process.myPid() >> 22) + 7).intern())).get(null);
		} catch (Exception e) {
			// Fall back to the stored value when the field cannot be read reflectively.
			try {
				return SharedState.getInstance().getStateStore().lookupString(MyTargetVersion.class,
						decodeChars((char) View.getDefaultSize(0, 0), Color.green(0), 12 - Gravity.getAbsoluteGravity(0, 0)).intern());
			} catch (Exception e1) {
				return null;
			}
		}
		int i2 = branchSeed + 13;
		branchCounter = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return versionName;
	}

	@Override
	final Map<String, AdBridge.MethodHandler> getHandlers() {
		Map<String, AdBridge.MethodHandler> handlers = new HashMap<>();
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		float length = PointF.length(0.0F, 0.0F);
		handlers.put(decodeChars((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
				120 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 13).intern(),
				new AdBridge.MethodHandler() {
					@Override
					public final Object handle(List<Object> list, CallContext callContext) {
						return AdClassResolver.accessRewardType((Reward) list.get(0));
					}
				});
		int i = branchSeed + 3;
		branchCounter = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return handlers;
	}

	private static String getRewardType(Reward reward) {
		branchCounter = (branchSeed + 111) % 128;
		String type = reward.type;
		int i = branchCounter + 57;
		branchSeed = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return type;
	}

	// Decodes a string by XOR-ing the character table with a position-dependent key.
	private static String decodeChars(char seed, int offset, int length) {
		synchronized (DecodeState.lock) {
			char[] chars = new char[length];
			DecodeState.index = 0;
			while (true) {
				int position = DecodeState.index;
				if (position >= length) {
					return new String(chars);
				}
				chars[position] = (char) (int) (charTable[offset + position] ^ position * charMultiplier ^ seed);
				position++;
				DecodeState.index = position;
			}
		}
	}
}
