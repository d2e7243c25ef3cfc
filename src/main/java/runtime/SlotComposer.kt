package runtime

typealias SlotComposer = androidx.compose.runtime.Composer
