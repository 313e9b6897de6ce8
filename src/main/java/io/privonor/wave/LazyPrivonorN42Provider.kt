/*
 * Builds a new FileStorage on each invoke from the application and the fixed name "privonor".
 */
package io.privonor.wave

internal object LazyPrivonorN42Provider : Function0<FileStorage> {
    override fun invoke(): FileStorage {
        val c = ServiceLocator
        return FileStorage(c.getApplication(), "privonor")
    }
}
