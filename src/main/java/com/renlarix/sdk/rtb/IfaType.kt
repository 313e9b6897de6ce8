package com.renlarix.sdk.rtb

/**
 * The kind of advertising id sent with requests and tracking (IAB's IFA types).
 */
enum class IfaType(val value: String) {
    /** The Android advertising id. */
    ANDROID_ID("aaid"),
}
