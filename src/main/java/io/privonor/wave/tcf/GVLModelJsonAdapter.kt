/*
 * Reads and writes GVLModel as a JSON object with eleven known keys. fromJson walks the object
 * once, storing each recognised value in a nullable local and skipping unknown keys, then after
 * the closing brace checks the seven non-null properties and calls the constructor directly, since
 * no property has a default. The four nullable maps may be absent or null and are passed through
 * as null. Property adapters are resolved once from the supplied Moshi and reused in both
 * directions, and nested values are converted by whatever adapters Moshi supplies for
 * GVLDetailModel, Stack, DataCategory and Vendor.
 */
package io.privonor.wave.tcf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class GVLModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GVLModel>() {
    /**
     * Index order drives the when in fromJson, 0 through 10; a name added here needs a matching
     * branch, constructor argument and toJson entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gvlSpecificationVersion", "vendorListVersion",
        "tcfPolicyVersion", "lastUpdated", "purposes", "specialPurposes", "features", "specialFeatures",
        "stacks", "dataCategories", "vendors")
    
    /**
     * One Int adapter serves all three version numbers; the name argument only labels lookup error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "gvlSpecificationVersion")
    
    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered or this
     * lookup throws while the adapter is being constructed; the wire format of lastUpdated is
     * whatever that adapter uses.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "lastUpdated")
    
    /**
     * Resolves the same Map type as the nullable adapter below; the two differ only in how
     * fromJson treats a null result, rejected for purposes but kept for the other three detail
     * maps.
     */
    private val mapOfStringGVLDetailModelAdapter: JsonAdapter<Map<String, GVLDetailModel>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, GVLDetailModel::class.java), emptySet(), "purposes")
    
    private val nullableMapOfStringGVLDetailModelAdapter: JsonAdapter<Map<String, GVLDetailModel>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, GVLDetailModel::class.java),
        emptySet(), "specialPurposes")
    
    private val mapOfStringStackAdapter: JsonAdapter<Map<String, Stack>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Stack::class.java), emptySet(), "stacks")
    
    private val nullableMapOfStringDataCategoryAdapter: JsonAdapter<Map<String, DataCategory>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        DataCategory::class.java), emptySet(), "dataCategories")
    
    private val mapOfStringVendorAdapter: JsonAdapter<Map<String, Vendor>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Vendor::class.java), emptySet(), "vendors")
    
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GVLModel").append(')')
    }
    
    /**
     * Locals start null so that null doubles as not yet seen for the required properties; a
     * duplicated key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): GVLModel {
        var gvlSpecificationVersion: Int? = null
        var vendorListVersion: Int? = null
        var tcfPolicyVersion: Int? = null
        var lastUpdated: Date? = null
        var purposes: Map<String, GVLDetailModel>? = null
        var specialPurposes: Map<String, GVLDetailModel>? = null
        var features: Map<String, GVLDetailModel>? = null
        var specialFeatures: Map<String, GVLDetailModel>? = null
        var stacks: Map<String, Stack>? = null
        var dataCategories: Map<String, DataCategory>? = null
        var vendors: Map<String, Vendor>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gvlSpecificationVersion = intAdapter.fromJson(reader)
                    if (gvlSpecificationVersion == null) {
                        throw Util.unexpectedNull("gvlSpecificationVersion", "gvlSpecificationVersion", reader)
                    }
                }
                1 -> {
                    vendorListVersion = intAdapter.fromJson(reader)
                    if (vendorListVersion == null) {
                        throw Util.unexpectedNull("vendorListVersion", "vendorListVersion", reader)
                    }
                }
                2 -> {
                    tcfPolicyVersion = intAdapter.fromJson(reader)
                    if (tcfPolicyVersion == null) {
                        throw Util.unexpectedNull("tcfPolicyVersion", "tcfPolicyVersion", reader)
                    }
                }
                3 -> {
                    lastUpdated = dateAdapter.fromJson(reader)
                    if (lastUpdated == null) {
                        throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                    }
                }
                4 -> {
                    purposes = mapOfStringGVLDetailModelAdapter.fromJson(reader)
                    // A JSON null for a required map fails here with a JsonDataException, distinct
                    // from the missing-property error raised after the loop when the key never
                    // appears.
                    if (purposes == null) {
                        throw Util.unexpectedNull("purposes", "purposes", reader)
                    }
                }
                // Optional maps accept both an explicit null and absence, and in either case the
                // property ends up null.
                5 ->
                    specialPurposes = nullableMapOfStringGVLDetailModelAdapter.fromJson(reader)
                6 ->
                    features = nullableMapOfStringGVLDetailModelAdapter.fromJson(reader)
                7 ->
                    specialFeatures = nullableMapOfStringGVLDetailModelAdapter.fromJson(reader)
                8 -> {
                    stacks = mapOfStringStackAdapter.fromJson(reader)
                    if (stacks == null) {
                        throw Util.unexpectedNull("stacks", "stacks", reader)
                    }
                }
                9 ->
                    dataCategories = nullableMapOfStringDataCategoryAdapter.fromJson(reader)
                10 -> {
                    vendors = mapOfStringVendorAdapter.fromJson(reader)
                    if (vendors == null) {
                        throw Util.unexpectedNull("vendors", "vendors", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing key is reported once the whole
        // object has been consumed; they follow declaration order, so the property named is the
        // earliest missing one in that order.
        if (gvlSpecificationVersion == null) {
            throw Util.missingProperty("gvlSpecificationVersion", "gvlSpecificationVersion", reader)
        }
        if (vendorListVersion == null) {
            throw Util.missingProperty("vendorListVersion", "vendorListVersion", reader)
        }
        if (tcfPolicyVersion == null) {
            throw Util.missingProperty("tcfPolicyVersion", "tcfPolicyVersion", reader)
        }
        if (lastUpdated == null) {
            throw Util.missingProperty("lastUpdated", "lastUpdated", reader)
        }
        if (purposes == null) {
            throw Util.missingProperty("purposes", "purposes", reader)
        }
        if (stacks == null) {
            throw Util.missingProperty("stacks", "stacks", reader)
        }
        if (vendors == null) {
            throw Util.missingProperty("vendors", "vendors", reader)
        }
        // Every parameter is supplied, including nulls for the optional maps, so no defaults
        // constructor or reflection is involved.
        return GVLModel(
            gvlSpecificationVersion = gvlSpecificationVersion,
            vendorListVersion = vendorListVersion,
            tcfPolicyVersion = tcfPolicyVersion,
            lastUpdated = lastUpdated,
            purposes = purposes,
            specialPurposes = specialPurposes,
            features = features,
            specialFeatures = specialFeatures,
            stacks = stacks,
            dataCategories = dataCategories,
            vendors = vendors
        )
    }
    
    /**
     * Writes all eleven names in declaration order; a null optional map is written as null, or
     * dropped with its name when the writer has serializeNulls off. A null GVLModel throws unless
     * the adapter is wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GVLModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gvlSpecificationVersion")
        intAdapter.toJson(writer, value.gvlSpecificationVersion)
        writer.name("vendorListVersion")
        intAdapter.toJson(writer, value.vendorListVersion)
        writer.name("tcfPolicyVersion")
        intAdapter.toJson(writer, value.tcfPolicyVersion)
        writer.name("lastUpdated")
        dateAdapter.toJson(writer, value.lastUpdated)
        writer.name("purposes")
        mapOfStringGVLDetailModelAdapter.toJson(writer, value.purposes)
        writer.name("specialPurposes")
        nullableMapOfStringGVLDetailModelAdapter.toJson(writer, value.specialPurposes)
        writer.name("features")
        nullableMapOfStringGVLDetailModelAdapter.toJson(writer, value.features)
        writer.name("specialFeatures")
        nullableMapOfStringGVLDetailModelAdapter.toJson(writer, value.specialFeatures)
        writer.name("stacks")
        mapOfStringStackAdapter.toJson(writer, value.stacks)
        writer.name("dataCategories")
        nullableMapOfStringDataCategoryAdapter.toJson(writer, value.dataCategories)
        writer.name("vendors")
        mapOfStringVendorAdapter.toJson(writer, value.vendors)
        writer.endObject()
    }
}
