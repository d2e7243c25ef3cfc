package app.bible.query

import android.text.TextUtils

/** Text input checks. */
object Modifier2 {
    /** Whether [text] holds digits only. */
    @JvmStatic
    fun isNumericInput(text: CharSequence): Boolean = TextUtils.isDigitsOnly(text)
}
