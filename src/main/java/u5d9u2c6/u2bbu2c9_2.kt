package u5d9u2c6

/** R8-renamed material3 Shapes. */
typealias u2bbu2c9_2 = androidx.compose.material3.Shapes
