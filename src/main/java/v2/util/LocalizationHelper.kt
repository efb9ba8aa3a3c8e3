/*
 * Holds the current language as a short code plus display name in shared mutable state, and picks
 * the matching text from a LocalizationTemplate.
 */
package v2.util

object LocalizationHelper {

    val Short_russian = "ru"
    val Short_english = "en"
    val Short_romanian = "ro"
    val Short_ukrainian = "uk"


    val Full_russian = "Русский"
    val Full_english = "English"
    val Full_romanian = "Română"
    val Full_ukrainian = "Українська"

    var currentLanguage = "ru"
    var currentLanguageFullName = "Русский"

    /**
     * English, Romanian and Ukrainian read their own fields; Russian and any other code fall back
     * to default.
     */
    fun getLocalizedText(name: LocalizationTemplate): String {
        return when (currentLanguage) {
            Short_english -> name.en
            Short_romanian -> name.ro
            Short_ukrainian -> name.ukr
            else -> name.default
        }
    }

    /**
     * Only en, ro and uk are kept as given; null or any other code, e.g. "de", resets to ru with
     * Русский, so both fields change together here.
     */
    fun initialize(lang: String?){
        when(lang){
            Short_english -> {
                currentLanguage = lang
                currentLanguageFullName = Full_english
            }
            Short_romanian -> {
                currentLanguage = lang
                currentLanguageFullName = Full_romanian
            }
            Short_ukrainian -> {
                currentLanguage = lang
                currentLanguageFullName = Full_ukrainian
            }
            else -> {
                currentLanguage = Short_russian
                currentLanguageFullName = Full_russian
            }
        }
    }


}
