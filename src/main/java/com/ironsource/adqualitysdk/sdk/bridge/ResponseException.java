package com.ironsource.adqualitysdk.sdk.bridge;

public class ResponseException extends SdkException {

    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] encoded = {};

    public ResponseException(ScriptContext requestContext, Context2 context2, String errorDescription) {
        this(requestContext, context2, errorDescription, null);
    }

    public ResponseException(ScriptContext requestContext, Context2 context2, String errorDescription, Throwable cause) {
        super(errorDescription, new ResponseDetails(requestContext.getRequest().getId(), requestContext.getResponse().getBody(), context2), cause);
    }

    @Override
    public String getDescription() {
        branchState = (branchSeed + 123) % 128;
        String intern = decodeChars("", new int[]{}, false).intern();
        int next = branchSeed + 95;
        branchState = next % 128;
        if (next % 2 != 0) {
            int unused = 56 / 0;
        }
        return intern;
    }

    private static String decodeChars(String input, int[] params, boolean reverse) {
        try {
            byte[] bytes = input == null ? null : input.getBytes("ISO-8859-1");
            synchronized (ByteDecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int decrement = params[2];
                int shift = params[3];
                char[] source = encoded;
                char[] temp = new char[length];
                System.arraycopy(source, offset, temp, 0, length);
                if (bytes != null) {
                    char[] result = new char[length];
                    ByteDecodeState.index = 0;
                    char prev = 0;
                    while (ByteDecodeState.index < length) {
                        if (bytes[ByteDecodeState.index] == 1) {
                            result[ByteDecodeState.index] = (char) ((temp[ByteDecodeState.index] << 1) + 1 - prev);
                        } else {
                            result[ByteDecodeState.index] = (char) ((temp[ByteDecodeState.index] << 1) - prev);
                        }
                        prev = result[ByteDecodeState.index];
                        ByteDecodeState.index++;
                    }
                    temp = result;
                }
                if (shift > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(temp, 0, tmp, 0, length);
                    int split = length - shift;
                    System.arraycopy(tmp, 0, temp, split, shift);
                    System.arraycopy(tmp, shift, temp, 0, split);
                }
                if (reverse) {
                    char[] tmp = new char[length];
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < length) {
                        tmp[ByteDecodeState.index] = temp[length - ByteDecodeState.index - 1];
                        ByteDecodeState.index++;
                    }
                    temp = tmp;
                }
                if (decrement > 0) {
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < length) {
                        temp[ByteDecodeState.index] = (char) (temp[ByteDecodeState.index] - params[2]);
                        ByteDecodeState.index++;
                    }
                }
                return new String(temp);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
