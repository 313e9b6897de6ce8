package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Numbers run 1 to 17 with no gaps; a new attribute needs a new number here and a matching branch
 * in lookup.
 */
enum class CreativeAttribute(override val value: Int) : WireEnum {
    /**
     *  Audio Ad (Auto Play)
     */
    AUDIO_AUTO_PLAY(value = 1),
    /**
     *  Audio Ad (User Initiated)
     */
    AUDIO_USER_INITIATED(value = 2),
    /**
     *  Expandable (Automatic)
     */
    EXPANDABLE_AUTOMATIC(value = 3),
    /**
     *  Expandable (User Initiated - Click)
     */
    EXPANDABLE_CLICK_INITIATED(value = 4),
    /**
     *  Expandable (User Initiated - Rollover)
     */
    EXPANDABLE_ROLLOVER_INITIATED(value = 5),
    /**
     *  In-Banner Video Ad (Auto Play)
     */
    VIDEO_IN_BANNER_AUTO_PLAY(value = 6),
    /**
     *  In-Banner Video Ad (User Initiated)
     */
    VIDEO_IN_BANNER_USER_INITIATED(value = 7),
    /**
     *  Pop (Ups, Unders or General Pop)
     */
    POP(value = 8),
    /**
     *  Provocative or Suggestive Imagery
     */
    PROVOCATIVE_OR_SUGGESTIVE(value = 9),
    /**
     *  Shaky, Flashing, Flickering, Extreme Animation, Smileys
     */
    ANNOYING(value = 10),
    /**
     *  Surveys
     */
    SURVEYS(value = 11),
    /**
     *  Text Only
     */
    TEXT_ONLY(value = 12),
    /**
     *  User Interactive (e.g., Embedded Games)
     */
    USER_INTERACTIVE(value = 13),
    /**
     *  Windows Dialog or Alert Style
     */
    WINDOWS_DIALOG_OR_ALERT_STYLE(value = 14),
    /**
     *  Has audio on/off button
     */
    HAS_AUDIO_ON_OFF_BUTTON(value = 15),
    /**
     *  Ad can be skipped (e.g., skip button on preroll video)
     */
    AD_CAN_BE_SKIPPED(value = 16),
    /**
     *  Adobe Flash
     */
    FLASH(value = 17),
    /**
     * The trailing semicolon separates the constants from the companion object and must stay when
     * constants are added.
     */
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreativeAttribute> =
            object : EnumAdapter<CreativeAttribute>(CreativeAttribute::class, Syntax.PROTO_2, null) {
                override fun fromValue(`value`: Int): CreativeAttribute? = lookup(value)
            }

        /**
         * Every branch must stay in step with the constructor values; a number present here but
         * wrong, for example 9 mapping to ANNOYING, would silently mislabel decoded attributes.
         */
        fun lookup(`value`: Int): CreativeAttribute? = when (value) {
            1 -> AUDIO_AUTO_PLAY
            2 -> AUDIO_USER_INITIATED
            3 -> EXPANDABLE_AUTOMATIC
            4 -> EXPANDABLE_CLICK_INITIATED
            5 -> EXPANDABLE_ROLLOVER_INITIATED
            6 -> VIDEO_IN_BANNER_AUTO_PLAY
            7 -> VIDEO_IN_BANNER_USER_INITIATED
            8 -> POP
            9 -> PROVOCATIVE_OR_SUGGESTIVE
            10 -> ANNOYING
            11 -> SURVEYS
            12 -> TEXT_ONLY
            13 -> USER_INTERACTIVE
            14 -> WINDOWS_DIALOG_OR_ALERT_STYLE
            15 -> HAS_AUDIO_ON_OFF_BUTTON
            16 -> AD_CAN_BE_SKIPPED
            17 -> FLASH
            else -> null
        }

        /**
         * Exposed as a static method so Java callers can use CreativeAttribute.fromValue without
         * going through Companion.
         */
        @JvmStatic
        fun fromValue(`value`: Int): CreativeAttribute? = lookup(value)
    }
}
