package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Expression node representing the invocation of a method on an object.
 */
public final class MethodCall extends FunctionCall
{
	private final Resolver target;

	private Resolver[] paramTypes;

	private static long decodeKey = -8505703831577167465L;
	private static int dispatchFlag2 = 1;
	private static int dispatchState2 = 0;


	public MethodCall(final Resolver target, final String name, final List<Resolver> paramTypes,
	                  final List<Resolver> arguments)
	{
		super(name, arguments);
		this.target = target;
		if (paramTypes != null) {
			this.paramTypes = new Resolver[paramTypes.size()];
			paramTypes.toArray(this.paramTypes);
		}
	}


	private String buildSignature()
	{
		int state = (dispatchState2 + 53) % 128;
		dispatchFlag2 = state;
		if (paramTypes != null) {
			final String string = new StringBuilder()
			        .append(decodeString("", (ViewConfiguration.getTapTimeout() >> 16) + 1).intern())
			        .append(concat(paramTypes))
			        .append(decodeString("", 1 - (ViewConfiguration.getScrollBarSize() >> 8))
			                .intern()).toString();
			final int next = dispatchFlag2 + 45;
			dispatchState2 = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return string;
		}
		state += 115;
		dispatchState2 = state % 128;
		if (state % 2 != 0) {
			throw null;
		}
		return "";
	}


	private static List<Class> resolveParamTypes(final Resolver[] paramTypes, final Context2 ctx, final ScriptContext ectx)
	{
		final List<Class> result = new ArrayList<Class>();
		final int length = paramTypes.length;
		int index = 0;
		while (index < length) {
			final int step = dispatchState2 + 107;
			dispatchFlag2 = step % 128;
			if (step % 2 == 0) {
				result.add((Class) paramTypes[index].resolve(ctx, ectx).getValue());
				index += 92;
				continue;
			}
			result.add((Class) paramTypes[index].resolve(ctx, ectx).getValue());
			index++;
		}
		final int step = dispatchFlag2 + 77;
		dispatchState2 = step % 128;
		if (step % 2 != 0) {
			final int trap = 52 / 0;
		}
		return result;
	}


	@Override
	public final boolean equals(final Object obj)
	{
		final int step = dispatchState2 + 33;
		dispatchFlag2 = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		if (this == obj) {
			return true;
		}
		if (obj != null) {
			final Class clazz = obj.getClass();
			if (MethodCall.class == clazz) {
				if (!super.equals(obj)) {
					dispatchState2 = (dispatchFlag2 + 117) % 128;
					return false;
				}
				final MethodCall that = (MethodCall) obj;
				final Resolver target = this.target;
				if (target != null ? !target.equals(that.target) : that.target != null) {
					return false;
				}
				final Resolver[] paramTypes = this.paramTypes;
				if (paramTypes != null) {
					dispatchState2 = (dispatchFlag2 + 43) % 128;
					final boolean res = paramTypes.equals(that.paramTypes);
					dispatchFlag2 = (dispatchState2 + 15) % 128;
					return res;
				}
				if (that.paramTypes == null) {
					return true;
				}
			}
		}
		return false;
	}


	@Override
	public final int hashCode()
	{
		final int hash = super.hashCode() * 31;
		final Resolver target = this.target;
		int paramHash = 0;
		int targetHash;
		if (target != null) {
			dispatchState2 = (dispatchFlag2 + 39) % 128;
			targetHash = target.hashCode();
		} else {
			targetHash = 0;
		}
		final int combined = (hash + targetHash) * 31;
		final Resolver[] paramTypes = this.paramTypes;
		if (paramTypes != null) {
			final int step = dispatchFlag2 + 61;
			dispatchState2 = step % 128;
			if (step % 2 != 0) {
				paramTypes.hashCode();
				throw null;
			}
			paramHash = paramTypes.hashCode();
		}
		final int result = combined + paramHash;
		dispatchState2 = (dispatchFlag2 + 95) % 128;
		return result;
	}


	@Override
	public final String toString()
	{
		dispatchFlag2 = (dispatchState2 + 35) % 128;
		final String stringValue = describe(getArguments());
		final int step = dispatchState2 + 67;
		dispatchFlag2 = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return stringValue;
	}


