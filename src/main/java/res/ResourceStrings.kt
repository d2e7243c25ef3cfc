package res

import androidx.compose.runtime.Composer
import app.resources.StringResources

/** String lookups by resource id: from the app's resources, or inside composition through the composer. */
object ResourceStrings {
    @JvmStatic
    fun getString(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
