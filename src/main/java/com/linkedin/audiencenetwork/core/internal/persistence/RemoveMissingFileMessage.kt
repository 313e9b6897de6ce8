package com.linkedin.audiencenetwork.core.internal.persistence

/**
 * Message logged when [FileStorage.remove] is
 * unsuccessful for the file missing from persistence layer.
 */
internal class RemoveMissingFileMessage(
    private val fileName: String,
) : () -> String? {
    /**
     * The text is rebuilt from fileName on every call, never cached.
     */
    override operator fun invoke() =
        "Could not delete file with name $fileName as file does not exist"
}
