package u2d1u2c6

/** Compose foundation's LazyGridItemScope under its R8 name (the scope of a lazy grid's item). */
typealias u2ce_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
