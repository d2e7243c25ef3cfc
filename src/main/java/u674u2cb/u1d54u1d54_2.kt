package u674u2cb

/** R8-renamed androidx.compose.ui.text.TextStyle. */
typealias u1d54u1d54_2 = androidx.compose.ui.text.TextStyle
