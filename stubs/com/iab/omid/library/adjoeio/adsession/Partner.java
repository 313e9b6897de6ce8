package com.iab.omid.library.adjoeio.adsession;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: the integration partner that sessions name. */
public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }

    @Override
    public String toString() {
        return name + "/" + version;
    }
}
