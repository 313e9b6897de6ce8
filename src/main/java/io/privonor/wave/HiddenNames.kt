package io.privonor.wave

/*
 * The SDK's decoders of the names it hides (class and method names of other ad SDKs that it looks
 * up by reflection) are not part of this build, and none is written: the names stay as they are
 * encoded, so the lookups they feed find nothing and those networks count as absent.
 */

internal object StringDecryptor {
    fun decrypt(value: String, key: String): String = value
}

internal object ByteKeys {
    fun bytes(): ByteArray = ByteArray(0)
}

internal object StringDecoder {
    fun decode(value: String, key: String): String = value
}

internal object StringDecoderKey {
    fun bytes(): ByteArray = ByteArray(0)
}
