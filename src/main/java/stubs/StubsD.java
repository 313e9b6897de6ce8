/*
 * Provides a static prepare method whose body is empty.
 */
package stubs;

public abstract class StubsD {
    public static void prepare() {}

}
