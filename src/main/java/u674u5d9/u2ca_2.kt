package u674u5d9

/** R8-renamed androidx.compose.ui.text.font.FontFamily. */
typealias u2ca_2 = androidx.compose.ui.text.font.FontFamily
