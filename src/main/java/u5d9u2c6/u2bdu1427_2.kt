package u5d9u2c6

/** R8-renamed material3 Typography. */
typealias u2bdu1427_2 = androidx.compose.material3.Typography
