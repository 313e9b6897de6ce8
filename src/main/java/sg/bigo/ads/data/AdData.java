package sg.bigo.ads.data;

import sg.bigo.ads.api.core.AdInfo;

/** An ad whose creative can be read. */
public interface AdData {
    AdInfo getAdInfo();
}
