package u674u5d9

/** R8-renamed androidx.compose.ui.text.font.FontWeight. */
typealias u1d35_2 = androidx.compose.ui.text.font.FontWeight
