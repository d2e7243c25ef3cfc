package u2d1u2bd

typealias u1d35_2 = androidx.compose.foundation.layout.BoxScope
