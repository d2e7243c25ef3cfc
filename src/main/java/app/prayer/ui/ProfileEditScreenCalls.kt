package app.prayer.ui

import androidx.compose.runtime.Composer
import app.launcher.invokeComposable

/** ProfileEditScreens.kt's composables as compiled code calls them (with the caller's Composer), under the name it uses. */
typealias ProfileEditScreensKt = ProfileEditScreenCalls

object ProfileEditScreenCalls {
    /** The name field ([NameSection]): the saved name, the name typed, the hint, and what a change does. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NameSection(name: String?, placeholder: String?, hint: String?, onNameChange: Function1<Any?, Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({ NameSection(name.orEmpty(), placeholder.orEmpty(), hint.orEmpty(), onNameChange as (String) -> Unit) }, composer!!, changed)
}
