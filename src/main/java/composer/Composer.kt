package composer

typealias Composer = androidx.compose.runtime.Composer
