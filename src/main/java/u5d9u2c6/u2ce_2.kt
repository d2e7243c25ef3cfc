package u5d9u2c6

/** R8-renamed material3 ColorScheme. */
typealias u2ce_2 = androidx.compose.material3.ColorScheme
