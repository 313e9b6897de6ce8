/*
 * Offers a prepare hook with an empty body, so calling it has no effect.
 */
package stubs;

public abstract class StubsA {
    public static void prepare() {}

}
