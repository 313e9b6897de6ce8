/*
 * Converts SentryEvent objects to and from JSON with Moshi. Each JSON key maps to one property
 * through a per-type adapter that is resolved once, when the adapter is built. fromJson reads the
 * object key by key into locals and records in a bit mask which of five tracked keys appeared
 * (platform, event_id, timestamp, sdk, tags). If all five are present, the primary constructor is
 * called directly. Otherwise Kotlin's default-arguments constructor is called through reflection
 * so the absent ones take their defaults; it is looked up once and cached. toJson writes every key
 * in a fixed order.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.privonor.wave.SentryLevel
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SentryEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SentryEvent>() {
  /**
   * Key order matters because selectName returns the position in this list, so "message" is 0 and
   * "contexts" is 14. The when branches in fromJson depend on these indices, and so do the mask
   * bits. Adding or moving a key means renumbering both.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "message", "level",
      "platform",
      "event_id",
      "timestamp",
      "sdk",
      "logger",
      "release",
      "tags",
      "server_name",
      "environment",
      "breadcrumbs",
      "exception",
      "user",
      "contexts",
    )

  private val sentryMessageAdapter: JsonAdapter<SentryMessage> =
    moshi.adapter(SentryMessage::class.java, emptySet(), "sentryMessage")
  private val levelAdapter: JsonAdapter<SentryLevel> =
    moshi.adapter(SentryLevel::class.java, emptySet(), "level")
  private val platformAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "platform")
  private val timestampAdapter: JsonAdapter<Long> =
    moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")
  private val sdkAdapter: JsonAdapter<SentrySdk> =
    moshi.adapter(SentrySdk::class.java, emptySet(), "sdk")
  private val loggerAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "logger")
  /**
   * This adapter is built from a parameterized Map<String, String> type, so Moshi resolves a map
   * adapter for the tags object.
   */
  private val tagsAdapter: JsonAdapter<Map<String, String>> =
    moshi.adapter(
      Types.newParameterizedType(
        MutableMap::class.java,
        String::class.java,
        String::class.java,
      ),
      emptySet(),
      "tags",
    )
  private val breadcrumbsAdapter: JsonAdapter<SentryBreadcrumbs?> =
    moshi.adapter(SentryBreadcrumbs::class.java, emptySet(), "sentryBreadcrumbs")
  private val exceptionAdapter: JsonAdapter<SentryEx?> =
    moshi.adapter(SentryEx::class.java, emptySet(), "sentryException")
  private val userAdapter: JsonAdapter<SentryUser> =
    moshi.adapter(SentryUser::class.java, emptySet(), "sentryUser")
  private val contextsAdapter: JsonAdapter<SentryContexts> =
    moshi.adapter(SentryContexts::class.java, emptySet(), "sentryContexts")

  @Volatile
  private var constructorRef: Constructor<SentryEvent>? = null

  /**
   * The capacity 33 is the exact length of "GeneratedJsonAdapter(SentryEvent)": a 21-character
   * prefix, the 11-character class name and the closing parenthesis.
   */
  override fun toString(): String =
    buildString(33) {
      append("GeneratedJsonAdapter(").append("SentryEvent").append(')')
    }

  override fun fromJson(reader: JsonReader): SentryEvent? {
    var message: SentryMessage? = null
    var level: SentryLevel? = null
    var platform: String? = null
    var eventId: String? = null
    // Starts at 0L rather than null so that, when timestamp is absent, the reflective call still
    // passes a boxed value into the primitive long slot. The set mask bit then makes the
    // constructor use the default instead.
    var timestamp: Long? = 0L
    var sdk: SentrySdk? = null
    var logger: String? = null
    var release: String? = null
    var tags: Map<String, String>? = null
    var serverName: String? = null
    var environment: String? = null
    var sentryBreadcrumbs: SentryBreadcrumbs? = null
    var sentryException: SentryEx? = null
    var sentryUser: SentryUser? = null
    var sentryContexts: SentryContexts? = null
    // All bits start set, and a bit is cleared when its property is read. Each bit equals 1 shl
    // the parameter position: platform at position 2 clears 0x4, and tags at position 8 clears
    // 0x100.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1 and is skipped. A key that appears twice is read twice, and the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> message = sentryMessageAdapter.fromJson(reader)
        1 -> level = levelAdapter.fromJson(reader)
        2 -> {
          platform =
            platformAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("platform", "platform", reader)
          // A JSON null for platform throws instead of falling back to a default. Only a missing
          // key leaves the bit set; the same holds for event_id, timestamp, sdk and tags.
          mask = mask and 0x4.inv()
        }
        3 -> {
          eventId =
            platformAdapter.fromJson(
              reader,
            ) ?: throw Util.unexpectedNull("eventId", "event_id", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          timestamp =
            timestampAdapter.fromJson(
              reader,
            ) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          sdk = sdkAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sdk", "sdk", reader)
          mask = mask and 0x20.inv()
        }
        6 -> logger = loggerAdapter.fromJson(reader)
        7 -> release = loggerAdapter.fromJson(reader)
        8 -> {
          tags =
            tagsAdapter.fromJson(
              reader,
            ) ?: throw Util.unexpectedNull("tags", "tags", reader)
          mask = mask and 0x100.inv()
        }
        9 -> serverName = loggerAdapter.fromJson(reader)
        10 -> environment = loggerAdapter.fromJson(reader)
        11 -> sentryBreadcrumbs = breadcrumbsAdapter.fromJson(reader)
        12 -> sentryException = exceptionAdapter.fromJson(reader)
        // user and contexts have no mask bit, so both are mandatory. An explicit null throws here,
        // and a missing key throws missingProperty after the object ends, on either constructor
        // path.
        13 ->
          sentryUser =
            userAdapter.fromJson(
              reader,
            ) ?: throw Util.unexpectedNull("sentryUser", "user", reader)
        14 ->
          sentryContexts =
            contextsAdapter.fromJson(
              reader,
            ) ?: throw Util.unexpectedNull("sentryContexts", "contexts", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -317 is -1 with bits 0x4, 0x8, 0x10, 0x20 and 0x100 cleared (4+8+16+32+256 = 316), which
    // means all five tracked keys were read. Each of those locals was then set to a non-null
    // value, so the casts succeed and no reflection is needed.
    if (mask == -317) {
      return SentryEvent(
        sentryMessage = message,
        level = level,
        platform = platform as String,
        eventId = eventId as String,
        timestamp = timestamp as Long,
        sdk = sdk as SentrySdk,
        logger = logger,
        release = release,
        tags = tags as MutableMap<String, String>,
        serverName = serverName,
        environment = environment,
        sentryBreadcrumbs = sentryBreadcrumbs,
        sentryException = sentryException,
        sentryUser =
        sentryUser
          ?: throw Util.missingProperty("sentryUser", "user", reader),
        sentryContexts =
        sentryContexts
          ?: throw Util.missingProperty("sentryContexts", "contexts", reader),
      )
    }
    // Some defaulted properties were absent: use the synthetic default-arguments constructor.
    val localConstructor: Constructor<SentryEvent> =
      this.constructorRef
        ?: SentryEvent::class.java
          .getDeclaredConstructor(
            SentryMessage::class.java,
            SentryLevel::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            SentrySdk::class.java,
            String::class.java,
            String::class.java,
            MutableMap::class.java,
            String::class.java,
            String::class.java,
            SentryBreadcrumbs::class.java,
            SentryEx::class.java,
            SentryUser::class.java,
            SentryContexts::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order, then the mask, then null for the marker
    // parameter. For example, a payload lacking only timestamp gives mask -301 (-317 plus 16), so
    // the timestamp bit stays set and its default applies.
    return localConstructor.newInstance(
      message,
      level,
      platform,
      eventId,
      timestamp,
      sdk,
      logger,
      release,
      tags,
      serverName,
      environment,
      sentryBreadcrumbs,
      sentryException,
      sentryUser ?: throw Util.missingProperty("sentryUser", "user", reader),
      sentryContexts
        ?: throw Util.missingProperty("sentryContexts", "contexts", reader),
      mask,
      null,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: SentryEvent?,
  ) {
    // Nulls are refused outright, so a caller writing a nullable event must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    // Every key is written on each call, in the same order as the options list, including nullable
    // properties whose value is null.
    writer.beginObject()
    writer.name("message")
    sentryMessageAdapter.toJson(writer, value.sentryMessage)
    writer.name("level")
    levelAdapter.toJson(writer, value.level)
    writer.name("platform")
    platformAdapter.toJson(writer, value.platform)
    writer.name("event_id")
    platformAdapter.toJson(writer, value.eventId)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value.timestamp)
    writer.name("sdk")
    sdkAdapter.toJson(writer, value.sdk)
    writer.name("logger")
    loggerAdapter.toJson(writer, value.logger)
    writer.name("release")
    loggerAdapter.toJson(writer, value.release)
    writer.name("tags")
    tagsAdapter.toJson(writer, value.tags)
    writer.name("server_name")
    loggerAdapter.toJson(writer, value.serverName)
    writer.name("environment")
    loggerAdapter.toJson(writer, value.environment)
    writer.name("breadcrumbs")
    breadcrumbsAdapter.toJson(writer, value.sentryBreadcrumbs)
    writer.name("exception")
    exceptionAdapter.toJson(writer, value.sentryException)
    writer.name("user")
    userAdapter.toJson(writer, value.sentryUser)
    writer.name("contexts")
    contextsAdapter.toJson(writer, value.sentryContexts)
    writer.endObject()
  }
}
