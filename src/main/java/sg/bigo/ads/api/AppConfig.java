package sg.bigo.ads.api;

/** The app's standing with the SDK's server: without a report token no stats are sent. */
public interface AppConfig {
    String getReportToken();
}
