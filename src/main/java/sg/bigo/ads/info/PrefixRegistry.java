package sg.bigo.ads.info;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The addresses of the SDK's server that requests go to, the first one first. */
public final class PrefixRegistry {
    private static final PrefixRegistry INSTANCE = new PrefixRegistry();
    private volatile List<String> prefixes = Collections.emptyList();

    public static PrefixRegistry getInstance() {
        return INSTANCE;
    }

    public void setPrefixes(List<String> prefixes) {
        this.prefixes = prefixes != null ? new ArrayList<>(prefixes) : Collections.<String>emptyList();
    }

    public List<String> getPrefixes() {
        return prefixes;
    }
}
