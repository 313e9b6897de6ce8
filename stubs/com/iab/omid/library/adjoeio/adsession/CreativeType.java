package com.iab.omid.library.adjoeio.adsession;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: the kind of creative a session measures. */
public enum CreativeType {
    HTML_DISPLAY, NATIVE_DISPLAY, VIDEO
}
