package io.bidmachine.iab.utils

/** Makes the click areas of an ad element; the renderer hands one to an AnimationTarget. */
interface ClickAreaFactory
