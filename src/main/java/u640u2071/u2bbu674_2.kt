package u640u2071

import androidx.compose.ui.layout.Placeable

/** R8-renamed androidx.compose.ui.layout.Placeable. */
typealias u2bbu674_2 = Placeable
