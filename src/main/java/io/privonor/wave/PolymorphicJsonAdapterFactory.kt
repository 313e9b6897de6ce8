/*
 * Builds JSON adapters that encode and decode subtypes of one base type, choosing the subtype by a
 * string label stored in a named field of each JSON object. A factory is created with of, filled
 * through withSubtype and then installed as an adapter factory. create returns an adapter only for
 * the exact base type with no annotations. Decoding reads the whole object into a map, picks an
 * adapter by its label and converts the map. Encoding finds the label from the value's class or
 * its superclasses, encodes through that subtype's adapter and adds the label field before
 * writing.
 */
package io.privonor.wave

import java.lang.reflect.Type

internal class PolymorphicJsonAdapterFactory private constructor(
    private val baseType: Class<*>,
    private val labelKey: String,
) : JsonAdapter.Factory {
    private var defaultType: Type? = null
    private var defaultValue: Any? = null

    private val labelToSubtype: MutableMap<String, Class<*>> =
        LinkedHashMap()

    private val labelToValue: MutableMap<String, Any> =
        LinkedHashMap()

    /**
     * Rejects a label that is already in use or a class that is already registered, because either
     * would make decoding or encoding ambiguous. Returns this so that calls can be chained.
     */
    fun withSubtype(subtype: Class<*>, label: String): PolymorphicJsonAdapterFactory {
        if (labelToSubtype.containsKey(label) ||
            labelToValue.containsKey(label) ||
            labelToSubtype.containsValue(subtype)
        ) {
            throw IllegalArgumentException("Subtypes and labels must be unique.")
        }
        labelToSubtype[label] = subtype
        return this
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Other types, and annotated requests for the base type, return null so that Moshi keeps
        // searching the other factories.
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) {
            return null
        }

        val labelToAdapter: MutableMap<String, JsonAdapter<Any>> =
            LinkedHashMap(labelToSubtype.size + labelToValue.size)

        val typeToLabel: MutableMap<Type, String> =
            LinkedHashMap(labelToSubtype.size)

        val objectToLabel: MutableMap<Any?, String> =
            LinkedHashMap(labelToValue.size)

        // The lookup tables are rebuilt on each create call, so subtypes added later appear only
        // in adapters created after they were added.
        for ((key, value) in labelToSubtype) {
            typeToLabel[value] = key
            labelToAdapter[key] = moshi.adapter(value)
        }
        for ((key, value) in labelToValue) {
            objectToLabel[value] = key
            labelToAdapter[key] = valueAdapter(value)
        }

        return PolymorphicJsonAdapter(
            labelKey,
            labelToAdapter,
            typeToLabel,
            objectToLabel,
            defaultType?.let { moshi.adapter(it) } ?: defaultValue?.let { valueAdapter(it) },
            moshi.adapter(Any::class.java),
        ).nullSafe()
    }

    class PolymorphicJsonAdapter(
        private val labelKey: String,
        private val labelToAdapter: Map<String, JsonAdapter<Any>>,
        private val typeToLabel: Map<Type, String>,
        private val objectToLabel: Map<Any?, String>,
        private val defaultAdapter: JsonAdapter<Any>?,
        private val anyAdapter: JsonAdapter<Any>,
    ) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            val peeked = reader.peek()
            if (peeked != JsonReader.Token.BEGIN_OBJECT) {
                throw JsonDataException("Expected BEGIN_OBJECT but was $peeked at path ${reader.path}")
            }
            // The whole object is read first, so the label is found regardless of field order.
            // With labelKey type, {"r":2,"type":"circle"} still resolves to circle.
            val value = reader.readJsonValue() ?: throw JsonDataException("Malformed json")
            val map = value as? Map<String, Any?>

            val label = map?.get(labelKey)
            if (label != null) {
                when (label) {
                    is String -> {
                        // An unregistered string label falls through to the default adapter, and a
                        // non-string label always throws.
                        labelToAdapter[label]?.let { matchedAdapter ->
                            return matchedAdapter.fromJsonValue(value)
                        }
                    }

                    else -> throw JsonDataException("Label for '$labelKey' must be a string but was $label, a ${label.javaClass}")
                }
            }
            val adapter = defaultAdapter ?: throw JsonDataException(
                "Missing label for $labelKey with no default subType. Value: $map",
            )
            return adapter.fromJsonValue(value)
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // nullSafe wraps this adapter, so value is non-null here.
            var type: Class<*>? = value!!.javaClass
            var label: String? = typeToLabel[type] ?: objectToLabel[value]
            // Walks up the superclass chain. If Circle is registered and value is a subclass of
            // Circle, the first lookup misses and the next step finds Circle's label. The loop
            // ends after Object, when type becomes null.
            while (label == null && type != null) {
                type = type.superclass
                label = type?.let { typeToLabel[it] } ?: objectToLabel[value]
            }
            require(!(label == null && defaultAdapter == null)) {
                "Expected one of ${typeToLabel.keys} but found $value, a ${value.javaClass}. Register " +
                    "this subtype or a default one."
            }

            val adapter = label?.let { labelToAdapter[it] } ?: defaultAdapter ?: return

            // The user's adapter has encoded a value. Insert our type information.
            val updatedValue = adapter.toJsonValue(value) as? MutableMap<String, Any?> ?: return
            // A label field already written by the subtype adapter is kept rather than
            // overwritten.
            if (!updatedValue.containsKey(labelKey)) {
                updatedValue[labelKey] = label
            }

            anyAdapter.toJson(writer, updatedValue)
        }

        override fun toString(): String {
            return "RuntimeJsonAdapter($labelKey)"
        }
    }

    companion object {
        /**
         * Decoding yields this fixed instance. Encoding writes an empty object, which toJson then
         * fills with the label, so label x with labelKey type gives {"type":"x"}.
         */
        private fun valueAdapter(value: Any) = object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader) = value

            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.beginObject()
                writer.endObject()
            }
        }

        /**
         * Returns a factory for the subtypes of `baseType`.
         */
        fun of(baseType: Class<*>, labelKey: String): PolymorphicJsonAdapterFactory =
            if (baseType != kotlin.Any::class.java) {
                PolymorphicJsonAdapterFactory(baseType, labelKey)
            } else {
                throw IllegalArgumentException("The base type must not be Any. Consider using a marker interface.")
            }
    }
}
