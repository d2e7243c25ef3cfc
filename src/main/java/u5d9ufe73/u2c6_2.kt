package u5d9ufe73

// R8-renamed androidx.compose.ui.Alignment.Horizontal.
typealias u2c6_2 = androidx.compose.ui.Alignment.Horizontal
