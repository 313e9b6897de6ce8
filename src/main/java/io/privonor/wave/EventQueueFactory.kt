/*
 * Delegates to the BannerLayoutManager no-argument constructor, so each invocation returns a new
 * instance.
 */
package io.privonor.wave

internal object EventQueueFactory : () -> BannerLayoutManager by ::BannerLayoutManager