	@Override
	final String describe(final Object[] args)
	{
		final StringBuilder stringBuilder = new StringBuilder();
		String string = stringBuilder.append(this.target)
		                             .append(decodeString("", 1 - (ViewConfiguration.getLongPressTimeout() >> 16))
		                                     .intern())
		                             .append(this.getName())
		                             .append(buildSignature())
		                             .append(decodeString("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8))
		                                     .intern())
		                             .append(concat(args))
		                             .append(decodeString("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
		                                     .intern())
		                             .toString();
		final int step = dispatchFlag2 + 113;
		dispatchState2 = step % 128;
		if (step % 2 != 0) {
			final int trap = 82 / 0;
		}
		return string;
	}


	@Override
	public final Result resolveOnce(final Context2 ctx, final ScriptContext ectx)
	{
		final List<Object> args = this.evaluateArguments(ctx, ectx);
		final Resolver targetExpr = this.target;
		if (targetExpr instanceof Labeled && ((Labeled) targetExpr).getLabel()
		                                                           .equals(decodeString("", TextUtils.indexOf("", "") + 1)
		                                                                   .intern())) {
			return ectx.getScope()
			           .getParent()
			           .findFunction(this.getName())
			           .call(ctx, ectx, args)
			           .setReturning(false);
		}

		final Object targetObj = this.target.resolve(ctx, ectx).getValue();
		if (targetObj instanceof Invocable) {
			return new Result(((Invocable) targetObj).invoke(ectx, this.getName(), args, ectx.getRuntime(), ctx));
		}

		if (targetObj instanceof ScriptContext) {
			synchronized (targetObj) {
				ScriptContext sctx = (ScriptContext) targetObj;
				CallbackHandler cb = sctx.findCallback(this.getName());
				if (cb != null) {
					return cb.call(sctx.getContext(), sctx, args).setReturning(false);
				}
				Logger2.error(ectx.getName(),
				              new StringBuilder()
				                      .append(decodeString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1)
				                              .intern())
				                      .append(this.getName()).toString(),
				              new NoSuchMethodException());
			}
		}
		try {
			Method method;
			if (this.paramTypes != null) {
				List<Class> paramTypes = resolveParamTypes(this.paramTypes, ctx, ectx);
				method = MethodArrays.findMethodByTypes(targetObj, this.getName(), paramTypes);
			} else {
				method = MethodArrays.findMethodByArgs(targetObj, this.getName(), args);
			}
			if (method != null) {
				return new Result(method.invoke(targetObj, args.toArray()));
			} else {
				// no matching Java method: hand the call, with the target prepended, to the script context's invoker
				args.add(0, targetObj);
				return new Result(ectx.getFallbackInvoker().invoke(ectx, this.getName(), args, ectx.getRuntime(), ctx));
			}
		} catch (IllegalAccessException e) {
			Logger2.error(ectx.getName(), new StringBuilder()
			        .append(decodeString("", 1 - ExpandableListView.getPackedPositionType(0L)).intern())
			        .append(this)
			        .toString(), e);
		} catch (IllegalArgumentException e) {
			Logger2.error(ectx.getName(), new StringBuilder()
			        .append(decodeString("", (android.os.Process.myPid() >> 22) + 1).intern())
			        .append(this)
			        .toString(), e);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return null;
	}


	private static String decodeString(String str, int xorKey) {
		char[] chars = str == null ? null : str.toCharArray();
		synchronized (CipherState3.lock) {
			char[] decrypted = CipherState3.prepare(decodeKey, chars, xorKey);
			CipherState3.position = 4;
			while (true) {
				int pos = CipherState3.position;
				if (pos >= decrypted.length) {
					return new String(decrypted, 4, decrypted.length - 4);
				}
				pos -= 4;
				CipherState3.offset = pos;
				int index = CipherState3.position;
				decrypted[index] = (char) (int) (decrypted[index] ^ decrypted[index % 4] ^ CipherState3.offset * decodeKey);
				CipherState3.position++;
			}
		}
	}

}
