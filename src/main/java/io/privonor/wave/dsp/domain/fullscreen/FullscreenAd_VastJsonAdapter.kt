/*
 * Reads and writes a FullscreenAd.Vast as one JSON object using Moshi. It handles the same
 * properties as the MRAID adapter plus a required vastContent. Delegate adapters are obtained once
 * in the constructor and shared by fromJson and toJson. fromJson collects values by name into
 * locals, consumes the closing brace, then checks required properties while building the Vast.
 * toJson writes all twenty properties back in table order.
 */
package io.privonor.wave.dsp.domain.fullscreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.domain.AdResponseExtraValue
import io.privonor.wave.dsp.domain.Auction
import io.privonor.wave.dsp.domain.Campaign
import io.privonor.wave.dsp.domain.Experiment
import io.privonor.wave.dsp.domain.TestUser
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent

/**
 * Maps a JSON object to and from FullscreenAd.Vast. It has the same fields as the MRAID adapter
 * plus a required "vastContent".
 */
class FullscreenAd_VastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FullscreenAd.Vast>() {
  /**
   * selectName returns a name's position in this list, and fromJson's branches use those
   * positions. Here index 11 is "privonorViewUrl", 12 is "privonorClickUrl" and 13 is
   * "responseExtras", which differs from the MRAID table. Code copied between the two adapters
   * must be renumbered accordingly. "vastContent" is last, at index 19.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "placementId",
      "bidderName", "auction", "experiment", "experimentsPartition",
      "experiments", "campaign", "testUser", "isPrivonor", "privonorViewUrl",
      "privonorClickUrl", "responseExtras", "impressionTrackers",
      "payloadIdentifier", "isOmEnabled", "uiOptions", "installPrompt",
      "vastContent")

  /**
   * Shared by the four required string properties "id", "placementId", "bidderName" and
   * "payloadIdentifier"; the name "id" is passed only once.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val adTypeAdapter: JsonAdapter<AdType> =
      moshi.adapter(AdType::class.java, emptySet(), "type")

  private val auctionAdapter: JsonAdapter<Auction> =
      moshi.adapter(Auction::class.java, emptySet(), "auction")

  private val experimentAdapter: JsonAdapter<Experiment> =
      moshi.adapter(Experiment::class.java, emptySet(), "experiment")

  /**
   * Boxed Integer class, matching the nullable Int of the optional "experimentsPartition".
   */
  private val partitionAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "experimentsPartition")

  /**
   * The parameterized type keeps the element type Experiment for Moshi, which a bare List class
   * would lose.
   */
  private val experimentsAdapter: JsonAdapter<List<Experiment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Experiment::class.java), emptySet(),
      "experiments")

  private val campaignAdapter: JsonAdapter<Campaign> =
      moshi.adapter(Campaign::class.java, emptySet(), "campaign")

  private val testUserAdapter: JsonAdapter<TestUser> =
      moshi.adapter(TestUser::class.java, emptySet(), "testUser")

  /**
   * Shared by both "isPrivonor" and "isOmEnabled".
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPrivonor")

  /**
   * Serves both optional URL properties; their branches keep whatever it returns, null included.
   */
  private val urlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "privonorViewUrl")

  private val responseExtrasAdapter: JsonAdapter<Map<String, AdResponseExtraValue>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      AdResponseExtraValue::class.java), emptySet(), "responseExtras")

  /**
   * Required list: JSON null throws in branch 14, while an empty array yields an empty list and
   * passes.
   */
  private val trackersAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "impressionTrackers")

  private val uiOptionsAdapter: JsonAdapter<UIOptions?> =
      moshi.adapter(UIOptions::class.java, emptySet(), "uiOptions")

  private val installPromptAdapter: JsonAdapter<FullscreenAd.InstallPrompt?> =
      moshi.adapter(FullscreenAd.InstallPrompt::class.java, emptySet(), "installPrompt")

  /**
   * Non-null adapter for the one property the MRAID form lacks; a null or absent "vastContent"
   * always fails.
   */
  private val vastContentAdapter: JsonAdapter<VastContent> =
      moshi.adapter(VastContent::class.java, emptySet(), "vastContent")

  override fun fromJson(reader: JsonReader): FullscreenAd.Vast {
    // Fails before any property is read if the next token is not an object.
    reader.beginObject()
    // Every local starts as null, which after the loop marks a required property as never seen. A
    // repeated key overwrites its earlier value.
    var id: String? = null
    var type: AdType? = null
    var placementId: String? = null
    var bidderName: String? = null
    var auction: Auction? = null
    var experiment: Experiment? = null
    var experimentsPartition: Int? = null
    var experiments: List<Experiment>? = null
    var campaign: Campaign? = null
    var testUser: TestUser? = null
    // Holds "isPrivonor"; passed as the isPrivonor constructor argument.
    var isOwnAd: Boolean? = null
    var viewUrl: String? = null
    var clickUrl: String? = null
    var responseExtras: Map<String, AdResponseExtraValue>? = null
    var impressionTrackers: List<String>? = null
    var payloadIdentifier: String? = null
    var isOmEnabled: Boolean? = null
    var uiOptions: UIOptions? = null
    var installPrompt: FullscreenAd.InstallPrompt? = null
    var vastContent: VastContent? = null
    // Names are accepted in any order; unknown ones are skipped, name and value, by the -1 branch.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id =  stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type =  adTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          placementId =  stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("placementId", "placementId", reader)
        }
        3 -> {
          bidderName =  stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bidderName", "bidderName", reader)
        }
        4 -> {
          auction =  auctionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("auction", "auction", reader)
        }
        5 -> {
          experiment =  experimentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("experiment", "experiment", reader)
        }
        // Optional: any returned value, including null, is kept with no later check.
        6 -> experimentsPartition =  partitionAdapter.fromJson(reader)
        7 -> experiments =  experimentsAdapter.fromJson(reader)
        8 -> {
          campaign =  campaignAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("campaign", "campaign", reader)
        }
        9 -> {
          testUser =  testUserAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("testUser", "testUser", reader)
        }
        10 -> {
          isOwnAd =  booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPrivonor", "isPrivonor", reader)
        }
        // Branches 11 and 12 follow this file's table order, with the two URLs ahead of
        // "responseExtras" at 13.
        11 -> viewUrl =  urlAdapter.fromJson(reader)
        12 -> clickUrl =  urlAdapter.fromJson(reader)
        13 -> responseExtras =  responseExtrasAdapter.fromJson(reader)
        14 -> {
          impressionTrackers =  trackersAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("impressionTrackers", "impressionTrackers", reader)
        }
        15 -> {
          payloadIdentifier =  stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("payloadIdentifier", "payloadIdentifier", reader)
        }
        16 -> {
          isOmEnabled =  booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isOmEnabled", "isOmEnabled", reader)
        }
        17 -> uiOptions =  uiOptionsAdapter.fromJson(reader)
        18 -> installPrompt =  installPromptAdapter.fromJson(reader)
        // An explicit null here throws at once through unexpectedNull, naming "vastContent" and
        // the reader's location.
        19 -> {
          vastContent =  vastContentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vastContent", "vastContent", reader)
        }
        else -> {
        }
      }
    }
    // The closing brace is consumed first, so absence is detected only after the whole object is
    // read.
    reader.endObject()
    // Required arguments are checked in this order, so the first absent one listed is reported.
    // For example, an input lacking both "auction" and "vastContent" fails on auction.
    return FullscreenAd.Vast(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        placementId = placementId ?: throw Util.missingProperty("placementId", "placementId", reader),
        bidderName = bidderName ?: throw Util.missingProperty("bidderName", "bidderName", reader),
        auction = auction ?: throw Util.missingProperty("auction", "auction", reader),
        experiment = experiment ?: throw Util.missingProperty("experiment", "experiment", reader),
        experimentsPartition = experimentsPartition,
        experiments = experiments,
        campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
        testUser = testUser ?: throw Util.missingProperty("testUser", "testUser", reader),
        isPrivonor = isOwnAd ?: throw Util.missingProperty("isPrivonor", "isPrivonor", reader),
        privonorViewUrl = viewUrl,
        privonorClickUrl = clickUrl,
        responseExtras = responseExtras,
        impressionTrackers = impressionTrackers ?: throw Util.missingProperty("impressionTrackers",
            "impressionTrackers", reader),
        payloadIdentifier = payloadIdentifier ?: throw Util.missingProperty("payloadIdentifier",
            "payloadIdentifier", reader),
        isOmEnabled = isOmEnabled ?: throw Util.missingProperty("isOmEnabled", "isOmEnabled", reader),
        uiOptions = uiOptions,
        installPrompt = installPrompt,
        vastContent = vastContent ?: throw Util.missingProperty("vastContent", "vastContent", reader)
    )
  }

  /**
   * A null value throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: FullscreenAd.Vast?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, optional ones included, in the same order as the options
    // table. How a null optional value appears depends on its delegate and the writer.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    adTypeAdapter.toJson(writer, value.type)
    writer.name("placementId")
    stringAdapter.toJson(writer, value.placementId)
    writer.name("bidderName")
    stringAdapter.toJson(writer, value.bidderName)
    writer.name("auction")
    auctionAdapter.toJson(writer, value.auction)
    writer.name("experiment")
    experimentAdapter.toJson(writer, value.experiment)
    writer.name("experimentsPartition")
    partitionAdapter.toJson(writer, value.experimentsPartition)
    writer.name("experiments")
    experimentsAdapter.toJson(writer, value.experiments)
    writer.name("campaign")
    campaignAdapter.toJson(writer, value.campaign)
    writer.name("testUser")
    testUserAdapter.toJson(writer, value.testUser)
    writer.name("isPrivonor")
    booleanAdapter.toJson(writer, value.isPrivonor)
    writer.name("privonorViewUrl")
    urlAdapter.toJson(writer, value.privonorViewUrl)
    writer.name("privonorClickUrl")
    urlAdapter.toJson(writer, value.privonorClickUrl)
    writer.name("responseExtras")
    responseExtrasAdapter.toJson(writer, value.responseExtras)
    writer.name("impressionTrackers")
    trackersAdapter.toJson(writer, value.impressionTrackers)
    writer.name("payloadIdentifier")
    stringAdapter.toJson(writer, value.payloadIdentifier)
    writer.name("isOmEnabled")
    booleanAdapter.toJson(writer, value.isOmEnabled)
    writer.name("uiOptions")
    uiOptionsAdapter.toJson(writer, value.uiOptions)
    writer.name("installPrompt")
    installPromptAdapter.toJson(writer, value.installPrompt)
    // Written last, matching its final position in the options table.
    writer.name("vastContent")
    vastContentAdapter.toJson(writer, value.vastContent)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact result length: 21 characters for the prefix, 17 for
   * "FullscreenAd.Vast" and 1 for the closing parenthesis.
   */
  override fun toString(): String {
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("FullscreenAd.Vast").append(')')
    }
  }
}
