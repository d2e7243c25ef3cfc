package listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics2.PageRoute
import app.launcher.invokeComposable
import events.EventPayload
import handlers.Handler

/** A comment's reply row, as the compiled list calls it (with its composer). */
object ItemComposables {
    /**
     * The row [payload] (its id), tappable ([onClick]); a heart, filled while [liked], that calls
     * [onLike] with the page and the row; and a pen that calls [onReply] (the reply).
     */
    @JvmStatic
    fun renderItem(
        modifier: Modifier, page: PageRoute, payload: EventPayload, liked: Boolean, handler: Handler?,
        onClick: () -> Any?, onLike: (Any?, Any?) -> Any?, onReply: () -> Any?, composer: Composer, changed: Int,
    ) = invokeComposable({
        Row(modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
            Text(payload.id, Modifier.weight(1f))
            Icon(
                if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, null,
                Modifier.padding(horizontal = 8.dp).clickable { onLike(page, payload) },
            )
            Icon(Icons.Filled.Edit, null, Modifier.padding(end = 16.dp).clickable { onReply() })
        }
    }, composer, changed)
}
