package sg.bigo.ads.nativead;

import sg.bigo.ads.data.AdImageSource;

/** A native ad's content as the server gave it. */
public class AdData {
    public String title;
    public String description;
    public String callToAction;
    public String advertiser;
    /** The page that a click opens. */
    public String landingUrl;
    public AdImageSource imageSource;
    /** The ad's own colour, or null. */
    public Integer themeColor;
    public boolean themeColorDisabled;

    public boolean isThemeColorDisabled() {
        return themeColorDisabled;
    }
}
