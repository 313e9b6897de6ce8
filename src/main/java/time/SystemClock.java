/*
 * Creates a single SystemClock lazily on the first getInstance call and reports wall-clock
 * milliseconds through System.currentTimeMillis.
 */
package time;

/**
 * System clock time source
 */
public class SystemClock implements Clock {

    private SystemClock(){}

    public static SystemClock getInstance() {
        if (instance == null){
            instance = new SystemClock();
        }
        return instance;
    }

    private static SystemClock instance = null;

    @Override
    public long currentTimeMillis(){
        return System.currentTimeMillis();
    }
}
