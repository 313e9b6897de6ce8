/*
 * Each call returns a new ApplicationMetaData for ServiceLocator.application.
 */
package io.privonor.wave

internal object TokenStoreFactory : () -> ApplicationMetaData by { ApplicationMetaData(ServiceLocator.application) }
