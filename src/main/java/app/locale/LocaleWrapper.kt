/*
 * Wraps a Locale so that its text, equality and hash all come from the language tag. Two locales
 * with the same tag therefore match as keys in sets and maps.
 */
package app.locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    override fun toString(): String {
        return locale.toLanguageTag()
    }

    override fun equals(other: Any?): Boolean {
        return (other is LocaleWrapper) && locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }
}
