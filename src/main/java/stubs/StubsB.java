/*
 * Its prepare method does nothing, so calling it changes no state.
 */
package stubs;

public abstract class StubsB {
    public static void prepare() {}
}
