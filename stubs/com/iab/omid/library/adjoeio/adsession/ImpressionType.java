package com.iab.omid.library.adjoeio.adsession;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: when a session counts an impression. */
public enum ImpressionType {
    BEGIN_TO_RENDER, VIEWABLE
}
