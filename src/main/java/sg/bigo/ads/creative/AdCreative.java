package sg.bigo.ads.creative;

import sg.bigo.ads.api.core.AdInfo;

/** An ad's creative: its advertiser, its media's size in pixels and whether its end page takes clicks. */
public final class AdCreative implements AdInfo {
    public String advertiser;
    public int size;
    public boolean endPageInteractive = true;

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public boolean isEndPageInteractive() {
        return endPageInteractive;
    }
}
