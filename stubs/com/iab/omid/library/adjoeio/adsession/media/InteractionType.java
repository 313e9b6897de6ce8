package com.iab.omid.library.adjoeio.adsession.media;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: a user interaction with the media. */
public enum InteractionType {
    CLICK
}
