package io.privonor.wave

import androidx.fragment.app.FragmentActivity

/** The base of the SDK's screens: a FragmentActivity, so they host fragments and view models. */
open class HostActivity : FragmentActivity()
