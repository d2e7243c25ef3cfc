package u5d9u2cb

/** R8-renamed androidx.compose.runtime.Composer (Java: import the real class). */
typealias u5d9_2 = androidx.compose.runtime.Composer
