package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public class Wrapper2 extends Expression {
  private static long key = -1570867619190363659L;
  // Counters that drive the opaque branch checks.
  private static int state = 1;
  private static int counter;
  private final Resolver inner;

  public Wrapper2(Resolver resolver) {
    this.inner = resolver;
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

  @Override
  public boolean equals(Object obj) {
    int i = state + 113;
    counter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    if (this == obj) {
      return true;
    }
    if (obj != null && getClass() == obj.getClass()) {
      Wrapper2 wrapper2 = (Wrapper2) obj;
      Resolver resolver = this.inner;
      if (resolver != null) {
        state = (counter + 73) % 128;
        return resolver.equals(wrapper2.inner);
      }
      if (wrapper2.inner == null) {
        state = (counter + 113) % 128;
        return true;
      }
      return false;
    }
    int i1 = state + 105;
    counter = i1 % 128;
    if (i1 % 2 != 0) {
      int length = 27 / 0;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int i = counter + 117;
    int i1 = i % 128;
    state = i1;
    if (i % 2 == 0) {
      throw null;
    }
    Resolver resolver = this.inner;
    if (resolver != null) {
      int hashCode = resolver.hashCode();
      state = (counter + 113) % 128;
      return hashCode;
    }
    i1 += 49;
    counter = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return 0;
  }

  @Override
  public String toString() {
    int i = state + 115;
    counter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    if (this.inner != null) {
      StringBuilder sb = new StringBuilder();
      sb.append(this.inner);
      sb.append(decodeString("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern());
      return sb.toString();
    }
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    String intern = decodeString("", globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern();
    state = (counter + 53) % 128;
    return intern;
  }

  final Resolver getInner() {
    int i = state + 121;
    int i1 = i % 128;
    counter = i1;
    if (i % 2 != 0) {
      throw null;
    }
    Resolver resolver = this.inner;
    i1 += 123;
    state = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return resolver;
  }

  @Override
  public Result execute(Context2 context, ScriptContext scriptContext) {
    Resolver resolver = this.inner;
    if (resolver != null) {
      int i = state + 71;
      counter = i % 128;
      if (i % 2 != 0) {
        resolver.resolve(context, scriptContext);
        throw null;
      }
      return resolver.resolve(context, scriptContext);
    }
    Result result = new Result((Object) null);
    int i = state + 37;
    counter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return result;
  }
}
