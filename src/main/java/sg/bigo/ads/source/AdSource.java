package sg.bigo.ads.source;

/** Where an ad shown on a page came from. */
public interface AdSource {
}
