/*
 * A Moshi factory that builds JSON adapters for Wire protobuf types. AnyMessage gets its own
 * adapter, which resolves packed types through the typeUrlToAdapter map. Other Message classes get
 * a runtime Wire adapter wrapped with per-field JSON adapters. WireEnum types get an enum
 * formatter. Everything else, including any annotated request, is left to other factories.
 */
package io.privonor.wave

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.wire.AnyMessage
import com.squareup.wire.Message
import com.squareup.wire.RuntimeEnumAdapter
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.EnumJsonFormatter
import com.squareup.wire.internal.createRuntimeMessageAdapter
import java.lang.reflect.Type

/**
 * JSON adapter factory for Wire messages, enums and [AnyMessage].
 */
public class WireJsonAdapterFactory(
    private val typeUrlToAdapter: Map<String, Any> = emptyMap(),
    private val ignoreUnknownFields: Boolean = false,
) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)

        // Annotated types are declined, so qualifier-specific adapters elsewhere in Moshi take
        // precedence.
        if (annotations.isNotEmpty()) return null
        // Because this is tested first, AnyMessage never reaches the generic message branch below.
        if (rawType == AnyMessage::class.java) {
            return AnyMessageJsonAdapter(moshi, typeUrlToAdapter)
        }
        if (Message::class.java.isAssignableFrom(rawType)) {
            // The runtime adapter reads the generated message class through its own class loader
            // and applies the factory's unknown-field setting.
            val adapter = createRuntimeMessageAdapter<Nothing, Nothing>(
                type as Class<Nothing>,
                ignoreUnknownFields,
                rawType.classLoader,
            )
            val jsonAdapters = WireJsonIntegration.jsonAdapters(
                adapter,
                moshi,
            )
            // Unknown fields are handled as a nullable list of strings.
            val unknownFieldsAdapter = moshi.adapter<List<String>?>(
                Types.newParameterizedType(List::class.java, String::class.java),
            )
            // nullSafe makes a JSON null read as a null message, and a null message write as JSON
            // null.
            return MessageJsonAdapter(
                adapter,
                jsonAdapters,
                unknownFieldsAdapter,
            ).nullSafe()
        }
        if (WireEnum::class.java.isAssignableFrom(rawType)) {
            val adapter = RuntimeEnumAdapter.create(type as Class<out WireEnum>)
            val formatter = EnumJsonFormatter(adapter)
            return EnumJsonAdapter(
                formatter,
            ).nullSafe()
        }
        // Returning null tells Moshi to try the next factory.
        return null
    }
}
