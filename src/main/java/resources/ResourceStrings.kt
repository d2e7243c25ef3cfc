package resources

import androidx.compose.runtime.Composer
import app.ui.UiHelpers

/** stringResource(id) called the compiled way. */
object ResourceStrings {
    @JvmStatic fun getString(composer: Composer, resId: Int): String = UiHelpers.stringResource(composer, resId)
}
