package sg.bigo.ads.runtime;

/** The kind of app the SDK runs in: "axmol" in the engine's app, else "native". */
public final class RuntimeInfo {
    private RuntimeInfo() {
    }

    public static String getPlatformType() {
        try {
            Class.forName("dev.axmol.lib.AxmolActivity");
            return "axmol";
        } catch (ClassNotFoundException e) {
            return "native";
        }
    }
}
