package time;

/**
 * System clock time source
 */
public class SystemClock2 implements Clock {

    private SystemClock2(){}

    /**
     * Created on the first call; after that the same instance is returned.
     */
    public static SystemClock2 getInstance() {
        if (instance == null){
            instance = new SystemClock2();
        }
        return instance;
    }

    private static SystemClock2 instance = null;

    @Override
    public long currentTimeMillis(){
        return System.currentTimeMillis();
    }
}
