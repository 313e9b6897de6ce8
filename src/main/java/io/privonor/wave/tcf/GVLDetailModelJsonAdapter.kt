/*
 * Reads and writes GVLDetailModel as a JSON object. fromJson collects each known key into a
 * nullable local, rejecting explicit nulls at once, and after the object closes checks that the
 * four required properties were seen. A bitmask records whether enabled and legIntEnabled
 * appeared: with both present it calls the normal constructor, otherwise it calls the Kotlin
 * synthetic defaults constructor, found by reflection once and cached, so each absent flag takes
 * its declared default. toJson writes all six properties in declaration order.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GVLDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GVLDetailModel>() {
    /**
     * Positions must line up with the when branches in fromJson: 0 to 3 are the required
     * properties, 4 and 5 the defaulted flags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "illustrations", "enabled",
        "legIntEnabled")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "illustrations")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enabled")
    
    /**
     * Holds the reflective defaults constructor after its first lookup so later reads that omit a
     * flag skip getDeclaredConstructor; volatile makes a stored reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<GVLDetailModel>? = null
    
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GVLDetailModel").append(')')
    }
    
    override fun fromJson(reader: JsonReader): GVLDetailModel {
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var illustrations: List<String>? = null
        // Seeded with false to mirror the declared defaults, though when a flag is absent its mask
        // bit stays set and the defaults constructor substitutes the default anyway.
        var enabled: Boolean? = false
        var legIntEnabled: Boolean? = false
        // Starts with every bit set; bit n stands for constructor parameter n still needing its
        // default, and only bits 4 (0x10) and 5 (0x20) are ever cleared here.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property fails immediately with a
                    // JsonDataException naming the property and reader path, before any
                    // missing-property check runs.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    illustrations = listOfStringAdapter.fromJson(reader)
                    if (illustrations == null) {
                        throw Util.unexpectedNull("illustrations", "illustrations", reader)
                    }
                }
                4 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    legIntEnabled = booleanAdapter.fromJson(reader)
                    if (legIntEnabled == null) {
                        throw Util.unexpectedNull("legIntEnabled", "legIntEnabled", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 4 and 5 cleared, reached only when both flags were read; JSON
        // with just enabled leaves mask at 0xffffffef and takes the reflective branch.
        if (mask == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (illustrations == null) {
                throw Util.missingProperty("illustrations", "illustrations", reader)
            }
            // The !! on both flags cannot fail here, since reaching this branch means each flag
            // was read and null-checked.
            return GVLDetailModel(
                id = id,
                name = name,
                description = description,
                illustrations = illustrations,
                enabled = enabled!!,
                legIntEnabled = legIntEnabled!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor  
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GVLDetailModel> =
                this.constructorRef ?:
                GVLDetailModel::class.java.getDeclaredConstructor(Int::class.java, 
                String::class.java, String::class.java, List::class.java,
                Boolean::class.java, Boolean::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required-property checks are repeated in this branch because the defaults
            // constructor also needs all four non-default arguments; a missing one fails with a
            // JsonDataException.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (illustrations == null) {
                throw Util.missingProperty("illustrations", "illustrations", reader)
            }
            // mask tells the synthetic constructor which parameters to replace with their
            // defaults, and the trailing null fills its marker parameter slot.
            return localConstructor.newInstance(
                /* id = */id,
                /* name = */name,
                /* description = */description,
                /* illustrations = */illustrations,
                /* enabled = */enabled,
                /* legIntEnabled = */legIntEnabled,
                /* mask0 = */mask,
                /* mask1 = */null
            )
        }
    }
    
    /**
     * Writes every property, including both flags, so reading the output back takes the
     * direct-constructor path; a null value throws unless this adapter is wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GVLDetailModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("illustrations")
        listOfStringAdapter.toJson(writer, value.illustrations)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("legIntEnabled")
        booleanAdapter.toJson(writer, value.legIntEnabled)
        writer.endObject()
    }
}
