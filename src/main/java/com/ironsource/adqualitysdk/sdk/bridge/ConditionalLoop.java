package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public final class ConditionalLoop extends Expression {
    // Counters that drive the opaque branch checks.
    private static int counter;
    private static int state = 1;
    private static char[] table = {};
    private final Resolver first;
    private final Expression second;

    public ConditionalLoop(Resolver resolver, Expression expression) {
        this.first = resolver;
        this.second = expression;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = state + 85;
            counter = i % 128;
            return i % 2 == 0;
        }
        if (obj != null) {
            int i = state + 25;
            counter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            if (ConditionalLoop.class == obj.getClass()) {
                ConditionalLoop other = (ConditionalLoop) obj;
                Resolver resolver = this.first;
                if (resolver != null ? !resolver.equals(other.first) : other.first != null) {
                    state = (counter + 101) % 128;
                    return false;
                }
                Expression expression = this.second;
                Expression expression2 = other.second;
                if (expression != null) {
                    return expression.equals(expression2);
                }
                if (expression2 == null) {
                    int i1 = state + 41;
                    counter = i1 % 128;
                    return i1 % 2 == 0;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = counter + 113;
        state = i % 128;
        if (i % 2 == 0) {
            int length = 95 / 0;
        }
        Resolver resolver = this.first;
        int i2 = 0;
        int hashCode = (resolver == null ? 0 : resolver.hashCode()) * 31;
        Expression expression = this.second;
        if (expression != null) {
            i2 = expression.hashCode();
            state = (counter + 117) % 128;
        }
        state = (counter + 5) % 128;
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString("", new int[]{}, true).intern());
        sb.append(this.first);
        sb.append(decodeString(null, new int[]{}, true).intern());
        sb.append(this.second);
        String sb2 = sb.toString();
        int i = state + 121;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sb2;
    }

    @Override
    public final Result execute(Context2 context, ScriptContext scriptContext) {
        while (this.first.resolve(context, scriptContext).isContinue()) {
            int i = counter + 53;
            state = i % 128;
            Result evaluate;
            if (i % 2 == 0) {
                evaluate = this.second.evaluate(context, scriptContext);
                boolean isBreak = evaluate.isBreak();
                int length = 95 / 0;
                if (isBreak) {
                    break;
                }
            } else {
                evaluate = this.second.evaluate(context, scriptContext);
                if (evaluate.isBreak()) {
                    break;
                }
            }
            if (evaluate.isReturn()) {
                counter = (state + 23) % 128;
                int i1 = counter + 55;
                state = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                return evaluate;
            }
        }
        return new Result((Object) null);
    }

    // Decodes an obfuscated string constant from the shared character table.
    private static String decodeString(String str, int[] iArr, boolean z) {
        byte[] bytes;
        try {
            bytes = str != null ? str.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        synchronized (ByteDecodeState.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = table;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            if (bytes != null) {
                char[] cArr3 = new char[i2];
                ByteDecodeState.index = 0;
                char c3 = 0;
                while (true) {
                    int i5 = ByteDecodeState.index;
                    if (i5 >= i2) {
                        break;
                    }
                    if (bytes[i5] == 1) {
                        cArr3[i5] = (char) (((cArr2[i5] << 1) + 1) - c3);
                    } else {
                        cArr3[i5] = (char) ((cArr2[i5] << 1) - c3);
                    }
                    c3 = cArr3[i5];
                    ByteDecodeState.index = i5 + 1;
                }
                cArr2 = cArr3;
            }
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr2, i2 - i4, i4);
                System.arraycopy(cArr3, i4, cArr2, 0, i2 - i4);
            }
            if (z) {
                char[] cArr4 = new char[i2];
                ByteDecodeState.index = 0;
                while (true) {
                    int i8 = ByteDecodeState.index;
                    if (i8 >= i2) {
                        break;
                    }
                    cArr4[i8] = cArr2[(i2 - i8) - 1];
                    ByteDecodeState.index = i8 + 1;
                }
                cArr2 = cArr4;
            }
            if (i3 > 0) {
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < i2) {
                    cArr2[ByteDecodeState.index] = (char) (cArr2[ByteDecodeState.index] - iArr[2]);
                    ByteDecodeState.index++;
                }
            }
            return new String(cArr2);
        }
    }
}
