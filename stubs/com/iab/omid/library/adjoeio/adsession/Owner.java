package com.iab.omid.library.adjoeio.adsession;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: who sends a session's events. */
public enum Owner {
    NATIVE, NONE
}
