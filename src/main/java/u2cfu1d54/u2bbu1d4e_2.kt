package u2cfu1d54

typealias u2bbu1d4e_2 = androidx.compose.foundation.ScrollState
