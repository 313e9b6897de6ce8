/*
 * Creates one f_2 when the class loads and returns that same instance to every caller.
 */
package buffers;

import p4.f_2;

public abstract class BufferHolder {

    private static final f_2 buffer = new p4.b_2(2048, 4098);

    public static final f_2 getBuffer() {
        return buffer;
    }

}
