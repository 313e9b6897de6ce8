package com.iab.omid.library.adjoeio.adsession;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: why a view may cover the ad. */
public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, OTHER
}
