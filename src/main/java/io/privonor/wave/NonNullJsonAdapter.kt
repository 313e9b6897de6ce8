/*
 * Rejects JSON nulls in both directions before delegating. Reading or writing null throws with the
 * current JSON path in the message, and any other value passes to the delegate unchanged.
 */
package io.privonor.wave

import java.io.IOException

/**
 * Wraps [delegate] and throws [UnexpectedNullException] when a null value
 * is read or written.
 */
internal class NonNullJsonAdapter<K>(private val delegate: JsonAdapter<K>) :
    JsonAdapter<K?>() {

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): K? {
        // Peeks without consuming, so the delegate still reads the whole value.
        if (reader.peek() == JsonReader.Token.NULL) {
            throw UnexpectedNullException("Unexpected null at " + reader.path)
        }
        return delegate.fromJson(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: K?) {
        if (value == null) {
            throw UnexpectedNullException("Unexpected null at " + writer.path)
        }
        delegate.toJson(writer, value)
    }

    override fun toString(): String {
        return "$delegate.nonNull()"
    }
}
