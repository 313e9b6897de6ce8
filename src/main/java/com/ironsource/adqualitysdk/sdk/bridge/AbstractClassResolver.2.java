package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.ByteBuffer;

public abstract class AbstractClassResolver extends AdBridge {

  private static int keyOffset = 55;
  private static byte[] byteTable;

  static {
    byteTable = new byte[]{
        (byte) 0xca
    };
  }

  public static final class CampaignFieldReader extends AbstractClassResolver {

    private static char[] charTable;
    private static long counter;

    static {
      try {
        // Unpacks the character table from its ISO-8859-1 encoded form
        final char[] chars = new char[2298];
        ByteBuffer.wrap(
            "".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2298);
        charTable = chars;
        counter = -4626039205811849720L;
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }

  }

}
