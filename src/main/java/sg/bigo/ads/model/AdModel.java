package sg.bigo.ads.model;

/** A fullscreen ad's creative model; a companion is the ad shown with it. */
public final class AdModel {
    public AdModel companion;

    public AdModel getCompanion() {
        return companion;
    }
}
