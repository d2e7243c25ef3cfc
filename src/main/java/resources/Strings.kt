package resources

import androidx.compose.runtime.Composer

/** stringResource(id) called the compiled way ([ResourceStrings.getString]). */
object Strings {
    @JvmStatic fun string(composer: Composer, resId: Int): String = ResourceStrings.getString(composer, resId)
}
