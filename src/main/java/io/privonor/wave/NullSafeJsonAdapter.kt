package io.privonor.wave

/**
 * A [JsonAdapter] wrapper that allows null values in JSON serialization and deserialization.
 *
 * This adapter wraps an existing [JsonAdapter] and extends it to handle null values when reading or writing JSON.
 * It checks for `null` explicitly before invoking the original adapter's `fromJson` or `toJson` methods.
 *
 * @param T The type of object that the adapter serializes/deserializes.
 */
class NullSafeJsonAdapter<T : Any>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {

    /**
     * Deserializes a JSON value into a Kotlin object, with null handling.
     *
     * This method checks if the JSON token is null. If it is, `null` is returned. Otherwise, it delegates the
     * deserialization to the original adapter.
     *
     * @param reader The [JsonReader] from which to read the JSON value.
     * @return The deserialized object of type [T], or `null` if the JSON value is null.
     */
    override fun fromJson(reader: JsonReader): T? {
        // nextNull consumes the null token and returns null, so the delegate never sees a JSON
        // null.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // Whether a non-null value is accepted is left entirely to the delegate.
        return delegate.fromJson(reader)
    }

    /**
     * Serializes a Kotlin object into JSON format, with null handling.
     *
     * This method checks if the value is null. If it is, a null value is written to the `JsonWriter`.
     * Otherwise, it delegates the serialization to the original adapter.
     *
     * @param writer The [JsonWriter] to which the object will be serialized.
     * @param value The object to serialize, or `null` to write a null value.
     */
    override fun toJson(writer: JsonWriter, value: T?) {
        // A null value is written as JSON null without calling the delegate, so the delegate only
        // ever receives non-null values.
        if (value == null) {
            writer.nullValue()
        } else {
            delegate.toJson(writer, value)
        }
    }

    /**
     * Returns a string representation of the adapter, including the original adapter's representation with `nullSafe` appended.
     *
     * @return The string representation of this adapter.
     */
    override fun toString() = "$delegate.nullSafe()"
}
