package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A row of five action buttons as app.ui.compose.BlessingTask (variant 1) calls it, with its composer: each
 * calls its action, all of them only while [enabled]. The first commit's body is nowhere in the tree and the
 * actions' marks are not known: each shows a plain icon.
 */
fun ActionButtons(
    enabled: Boolean, first: () -> Any?, second: () -> Any?, third: () -> Any?, fourth: () -> Any?,
    fifth: () -> Any?, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            listOf(
                Icons.Filled.Favorite to first, Icons.Filled.Create to second, Icons.Filled.Share to third,
                Icons.Filled.PlayArrow to fourth, Icons.Filled.MoreVert to fifth,
            ).forEach { (icon, action) ->
                IconButton(onClick = { action() }, enabled = enabled) { Icon(icon, contentDescription = null) }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
