package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.ByteBuffer;

public abstract class AbstractClassResolver extends BaseResolver {

    private static int seedA = 1175115680;
    
    private static int keyB = -33683126;

    public static final class CampaignAccessor extends AbstractClassResolver {

        private static char[] charTable;
        
        private static long key;

        // Fills the character table from the encoded byte data
        static {
            try {
                var table = new char[2772];
                var readResult = "".getBytes("ISO-8859-1");
                var buffer = ByteBuffer.wrap(readResult);
                var charBuffer = buffer.asCharBuffer();
                charBuffer.get(table, 0, 2772);
                CampaignAccessor.charTable = table;
                CampaignAccessor.key = -4575558749759047939L;
            } catch (Throwable $ex) {
                throw rethrow($ex);
            }
        }
    }
}
