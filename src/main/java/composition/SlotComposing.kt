package composition

typealias SlotComposing = androidx.compose.runtime.Composer
