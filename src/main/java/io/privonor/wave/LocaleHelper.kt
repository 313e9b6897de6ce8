package io.privonor.wave

import android.content.Context
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import java.util.Locale

@Suppress("Deprecation")
internal object LocaleHelper {

    /**
     * Retrieves the current locale list from a given context.
     *
     * This method provides access to the locale configuration of the device, which includes all
     * supported locales in order of preference. The locale list can be used to determine the
     * user's preferred language settings and adjust the application's resources accordingly.
     *
     * @param context The context used to access the device's configuration.
     * @return A `LocaleListCompat` object containing the list of supported locales.
     */
    private fun getLocaleList(context: Context): LocaleListCompat {
        return ConfigurationCompat.getLocales(context.resources.configuration)
    }

    /**
     * Retrieves a list of language tags for all supported locales from a given context.
     *
     * This method provides access to the locale configuration of the device and returns a list of
     * language tags for all supported locales in the current locale list. The language tags represent
     * the languages that the user has configured on their device.
     *
     * @param context The context used to access the device's configuration.
     * @return A list of language tags representing the user's preferred languages.
     */
    fun getLanguageTags(context: Context): List<String> {
        val localeList = getLocaleList(context)
        return (0 until localeList.size())
            .mapNotNull { localeList.get(it) }
            .map { it.toLanguageTag() }
    }

    /**
     * Converts a string, representing a language tag, into a `Locale` object.
     *
     * This function parses the string as an IETF BCP 47 language tag and returns the corresponding
     * `Locale` instance, such as for "en-US" or "fr-FR".
     *
     * @param language The string to be converted into a `Locale`. It should represent a valid language tag.
     * @return A `Locale` instance corresponding to this language tag.
     */
    fun toLocale(language: String): Locale {
        return Locale.forLanguageTag(language)
    }
}
