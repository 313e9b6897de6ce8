/*
 * Converts PendingRequestInfo to and from JSON with Moshi, passing the request field to a
 * NotifyRequest adapter and adRevenue to a nullable Double adapter. fromJson records in a bit mask
 * whether adRevenue appeared. If it did, the plain constructor is called; if not, a constructor
 * that fills in defaults is found by reflection once and cached. toJson writes both fields every
 * time, including a null adRevenue.
 */
package io.privonor.wave.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest
import io.privonor.wave.repo.BillingRepository.PendingRequestInfo
import java.lang.reflect.Constructor

internal class BillingRepository_PendingRequestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PendingRequestInfo>() {
  /**
   * Names are matched by index: 0 is request, 1 is adRevenue, and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request", "adRevenue")

  private val requestAdapter: JsonAdapter<NotifyRequest> = moshi.adapter(NotifyRequest::class.java,
      emptySet(), "request")

  private val adRevenueAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "adRevenue")

  /**
   * Cached after the first reflective lookup; volatile so other threads see the stored value, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PendingRequestInfo>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BillingRepository.PendingRequestInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PendingRequestInfo? {
    var request: NotifyRequest? = null
    var adRevenue: Double? = null
    // Starts with all bits set; bit 1 (value 2) stays set while adRevenue still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for request fails here at once, while a missing key fails only
          // after the object ends.
          request = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request", "request", reader)
        }
        1 -> {
          adRevenue = adRevenueAdapter.fromJson(reader)
          // adRevenue was present, so its default value is not needed
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are skipped, so extra fields in stored JSON do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      return PendingRequestInfo(
        request = request ?: throw Util.missingProperty("request", "request", reader),
        adRevenue = adRevenue
      )
    } else {
      // The defaults constructor takes the values, the mask and a marker; with bit 1 still set,
      // adRevenue gets its default of null.
      val localConstructor: Constructor<PendingRequestInfo> =
            this.constructorRef ?: PendingRequestInfo::class.java.getDeclaredConstructor(
          NotifyRequest::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          request ?: throw Util.missingProperty("request", "request", reader),
          adRevenue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PendingRequestInfo?) {
    // Null is rejected here; wrapping the adapter with nullSafe is how null values get written.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request")
    requestAdapter.toJson(writer, value_.request)
    writer.name("adRevenue")
    adRevenueAdapter.toJson(writer, value_.adRevenue)
    writer.endObject()
  }
}
