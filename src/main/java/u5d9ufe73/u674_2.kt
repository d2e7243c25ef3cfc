package u5d9ufe73

/** Compose's Modifier, R8-renamed. Java callers import androidx.compose.ui.Modifier. */
typealias u674_2 = androidx.compose.ui.Modifier
