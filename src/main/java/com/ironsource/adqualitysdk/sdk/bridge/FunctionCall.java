package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Expression node representing the call of a function.
 */
public class FunctionCall extends Resolver
{
	private static int dispatchFlag = 1;
	private static int dispatchState = 0;
	private static int[] cipherKeys = {};
	private final Resolver[] arguments;
	private final String name;


	// Constructor
	public FunctionCall(final String name, final List<Resolver> arguments)
	{
		this.name = StringPool.intern(name);
		this.arguments = new Resolver[arguments.size()];
		arguments.toArray(this.arguments);
	}


	// Equals
	@Override
	public boolean equals(final Object obj)
	{
		int lhs = dispatchState + 115;
		dispatchFlag = lhs % 128;
		if (lhs % 2 == 0) {
			int trap = 19 / 0;
			if (this == obj) {
				return true;
			}
		} else if (this == obj) {
			return true;
		}
		if (obj != null && this.getClass() == obj.getClass()) {
			final FunctionCall other = (FunctionCall) obj;
			if (!this.name.equals(other.name)) {
				return false;
			}
			return Arrays.equals(this.arguments, other.arguments);
		}
		int next = dispatchState + 1;
		dispatchFlag = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return false;
	}


	@Override
	public int hashCode()
	{
		int state = dispatchState;
		dispatchFlag = (state + 45) % 128;
		String s = this.name;
		int nameHash = 0;
		if (s != null) {
			state += 21;
			dispatchFlag = state % 128;
			if (state % 2 == 0) {
				nameHash = s.hashCode();
				int trap = 96 / 0;
			} else {
				nameHash = s.hashCode();
			}
		}
		return nameHash * 31 + Arrays.hashCode(this.arguments);
	}


	// String representation
	@Override
	public String toString()
	{
		dispatchFlag = (dispatchState + 47) % 128;
		String lhs = describe(this.arguments);
		dispatchState = (dispatchFlag + 69) % 128;
		return lhs;
	}

	String describe(Object[] args)
	{
		String lhs = new StringBuilder().append(this.name)
		                                .append(decode(new int[]{}, 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())
		                                .append(concat(args))
		                                .append(decode(new int[]{}, View.resolveSize(0, 0) + 1).intern())
		                                .toString();
		dispatchState = (dispatchFlag + 5) % 128;
		return lhs;

	}


	final Resolver[] getArguments()
	{
		int state = dispatchState;
		Resolver[] argsObj = this.arguments;
		int lhs = state + 123;
		dispatchFlag = lhs % 128;
		if (lhs % 2 == 0) {
			throw null;
		}
		return argsObj;
	}

	final String getName() {
		int lhs = dispatchFlag + 109;
		int next = lhs % 128;
		dispatchState = next;
		if (lhs % 2 != 0) {
			throw null;
		}
		String nameObj = this.name;
		next += 69;
		dispatchFlag = next % 128;
		return nameObj;
	}

	final List<Object> evaluateArguments(final Context2 ctx, final ScriptContext ectx)
	{
		final ArrayList<Object> argValues = new ArrayList<Object>();
		final Resolver[] args = this.arguments;
		final int len = args.length;
		dispatchState = (dispatchFlag + 7) % 128;
		int i = 0;
		while (i < len) {
			int lhs = dispatchState + 65;
			dispatchFlag = lhs % 128;
			if (lhs % 2 == 0) {
				argValues.add(args[i].resolve(ctx, ectx).getValue());
				i += 126;
				continue;
			}
			argValues.add(args[i].resolve(ctx, ectx).getValue());
			i++;
		}
		return argValues;
	}


	@Override
	public Result resolveOnce(Context2 ctx, final ScriptContext ectx)
	{
		dispatchFlag = (dispatchState + 91) % 128;
		List<Object> argValues = this.evaluateArguments(ctx, ectx);
		if (this.getName().equals(decode(new int[]{}, TextUtils.indexOf("", "", 0) + 3).intern())) {
			Logger2.info(decode(new int[]{}, 7 - View.MeasureSpec.getMode(0)).intern(),
			             new StringBuilder().append(ectx.getName())
			                                .append(decode(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 3).intern())
			                                .append(argValues.get(0))
			                                .toString());

			return new Result(null);
		}
		Result result;
		try {
			CallbackHandler cb = (CallbackHandler) ctx.lookup(this.getName());
			result = new Result(cb.call(ctx, ectx, argValues));
		} catch (final Exception e) {
			if (ectx.getScope().findFunction(this.getName()) != null) {
				return ectx.getScope()
				           .findFunction(this.getName())
				           .call(ctx, ectx, argValues)
				           .setReturning(false);
			}
			return new Result(ectx.getFallbackInvoker().invoke(ectx, this.getName(), argValues, ectx.getRuntime(), ctx));
		}
		dispatchState = (dispatchFlag + 51) % 128;
		return result;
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
