/*
 * Turns a JSONArray into a typed List. DataModel elements go to the supplied builder, numbers are
 * widened to Float when Float is asked for, and any other element is cast directly. A mismatch
 * throws JSONException.
 */
package com.linkedin.audiencenetwork.core.data

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ListDataBuilder {
    inline fun <reified T : Any> get(
        jsonArray: JSONArray?,
        dataModelBuilder: DataModelBuilder? = null,
    ): List<T> {
        // A null array gives an empty list, not an error.
        if (jsonArray == null) {
            return emptyList()
        }

        val list = mutableListOf<T>()

        for (i in 0 until jsonArray.length()) {
            val jsonValue = jsonArray.get(i)
            // Reified T makes this runtime check possible. Such elements must be JSON objects, or
            // the cast below throws ClassCastException.
            if (DataModel::class.java.isAssignableFrom(T::class.java)) {
                if (dataModelBuilder == null) {
                    throw JSONException(
                        "${T::class.java.simpleName} is of type 'DataModel' but no 'DataModelBuilder' is provided",
                    )
                }
                list.add(dataModelBuilder.build(jsonValue as JSONObject) as T)
            } else if (jsonValue is Double && T::class == Float::class) {
                // JSON numbers arrive as Double or Int; convert them when Float is requested
                list.add(jsonValue.toFloat() as T)
            } else if (jsonValue is Int && T::class == Float::class) {
                list.add(jsonValue.toFloat() as T)
            } else {
                // Safe cast, so a String element requested as Int gives null, which becomes a
                // JSONException.
                list.add(
                    jsonValue as? T ?: throw JSONException(
                        "Unsupported type: ${T::class.java.simpleName} for jsonValue: $jsonValue",
                    ),
                )
            }
        }
        return list
    }
}
