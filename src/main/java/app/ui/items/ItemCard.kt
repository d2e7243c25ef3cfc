package app.ui.items

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.model.ItemModel
import app.ui.style.ItemStyle

/**
 * A selectable card as app.ui.compose.BlessingTask (variant 2) calls it, with its composer: [content] inside,
 * edged in the theme's primary colour while [selected], and a tap hands [model] to [onSelect]. The first
 * commit's body is nowhere in the tree: that is what its one call settles ([style] is not read).
 */
fun ItemCard(
    modifier: Modifier, model: ItemModel, style: ItemStyle, selected: Boolean, onSelect: (Any?) -> Any?,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        val edge = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
        Box(modifier.border(2.dp, edge, RoundedCornerShape(8.dp)).clickable { onSelect(model) }) {
            content.invoke(currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
