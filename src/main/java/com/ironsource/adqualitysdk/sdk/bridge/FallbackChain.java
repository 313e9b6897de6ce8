package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

public final class FallbackChain extends Expression {
    private static long key = -3773275213520157101L;
    // Counters that drive the opaque branch checks.
    private static int state = 1;
    private static int counter;
    private final Resolver first;
    private final Resolver second;
    private final Resolver third;
    private final Expression fallback;

    public FallbackChain(Resolver resolver, Resolver resolver2, Resolver elseExpression, Expression fallback) {
        this.first = resolver;
        this.second = resolver2;
        this.third = elseExpression;
        this.fallback = fallback;
    }

    private static Result appendIfPresent(Resolver resolver, Context2 context, ScriptContext scriptContext) {
        int i = (counter + 7) % 128;
        state = i;
        if (resolver != null) {
            i += 85;
            counter = i % 128;
            if (i % 2 != 0) {
                Result result = resolver.resolve(context, scriptContext);
                int length = 25 / 0;
                return result;
            }
            return resolver.resolve(context, scriptContext);
        }
        return new Result((Object) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = state + 25;
            counter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            if (FallbackChain.class == obj.getClass()) {
                FallbackChain other = (FallbackChain) obj;
                Resolver resolver = this.first;
                if (resolver != null ? !resolver.equals(other.first) : other.first != null) {
                    return false;
                }
                Resolver resolver2 = this.second;
                if (resolver2 != null) {
                    state = (counter + 75) % 128;
                    if (!resolver2.equals(other.second)) {
                        return false;
                    }
                } else if (other.second != null) {
                    return false;
                }
                Resolver resolver3 = this.third;
                if (resolver3 != null ? !resolver3.equals(other.third) : other.third != null) {
                    return false;
                }
                Expression expression = this.fallback;
                Expression expression2 = other.fallback;
                if (expression != null) {
                    return expression.equals(expression2);
                }
                return expression2 == null;
            }
        }
        int i = state + 5;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Resolver resolver = this.first;
        int hashCode;
        if (resolver != null) {
            hashCode = resolver.hashCode();
        } else {
            counter = (state + 1) % 128;
            hashCode = 0;
        }
        int i1 = hashCode * 31;
        Resolver resolver2 = this.second;
        int hashCode1;
        if (resolver2 != null) {
            state = (counter + 13) % 128;
            hashCode1 = resolver2.hashCode();
        } else {
            hashCode1 = 0;
        }
        int i2 = (i1 + hashCode1) * 31;
        Resolver resolver3 = this.third;
        int hashCode2;
        if (resolver3 != null) {
            state = (counter + 105) % 128;
            hashCode2 = resolver3.hashCode();
        } else {
            hashCode2 = 0;
        }
        int i3 = (i2 + hashCode2) * 31;
        Expression expression = this.fallback;
        return i3 + (expression != null ? expression.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        float complexToFloat = TypedValue.complexToFloat(0);
        sb.append(decodeString("", (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 1).intern());
        Resolver resolver = this.first;
        if (resolver != null) {
            int i = counter + 7;
            state = i % 128;
            if (i % 2 == 0) {
                sb.append(resolver);
                int length = 82 / 0;
            } else {
                sb.append(resolver);
            }
        }
        sb.append(decodeString("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        sb.append(this.second);
        sb.append(decodeString("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern());
        Resolver resolver2 = this.third;
        if (resolver2 != null) {
            sb.append(resolver2);
            state = (counter + 59) % 128;
        }
        float minVolume = AudioTrack.getMinVolume();
        sb.append(decodeString("", 1 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern());
        sb.append(this.fallback);
        return sb.toString();
    }

    @Override
    public final Result execute(Context2 context, ScriptContext scriptContext) {
        appendIfPresent(this.first, context, scriptContext);
        while (this.second.resolve(context, scriptContext).isContinue()) {
            int i = counter + 77;
            state = i % 128;
            if (i % 2 == 0) {
                this.fallback.evaluate(context, scriptContext).isBreak();
                throw null;
            }
            Result evaluate = this.fallback.evaluate(context, scriptContext);
            if (evaluate.isBreak()) {
                break;
            }
            if (evaluate.isReturn()) {
                return evaluate;
            }
            appendIfPresent(this.third, context, scriptContext);
            counter = (state + 87) % 128;
        }
        return new Result((Object) null);
    }

    // Decodes an obfuscated string constant with this class's key.
    private static String decodeString(String str, int i) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (CipherState3.lock) {
            char[] decodeToChars = CipherState3.decodeToChars(key, charArray, i);
            CipherState3.offset = 4;
            while (true) {
                int i2 = CipherState3.offset;
                if (i2 < decodeToChars.length) {
                    CipherState3.sequence = i2 - 4;
                    decodeToChars[i2] = (char) (decodeToChars[i2] ^ decodeToChars[i2 % 4] ^ CipherState3.sequence * key);
                    CipherState3.offset++;
                } else {
                    return new String(decodeToChars, 4, decodeToChars.length - 4);
                }
            }
        }
    }
}
