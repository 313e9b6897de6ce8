package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LabelledList extends Expression {
    // Counters that drive the opaque branch checks.
    private static int counter;
    private static int state = 1;
    private static int[] key = new int[]{};
    private final List<Resolver> items;

    public LabelledList(List<Resolver> list) {
        this.items = list;
    }

    @Override
    public final String toString() {
        int i = counter + 67;
        state = i % 128;
        if (i % 2 == 0) {
            int length = 68 / 0;
        }
        if (this.items == null) {
            String s = decodeString(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 6).intern();
            int i1 = counter + 17;
            state = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return s;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(new int[]{}, 3 - android.os.Process.getGidForName("")).intern());
        sb.append(TextUtils.join(decodeString(new int[]{}, View.combineMeasuredStates(0, 0) + 2).intern(), this.items));
        sb.append(decodeString(new int[]{}, Color.argb(0, 0, 0, 0) + 1).intern());
        return sb.toString();
    }

    @Override
    public final Result execute(Context2 context, ScriptContext scriptContext) {
        Iterator<Resolver> iterator = this.items.iterator();
        state = (counter + 91) % 128;
        while (true) {
            boolean hasNext = iterator.hasNext();
            Labeled labeled = null;
            if (!hasNext) {
                return new Result((Object) null);
            }
            Resolver resolver = iterator.next();
            if (resolver instanceof Labeled) {
                labeled = (Labeled) resolver;
                state = (counter + 107) % 128;
            } else if (resolver instanceof LabelWrapper) {
                labeled = ((LabelWrapper) resolver).getLabeled();
            }
            if (labeled != null) {
                int i = state + 29;
                counter = i % 128;
                List<String> list;
                if (i % 2 != 0) {
                    String[] labels = new String[0];
                    labels[0] = labeled.getLabel();
                    list = Arrays.asList(labels);
                } else {
                    list = Arrays.asList(new String[]{labeled.getLabel()});
                }
                context.addLabels(list);
            }
            resolver.resolveOnce(context, scriptContext);
        }
    }

    // Decodes an obfuscated string constant with this class's key.
    private static String decodeString(int[] iArr, int i) {
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] iArr2 = (int[]) key.clone();
            CipherState.index = 0;
            while (true) {
                int i2 = CipherState.index;
                if (i2 < iArr.length) {
                    int i3 = iArr[i2];
                    cArr[0] = (char) (i3 >> 16);
                    char c2 = (char) i3;
                    cArr[1] = c2;
                    int i4 = i2 + 1;
                    cArr[2] = (char) (iArr[i4] >> 16);
                    char c3 = (char) iArr[i4];
                    cArr[3] = c3;
                    CipherState.left = (cArr[0] << 16) + c2;
                    CipherState.right = (cArr[2] << 16) + c3;
                    CipherState.keySchedule(iArr2);
                    for (int i5 = 0; i5 < 16; i5++) {
                        CipherState.left ^= iArr2[i5];
                        CipherState.right = CipherState.roundFunction(CipherState.left) ^ CipherState.right;
                        int i6 = CipherState.left;
                        CipherState.left = CipherState.right;
                        CipherState.right = i6;
                    }
                    int i7 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = i7;
                    CipherState.right ^= iArr2[16];
                    CipherState.left ^= iArr2[17];
                    char c4 = (char) (CipherState.left >>> 16);
                    cArr[0] = c4;
                    char c5 = (char) CipherState.left;
                    cArr[1] = c5;
                    char c6 = (char) (CipherState.right >>> 16);
                    cArr[2] = c6;
                    char c7 = (char) CipherState.right;
                    cArr[3] = c7;
                    CipherState.keySchedule(iArr2);
                    int i8 = CipherState.index;
                    cArr2[i8 << 1] = c4;
                    cArr2[(i8 << 1) + 1] = c5;
                    cArr2[(i8 << 1) + 2] = c6;
                    cArr2[(i8 << 1) + 3] = c7;
                    CipherState.index = i8 + 2;
                } else {
                    return new String(cArr2, 0, i);
                }
            }
        }
    }
}
