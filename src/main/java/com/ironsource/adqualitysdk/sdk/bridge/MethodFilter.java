package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter for selecting methods based on various criteria.
 *
 * This class extends ResettableState and uses the Builder pattern to construct
 * a filter for methods based on return type, inheritance, parameter types, and other criteria.
 */
public class MethodFilter extends ResettableState {

    /**
     * List of parameter types for filtering methods.
     */
    private final List<Class> parameterTypes = new ArrayList<>();

    /**
     * Return type for filtering methods.
     */
    private Class returnType;

    /**
     * Limit value set through the builder.
     */
    private int limit2;

    /**
     * Flag indicating whether to include inherited methods.
     */
    private boolean includeInherited;

    /**
     * Constructs a new MethodFilter and resets it to its initial state.
     */
    public MethodFilter() {
        super.reset();
        this.returnType = null;
        this.limit2 = 0;
        this.includeInherited = true;
        this.parameterTypes.clear();
    }

    /**
     * Gets the limit value.
     *
     * @return the limit value.
     */
    public final int getLimit2() {
        return limit2;
    }

    /**
     * Checks if inherited methods should be included in the search.
     *
     * @return true if inherited methods are included, false otherwise.
     */
    public final boolean isIncludeInherited() {
        return includeInherited;
    }

    /**
     * Gets the list of parameter types for filtering methods.
     *
     * @return the list of parameter types.
     */
    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    /**
     * Gets the return type for filtering methods.
     *
     * @return the return type.
     */
    public final Class getReturnType() {
        return returnType;
    }

    /**
     * Resets the filter to its initial state.
     */
    @Override
    protected final void reset() {
        super.reset();
        this.returnType = null;
        this.limit2 = 0;
        this.includeInherited = true;
        this.parameterTypes.clear();
    }

    /**
     * Sets the return type for filtering methods.
     *
     * @param returnType the return type.
     */
    public final void setReturnType(final Class returnType) {
        this.returnType = returnType;
    }

    /**
     * Builder class for constructing a MethodFilter instance.
     *
     * This class implements the Invocable interface and provides methods
     * to configure various criteria for method selection.
     */
    public static final class Builder extends BaseConfig implements Invocable {

        private static char[] cipherChars = {};
        private static int[] cipherKeys = {};

        /**
         * The MethodFilter instance being constructed.
         */
        private MethodFilter target;

        /**
         * Constructs a new Builder instance and initializes the target MethodFilter.
         */
        public Builder() {
            this.target = new MethodFilter();
        }

        /**
         * Sets the limit value.
         *
         * @param limit2 the limit value.
         * @return the current instance for method chaining.
         */
        private Builder withLimit(final int limit2) {
            this.target.limit2 = limit2;
            return this;
        }

        /**
         * Sets whether inherited methods should be included in the filter.
         *
         * @param includeInherited true to include inherited methods, false otherwise.
         * @return the current instance for method chaining.
         */
        private Builder withIncludeInherited(final boolean includeInherited) {
            this.target.includeInherited = includeInherited;
            return this;
        }

        /**
         * Sets the return type of the methods to be selected.
         *
         * @param returnType the return type to filter on.
         * @return the current instance for method chaining.
         */
        public final Builder withReturnType(final Class returnType) {
            this.target.returnType = returnType;
            return this;
        }

        /**
         * Adds required modifiers to the method filter criteria.
         *
         * @param requiredModifiers modifiers that must be present in the methods.
         * @return the current instance for method chaining.
         */
        public final Builder withRequiredModifiers(final int requiredModifiers) {
            this.target.requiredModifiers |= requiredModifiers; // | to combine multiple
            return this;
        }

        /**
         * Adds a parameter check to the method filter criteria.
         *
         * @param checkParameters whether to check for parameters.
         * @param parameterCount the number of parameters to match.
         * @return the current instance for method chaining.
         */
        private Builder withParameterCheck(final boolean checkParameters, final int parameterCount) {
            this.target.checkParameters = checkParameters;
            this.target.parameterCount = parameterCount;
            return this;
        }

        /**
         * Adds a parameter type to the method filter criteria.
         *
         * @param type the type of parameter to filter on.
         * @return the current instance for method chaining.
         */
        private Builder addParameterType(final Class type) {
            this.target.parameterTypes.add(type); // add multiple
            return this;
        }

        /**
         * Adds modifiers that should be excluded from the method selection.
         *
         * @param excludedModifiers modifiers that must not be present in the methods.
         * @return the current instance for method chaining.
         */
        public final Builder withExcludedModifiers(final int excludedModifiers) {
            this.target.excludedModifiers |= excludedModifiers; // | to combine multiple
            return this;
        }

        /**
         * Builds and returns the MethodFilter based on the configured criteria.
         *
         * @return a configured MethodFilter instance.
         */
        public final MethodFilter build() {
            return this.target;
        }

