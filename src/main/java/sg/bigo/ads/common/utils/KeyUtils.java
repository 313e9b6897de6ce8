package sg.bigo.ads.common.utils;

public final class KeyUtils {
    private KeyUtils() {
    }

    /** "a_b"; an empty part leaves the other alone. */
    public static String combine(String first, String second) {
        if (StringUtils.isEmpty(second)) {
            return first;
        }
        if (StringUtils.isEmpty(first)) {
            return second;
        }
        return first + "_" + second;
    }
}
