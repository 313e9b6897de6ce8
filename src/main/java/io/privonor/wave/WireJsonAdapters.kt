package io.privonor.wave

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.wire.AnyMessage
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.EnumJsonFormatter
import com.squareup.wire.internal.JsonFormatter
import com.squareup.wire.internal.JsonIntegration
import com.squareup.wire.internal.RuntimeMessageAdapter
import okio.Buffer
import okio.ByteString.Companion.decodeBase64
import java.lang.reflect.Type

/*
 * The Moshi adapters that WireJsonAdapterFactory hands out for Wire's messages, enums and
 * AnyMessage, built on the runtime's own field bindings and JSON names.
 */

/** Moshi's adapters for each kind of field that Wire's JSON integration asks for. */
internal object WireJsonIntegration : JsonIntegration<Moshi, JsonAdapter<Any?>>() {
    override fun frameworkAdapter(framework: Moshi, type: Type): JsonAdapter<Any?> =
        framework.adapter<Any?>(type).nullSafe()

    override fun listAdapter(elementAdapter: JsonAdapter<Any?>): JsonAdapter<Any?> =
        object : JsonAdapter<Any?>() {
            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.beginArray()
                (value as List<*>).forEach { elementAdapter.toJson(writer, it) }
                writer.endArray()
            }

            override fun fromJson(reader: JsonReader): Any? = buildList {
                reader.beginArray()
                while (reader.hasNext()) add(elementAdapter.fromJson(reader))
                reader.endArray()
            }
        }.nullSafe()

    override fun mapAdapter(
        framework: Moshi,
        keyFormatter: JsonFormatter<*>,
        valueAdapter: JsonAdapter<Any?>,
    ): JsonAdapter<Any?> = object : JsonAdapter<Any?>() {
        override fun toJson(writer: JsonWriter, value: Any?) {
            writer.beginObject()
            @Suppress("UNCHECKED_CAST")
            (value as Map<Any?, Any?>).forEach { (key, entry) ->
                writer.name((keyFormatter as JsonFormatter<Any?>).toStringOrNumber(key).toString())
                valueAdapter.toJson(writer, entry)
            }
            writer.endObject()
        }

        override fun fromJson(reader: JsonReader): Any? = buildMap {
            reader.beginObject()
            while (reader.hasNext()) put(keyFormatter.fromString(reader.nextName()), valueAdapter.fromJson(reader))
            reader.endObject()
        }
    }.nullSafe()

    override fun structAdapter(framework: Moshi): JsonAdapter<Any?> =
        framework.adapter<Any?>(Any::class.java).serializeNulls()

    override fun formatterAdapter(jsonFormatter: JsonFormatter<*>): JsonAdapter<Any?> =
        object : JsonAdapter<Any?>() {
            override fun toJson(writer: JsonWriter, value: Any?) {
                @Suppress("UNCHECKED_CAST")
                when (val out = (jsonFormatter as JsonFormatter<Any?>).toStringOrNumber(value)) {
                    is Number -> writer.value(out)
                    else -> writer.value(out.toString())
                }
            }

            override fun fromJson(reader: JsonReader): Any? = jsonFormatter.fromString(reader.nextString())
        }.nullSafe()
}

/**
 * A message as a JSON object of its fields under their JSON names. Reading writes each field back
 * into the protocol encoding and decodes the message from it.
 */
internal class MessageJsonAdapter<M : Any, B : Any>(
    private val messageAdapter: RuntimeMessageAdapter<M, B>,
    private val jsonAdapters: List<JsonAdapter<Any?>?>,
    private val redactedFieldsAdapter: JsonAdapter<List<String>?>,
) : JsonAdapter<M>() {
    override fun toJson(writer: JsonWriter, value: M?) {
        writer.beginObject()
        @Suppress("UNCHECKED_CAST")
        messageAdapter.writeAllFields(value!!, jsonAdapters, redactedFieldsAdapter as JsonAdapter<Any?>) { name, fieldValue, adapter ->
            writer.name(name)
            adapter!!.toJson(writer, fieldValue)
        }
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): M {
        val buffer = Buffer()
        val protoWriter = ProtoWriter(buffer)
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            val index = messageAdapter.jsonNames.indexOf(name).takeIf { it >= 0 }
                ?: messageAdapter.jsonAlternateNames.indexOf(name)
            val adapter = jsonAdapters.getOrNull(index)
            if (adapter == null) {
                reader.skipValue()
                continue
            }
            val binding = messageAdapter.fieldBindingsArray[index]
            val fieldValue = adapter.fromJson(reader) ?: continue
            binding.adapter.encodeWithTag(protoWriter, binding.tag, fieldValue)
        }
        reader.endObject()
        return messageAdapter.decode(buffer.readByteString())
    }
}

/** An enum as the name or number that its formatter gives. */
internal class EnumJsonAdapter<E : WireEnum>(private val formatter: EnumJsonFormatter<E>) : JsonAdapter<E>() {
    override fun toJson(writer: JsonWriter, value: E?) {
        writer.value(formatter.toStringOrNumber(value!!))
    }

    override fun fromJson(reader: JsonReader): E? = formatter.fromString(reader.nextString())
}

/** An AnyMessage as its type URL and its encoded value in base64. */
internal class AnyMessageJsonAdapter(
    private val moshi: Moshi,
    private val typeUrlToAdapter: Map<String, Any>,
) : JsonAdapter<AnyMessage>() {
    override fun toJson(writer: JsonWriter, value: AnyMessage?) {
        writer.beginObject()
        writer.name("@type").value(value!!.typeUrl)
        writer.name("value").value(value.value.base64())
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AnyMessage? {
        var typeUrl: String? = null
        var encoded: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "@type" -> typeUrl = reader.nextString()
                "value" -> encoded = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return AnyMessage(typeUrl ?: return null, encoded?.decodeBase64() ?: return null)
    }
}
