/*
 * Picks the UI language and applies it to resources and contexts. detectLanguage prefers the
 * stored language tag and otherwise uses the system locales. wrapContextWithLocale stores the
 * result in currentLanguage, which getLanguageCode then maps to a code string.
 */
package app.launch

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.os.LocaleListCompat
import java.util.Locale

object LocaleManager {
    /**
     * Stays English until wrapContextWithLocale runs detection.
     */
    var currentLanguage: Language = Language.English

    fun detectLanguage(): Language {
        val appLanguage_AppPreferences: String? = AppPreferences.appLanguageTag
        // appLanguage_AppPreferences 값이 비어 있을 경우 시스템 언어를 기준으로 설정함.
        if (appLanguage_AppPreferences.isNullOrBlank()) {
            val locales = Resources.getSystem().getConfiguration().getLocales()
            val localeListCompat = LocaleListCompat.wrap(locales)
            val list = Language.supported
            val codes = list.map { (it as Language).code }.toTypedArray()

            // 시스템 언어 목록에서 지원 언어와 처음 일치하는 로케일을 고름. 없으면 영어.
            val localeLocal: Locale = localeListCompat.getFirstMatch(codes)
                ?: Locale.ENGLISH

            // 언어 태그가 pt로 시작하면 포르투갈어로 지정함.
            val isPortugueseSystemLanguage =
                localeLocal.toLanguageTag().startsWith("pt", true)
            // Only a Portuguese match returns early. Any other system match, even a supported one,
            // falls through to English.
            if (isPortugueseSystemLanguage) {
                return Language.Portugal
            }
        } else {
            // appLanguage_AppPreferences 값이 있을 경우 지원 언어 중 코드가 일치하는 언어를 사용함.
            val supportedLanguages = Language.supported
            for (pair in supportedLanguages) {
                val languageCode = (pair as Language).code
                // The match is exact and case-sensitive with no prefix matching, and an unmatched
                // stored tag falls through to English.
                val isMatchingLanguageCode = languageCode == appLanguage_AppPreferences
                if (isMatchingLanguageCode) {
                    return pair as Language
                }
            }
        }

        // 기본 언어값으로 설정함.
        return Language.English
    }

    @JvmStatic
    fun getLanguageCode(): String {
        // Ordinal 0 gives "1" and ordinal 1 gives "2". Any later enum entry throws, so a new
        // Language needs a branch here.
        when (currentLanguage.ordinal) {
            0 -> {
                return "1"
            }

            1 -> {
                return "2"
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    @JvmStatic
    fun setAppLocale(application: Application, language: Language) {
        val resources = application.getResources()
        val configuration = resources.getConfiguration()
        // Replaces the locale list with a single locale built from the language code. It mutates
        // the application's resources in place.
        configuration.setLocales(LocaleList(Locale(language.code)))
        val displayMetrics = resources.getDisplayMetrics()
        resources.updateConfiguration(configuration, displayMetrics)
    }

    @JvmStatic
    fun wrapContextWithLocale(context: Context): Context {
        return try {
            // Wrapping also refreshes currentLanguage, so getLanguageCode reflects the most recent
            // wrap.
            currentLanguage = detectLanguage()
            var context2: Context = context
            val context_resources = context.getResources()
            val context_resources_configuration = context_resources.getConfiguration()
            // On API 25 and above, a new configuration context is returned. Below that, only the
            // configuration object from the resources is changed and the original context is
            // returned.
            if (Build.VERSION.SDK_INT >= 25) {
                context_resources_configuration.setLocales(LocaleList(Locale(currentLanguage.code)))
                context2 = context.createConfigurationContext(context_resources_configuration)
                context2
            } else {
                context_resources_configuration.setLocales(LocaleList(Locale(currentLanguage.code)))
                context2
            }
        } catch (e: Throwable) {
            // Any failure returns the context unwrapped. currentLanguage may already have been
            // updated by that point.
            context
        }
    }
}
