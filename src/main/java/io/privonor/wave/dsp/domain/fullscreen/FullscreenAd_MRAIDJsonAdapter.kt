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

/**
 * Maps a JSON object to and from FullscreenAd.MRAID. The JSON name "isPrivonor" maps to the property
 * isOwnAd, and "privonorViewUrl" and "privonorClickUrl" map to viewUrl and clickUrl.
 */
class FullscreenAd_MRAIDJsonAdapter(
  joshi: Moshi
) : JsonAdapter<FullscreenAd.MRAID>() {
  /**
   * The position of each name here is the number matched in fromJson, so "id" is 0 and
   * "installPrompt" is 18. Inserting or reordering a name shifts every later branch. Here
   * "responseExtras" sits at 11, unlike the Vast adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("id", "type", "placementId",
      "bidderName", "auction", "experiment", "experimentsPartition",
      "experiments", "campaign", "testUser", "isPrivonor", "responseExtras",
      "privonorViewUrl", "privonorClickUrl", "impressionTrackers", "payloadIdentifier",
      "isOmEnabled", "uiOptions", "installPrompt")

  /**
   * One String adapter serves id, placementId, bidderName and payloadIdentifier. The "id" argument
   * only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
      joshi.a(String::class.java, emptySet(), "id")

  private val adTypeAdapter: JsonAdapter<AdType> =
      joshi.a(AdType::class.java, emptySet(), "type")

  private val auctionAdapter: JsonAdapter<Auction> =
      joshi.a(Auction::class.java, emptySet(), "auction")

  private val experimentAdapter: JsonAdapter<Experiment> =
      joshi.a(Experiment::class.java, emptySet(), "experiment")

  private val partitionAdapter: JsonAdapter<Int> =
      joshi.a(Int::class.javaObjectType, emptySet(), "experimentsPartition")

  private val experimentsAdapter: JsonAdapter<List<Experiment>?> =
      joshi.a(Types.a(List::class.java, Experiment::class.java), emptySet(),
      "experiments")

  private val campaignAdapter: JsonAdapter<Campaign> =
      joshi.a(Campaign::class.java, emptySet(), "campaign")

  private val testUserAdapter: JsonAdapter<TestUser> =
      joshi.a(TestUser::class.java, emptySet(), "testUser")

  /**
   * Shared by both "isPrivonor" and "isOmEnabled".
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      joshi.a(Boolean::class.javaPrimitiveType!!, emptySet(), "isPrivonor")

  private val responseExtrasAdapter: JsonAdapter<Map<String, AdResponseExtraValue>?> =
      joshi.a(Types.a(Map::class.java, String::class.java,
      AdResponseExtraValue::class.java), emptySet(), "responseExtras")

  /**
   * Shared by both view and click URLs, and both may be null.
   */
  private val urlAdapter: JsonAdapter<String?> =
      joshi.a(String::class.java, emptySet(), "privonorViewUrl")

  private val trackersAdapter: JsonAdapter<List<String>> =
      joshi.a(Types.a(List::class.java, String::class.java), emptySet(),
      "impressionTrackers")

  private val uiOptionsAdapter: JsonAdapter<UIOptions?> =
      joshi.a(UIOptions::class.java, emptySet(), "uiOptions")

  private val installPromptAdapter: JsonAdapter<FullscreenAd.InstallPrompt?> =
      joshi.a(FullscreenAd.InstallPrompt::class.java, emptySet(), "installPrompt")

  /**
   * Required fields fail in two places. An explicit JSON null is rejected inside the loop, when it
   * is read. A name that never appears is rejected only after the loop, when the object is built.
   * If a name repeats, the later value replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): FullscreenAd.MRAID {
    reader.b()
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
    var isOwnAd: Boolean? = null
    var responseExtras: Map<String, AdResponseExtraValue>? = null
    var viewUrl: String? = null
    var clickUrl: String? = null
    var impressionTrackers: List<String>? = null
    var payloadIdentifier: String? = null
    var isOmEnabled: Boolean? = null
    var uiOptions: UIOptions? = null
    var installPrompt: FullscreenAd.InstallPrompt? = null
    while (reader.g()) {
      // The numbers match the positions in options. A -1 means the name is not in that list, so
      // both the name and its value are passed over and reading continues.
      when (reader.a(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.t()
          reader.u()
        }
        0 -> {
          id =  stringAdapter.fromJson(reader) ?:
              throw Util.b("id", "id", reader)
        }
        1 -> {
          type =  adTypeAdapter.fromJson(reader) ?:
              throw Util.b("type", "type", reader)
        }
        2 -> {
          placementId =  stringAdapter.fromJson(reader) ?:
              throw Util.b("placementId", "placementId", reader)
        }
        3 -> {
          bidderName =  stringAdapter.fromJson(reader) ?:
              throw Util.b("bidderName", "bidderName", reader)
        }
        4 -> {
          auction =  auctionAdapter.fromJson(reader) ?:
              throw Util.b("auction", "auction", reader)
        }
        5 -> {
          experiment =  experimentAdapter.fromJson(reader) ?:
              throw Util.b("experiment", "experiment", reader)
        }
        // Optional fields are assigned as read, so a JSON null is kept as null, not rejected.
        6 -> experimentsPartition =  partitionAdapter.fromJson(reader)
        7 -> experiments =  experimentsAdapter.fromJson(reader)
        8 -> {
          campaign =  campaignAdapter.fromJson(reader) ?:
              throw Util.b("campaign", "campaign", reader)
        }
        9 -> {
          testUser =  testUserAdapter.fromJson(reader) ?:
              throw Util.b("testUser", "testUser", reader)
        }
        10 -> {
          isOwnAd =  booleanAdapter.fromJson(reader) ?:
              throw Util.b("isPrivonor", "isPrivonor", reader)
        }
        11 -> responseExtras =  responseExtrasAdapter.fromJson(reader)
        12 -> viewUrl =  urlAdapter.fromJson(reader)
        13 -> clickUrl =  urlAdapter.fromJson(reader)
        14 -> {
          impressionTrackers =  trackersAdapter.fromJson(reader) ?:
              throw Util.b("impressionTrackers", "impressionTrackers", reader)
        }
        15 -> {
          payloadIdentifier =  stringAdapter.fromJson(reader) ?:
              throw Util.b("payloadIdentifier", "payloadIdentifier", reader)
        }
        16 -> {
          isOmEnabled =  booleanAdapter.fromJson(reader) ?:
              throw Util.b("isOmEnabled", "isOmEnabled", reader)
        }
        17 -> uiOptions =  uiOptionsAdapter.fromJson(reader)
        18 -> installPrompt =  installPromptAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    // Only experimentsPartition, experiments, responseExtras, the two URLs, uiOptions and
    // installPrompt may be absent. Any other missing name throws here.
    reader.d()
    return FullscreenAd.MRAID(
        id = id ?: throw Util.a("id", "id", reader),
        type = type ?: throw Util.a("type", "type", reader),
        placementId = placementId ?: throw Util.a("placementId", "placementId", reader),
        bidderName = bidderName ?: throw Util.a("bidderName", "bidderName", reader),
        auction = auction ?: throw Util.a("auction", "auction", reader),
        experiment = experiment ?: throw Util.a("experiment", "experiment", reader),
        experimentsPartition = experimentsPartition,
        experiments = experiments,
        campaign = campaign ?: throw Util.a("campaign", "campaign", reader),
        testUser = testUser ?: throw Util.a("testUser", "testUser", reader),
        isOwnAd = isOwnAd ?: throw Util.a("isPrivonor", "isPrivonor", reader),
        responseExtras = responseExtras,
        viewUrl = viewUrl,
        clickUrl = clickUrl,
        impressionTrackers = impressionTrackers ?: throw Util.a("impressionTrackers",
            "impressionTrackers", reader),
        payloadIdentifier = payloadIdentifier ?: throw Util.a("payloadIdentifier",
            "payloadIdentifier", reader),
        isOmEnabled = isOmEnabled ?: throw Util.a("isOmEnabled", "isOmEnabled", reader),
        uiOptions = uiOptions,
        installPrompt = installPrompt
    )
  }

  /**
   * A null value is refused rather than written, so nullable callers need a wrapping adapter.
   */
  override fun toJson(writer: JsonWriter, value: FullscreenAd.MRAID?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under its JSON name, including the optional ones. The names match
    // those read by fromJson, so a written object reads back to the same fields.
    writer.c()
    writer.a("id")
    stringAdapter.toJson(writer, value.id)
    writer.a("type")
    adTypeAdapter.toJson(writer, value.type)
    writer.a("placementId")
    stringAdapter.toJson(writer, value.placementId)
    writer.a("bidderName")
    stringAdapter.toJson(writer, value.bidderName)
    writer.a("auction")
    auctionAdapter.toJson(writer, value.auction)
    writer.a("experiment")
    experimentAdapter.toJson(writer, value.experiment)
    writer.a("experimentsPartition")
    partitionAdapter.toJson(writer, value.experimentsPartition)
    writer.a("experiments")
    experimentsAdapter.toJson(writer, value.experiments)
    writer.a("campaign")
    campaignAdapter.toJson(writer, value.campaign)
    writer.a("testUser")
    testUserAdapter.toJson(writer, value.testUser)
    writer.a("isPrivonor")
    booleanAdapter.toJson(writer, value.isOwnAd)
    writer.a("responseExtras")
    responseExtrasAdapter.toJson(writer, value.responseExtras)
    writer.a("privonorViewUrl")
    urlAdapter.toJson(writer, value.viewUrl)
    writer.a("privonorClickUrl")
    urlAdapter.toJson(writer, value.clickUrl)
    writer.a("impressionTrackers")
    trackersAdapter.toJson(writer, value.impressionTrackers)
    writer.a("payloadIdentifier")
    stringAdapter.toJson(writer, value.payloadIdentifier)
    writer.a("isOmEnabled")
    booleanAdapter.toJson(writer, value.isOmEnabled)
    writer.a("uiOptions")
    uiOptionsAdapter.toJson(writer, value.uiOptions)
    writer.a("installPrompt")
    installPromptAdapter.toJson(writer, value.installPrompt)
    writer.f()
  }

  override fun toString(): String {
    // Capacity is the exact length: "GeneratedJsonAdapter(" is 21 characters, "FullscreenAd.MRAID"
    // is 18, and ")" is 1, which gives 40.
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("FullscreenAd.MRAID").append(')')
    }
  }
}
