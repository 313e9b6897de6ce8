package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

/**
 * Binary expression abstract base.
 */
public abstract class BinaryExpression extends Resolver
{

	private final Resolver left;

	private final Resolver right;

	private static int dispatchState = 0;
	private static int dispatchFlag = 1;

	private static int[] cipherKeys = {};

	// Constructor
	BinaryExpression(final Resolver left, final Resolver right)
	{
		this.left = left;
		this.right = right;
	}


	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (obj != null && getClass() == obj.getClass()) {
			final BinaryExpression other = (BinaryExpression) obj;
			final Resolver lhs = this.left;
			if (lhs != null) {
				final int step = dispatchState + 111;
				dispatchFlag = step % 128;
				if (step % 2 == 0) {
					lhs.equals(other.left);
					throw null;
				}
				if (!lhs.equals(other.left)) {
					return false;
				}
			} else if (other.left != null) {
				return false;
			}
			final Resolver rhs = this.right;
			if (rhs != null) {
				dispatchState = (dispatchFlag + 107) % 128;
				return rhs.equals(other.right);
			}
			if (other.right == null) {
				dispatchFlag = (dispatchState + 59) % 128;
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int var3 = dispatchFlag;
		dispatchState = (var3 + 37) % 128;
		Resolver lhs = this.left;
		int rightHash = 0;
		int leftHash;
		if (lhs != null) {
			var3 += 89;
			dispatchState = var3 % 128;
			leftHash = lhs.hashCode();
		} else {
			leftHash = 0;
		}
		int left = leftHash * 31;
		lhs = this.right;
		if (lhs != null) {
			rightHash = lhs.hashCode();
		} else {
			dispatchFlag = (dispatchState + 11) % 128;
		}

		return left + rightHash;
	}


	@Override
	public String toString()
	{
		String s = new StringBuilder().append(getLeft().toString())
		                              .append(decode(new int[]{-118634384, 117275144}, -ExpandableListView.getPackedPositionChild(0L)).intern())
		                              .append(getRight().toString())
		                              .append(decode(new int[]{-1152826568, 700467051}, 1 - ExpandableListView.getPackedPositionType(0L)).intern())
		                              .toString();
		dispatchState = (dispatchFlag + 83) % 128;
		return s;
	}


	final Resolver getLeft()
	{
		int state = dispatchState;
		int step = state + 21;
		dispatchFlag = step % 128;
		Resolver leftObj;
		if (step % 2 == 0) {
			leftObj = this.left;
			int trap = 68 / 0;
		} else {
			leftObj = this.left;
		}
		state += 121;
		dispatchFlag = state % 128;
		return leftObj;
	}


	final Resolver getRight()
	{
		int state = dispatchState;
		int step = state + 99;
		dispatchFlag = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		Resolver rightObj = this.right;
		state += 117;
		dispatchFlag = state % 128;
		return rightObj;

	}

	private static String decode(int[] data, int length) {
		synchronized (FeistelCipher.lock) {
			char[] block = new char[4];
			char[] chars = new char[data.length << 1];
			int[] keys = (int[]) cipherKeys.clone();
			FeistelCipher.index = 0;
			while (true) {
				int pos = FeistelCipher.index;
				if (pos >= data.length) {
					return new String(chars, 0, length);
				}
				int word = data[pos];
				char hi0 = block[0] = (char) (word >> 16);
				char lo0 = block[1] = (char) word;
				char hi1 = block[2] = (char) (data[pos + 1] >> 16);
				pos++;
				char lo1 = block[3] = (char) data[pos];
				FeistelCipher.left = (hi0 << 16) + lo0;
				FeistelCipher.right = (hi1 << 16) + lo1;
				FeistelCipher.reverseKeys(keys);
				for (int round = 0; round < 16; round++) {
					FeistelCipher.right = FeistelCipher.feistel(FeistelCipher.left ^= keys[round]) ^ FeistelCipher.right;
					int swap = FeistelCipher.left;
					FeistelCipher.left = FeistelCipher.right;
					FeistelCipher.right = swap;
				}
				int swap = FeistelCipher.left;
				FeistelCipher.left = FeistelCipher.right;
				FeistelCipher.right = swap;
				FeistelCipher.right = swap ^ keys[16];
				FeistelCipher.left ^= keys[17];
				int current = FeistelCipher.index;
				int leftOut = FeistelCipher.left;
				block[0] = (char) (leftOut >>> 16);
				block[1] = (char) leftOut;
				int rightOut = FeistelCipher.right;
				block[2] = (char) (rightOut >>> 16);
				block[3] = (char) rightOut;
				FeistelCipher.reverseKeys(keys);
				int outPos = FeistelCipher.index;
				chars[outPos << 1] = block[0];
				chars[(outPos << 1) + 1] = block[1];
				chars[(outPos << 1) + 2] = block[2];
				chars[(outPos << 1) + 3] = block[3];
				FeistelCipher.index = outPos + 2;
			}
		}
	}


}
