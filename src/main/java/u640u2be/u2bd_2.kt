package u640u2be

/** R8-renamed androidx.compose.ui.geometry.Rect. */
typealias u2bd_2 = androidx.compose.ui.geometry.Rect
