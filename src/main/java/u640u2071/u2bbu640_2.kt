package u640u2071

import androidx.compose.ui.layout.Placeable

/** R8-renamed androidx.compose.ui.layout.Placeable.PlacementScope. */
typealias u2bbu640_2 = Placeable.PlacementScope
