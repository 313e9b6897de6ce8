package sg.bigo.ads.multi;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.render.AdContext;

/** Several ads shown on one page; the first stands for them all. */
public class MultiAdContext extends AdContext {
    public final List<AdContext> ads = new ArrayList<>();

    /** The ad at the index, or null when there is none. */
    public AdContext getAd(int index) {
        return index >= 0 && index < ads.size() ? ads.get(index) : null;
    }
}