        /**
         * Decodes an obfuscated string from the character table.
         */
        private static String decodeChars(final String mask, final int[] params, final boolean reverse) {
            try {
                byte[] maskBytes = mask != null ? mask.getBytes("") : null;
                String result;
                synchronized (CharCipherState.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] chars = new char[length];
                    System.arraycopy(cipherChars, offset, chars, 0, length);
                    if (maskBytes != null) {
                        char[] decoded = new char[length];
                        CharCipherState.index = 0;
                        char previous = '\0';
                        while (CharCipherState.index < length) {
                            int index = CharCipherState.index;
                            if (maskBytes[index] == 1) {
                                decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                decoded[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = decoded[index];
                            CharCipherState.index = index + 1;
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int tail = length - rotation;
                        System.arraycopy(copy, 0, chars, tail, rotation);
                        System.arraycopy(copy, rotation, chars, 0, tail);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        CharCipherState.index = 0;
                        while (CharCipherState.index < length) {
                            int index = CharCipherState.index;
                            reversed[index] = chars[length - index - 1];
                            CharCipherState.index = index + 1;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        CharCipherState.index = 0;
                        while (CharCipherState.index < length) {
                            int index = CharCipherState.index;
                            chars[index] -= params[2];
                            CharCipherState.index = index + 1;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Resets the target MethodFilter to its initial state.
         *
         * @return the current instance for method chaining.
         */
        private Builder resetTarget() {
            this.target.reset();
            return this;
        }

        /**
         * Decodes an obfuscated string from enciphered 32-bit blocks.
         */
        private static String decodeBlocks(final int[] data, final int length) {
            synchronized (BlockCipherState.lock) {
                char[] block = new char[4];
                char[] output = new char[data.length << 1];
                int[] keys = cipherKeys.clone();
                BlockCipherState.index = 0;
                while (BlockCipherState.index < data.length) {
                    int position = BlockCipherState.index;
                    block[0] = (char) (data[position] >> 16);
                    block[1] = (char) data[position];
                    block[2] = (char) (data[position + 1] >> 16);
                    block[3] = (char) data[position + 1];
                    BlockCipherState.left = (block[0] << 16) + block[1];
                    BlockCipherState.right = (block[2] << 16) + block[3];
                    BlockCipherState.reverseKeys(keys);
                    for (int round = 0; round < 16; round++) {
                        BlockCipherState.left ^= keys[round];
                        BlockCipherState.right = BlockCipherState.feistel(BlockCipherState.left) ^ BlockCipherState.right;
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                    }
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap ^ keys[16];
                    BlockCipherState.left ^= keys[17];
                    int left = BlockCipherState.left;
                    block[0] = (char) (left >>> 16);
                    block[1] = (char) left;
                    int right = BlockCipherState.right;
                    block[2] = (char) (right >>> 16);
                    block[3] = (char) right;
                    BlockCipherState.reverseKeys(keys);
                    int current = BlockCipherState.index;
                    output[current << 1] = block[0];
                    output[(current << 1) + 1] = block[1];
                    output[(current << 1) + 2] = block[2];
                    output[(current << 1) + 3] = block[3];
                    BlockCipherState.index = current + 2;
                }
                return new String(output, 0, length);
            }
        }

        /**
         * Invokes the specified method with provided arguments.
         *
         * @param middleware the middleware to handle the invocation.
         * @param methodName the name of the method to invoke.
         * @param args the arguments to pass to the method.
         * @param callContext the context for the method call.
         * @param context2 the context for the invocation.
         * @return the result of the method invocation.
         */
        @Override
        public final Object invoke(final WebViewManager middleware, final String methodName, final List<Object> args, final CallContext callContext, final Context2 context2) {
            try {
                switch (methodName.hashCode()) {
                    case 94094958:
                        if (methodName.equals(decodeChars("", new int[]{}, false).intern())) {
                            return build();
                        }
                        break;
                    case 387034026:
                        if (methodName.equals(decodeChars("", new int[]{}, false).intern())) {
                            return withParameterCheck((boolean) ArgUtils.getArg(args, 0, Boolean.class), args.size() > 1 ? (int) ArgUtils.getArg(args, 1, Integer.class) : -1);
                        }
                        break;
                    case -216533736:
                        if (methodName.equals(decodeChars("", new int[]{}, true).intern())) {
                            return withLimit((int) ArgUtils.getArg(args, 0, Integer.class));
                        }
                        break;
                    case 1423210564:
                        if (methodName.equals(decodeBlocks(new int[]{}, AndroidCharacter.getMirror('0') - 27).intern())) {
                            return withExcludedModifiers((int) ArgUtils.getArg(args, 0, Integer.class));
                        }
                        break;
                    case -923635536:
                        if (methodName.equals(decodeChars("", new int[]{}, true).intern())) {
                            return withReturnType((Class<?>) ArgUtils.getArg(args, 0, Class.class));
                        }
                        break;
                    case 391966482:
                        if (methodName.equals(decodeChars("", new int[]{}, false).intern())) {
                            return withRequiredModifiers((int) ArgUtils.getArg(args, 0, Integer.class));
                        }
                        break;
                    case 108404047:
                        if (methodName.equals(decodeBlocks(new int[]{}, 5 - Color.alpha(0)).intern())) {
                            return resetTarget();
                        }
                        break;
                    case -1347544616:
                        if (methodName.equals(decodeBlocks(new int[]{}, 19 - Long.signum(SystemClock.uptimeMillis())).intern())) {
                            return withIncludeInherited((boolean) ArgUtils.getArg(args, 0, Boolean.class));
                        }
                        break;
                    case 1067445448:
                        if (methodName.equals(decodeBlocks(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15).intern())) {
                            return addParameterType((Class<?>) ArgUtils.getArg(args, 0, Class.class));
                        }
                        break;
                }
                // Unknown method names are handed to ActionRunner
                new ActionRunner(middleware, context2, decodeChars("", new int[]{}, false).intern(), methodName).run(middleware.getContext());
                return null;
            } catch (final Exception e) {
                Logger2.error(middleware.getContext(), decodeChars("", new int[]{}, false).intern() + methodName + decodeChars("", new int[]{}, true).intern(), e);
            }
            return null;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
