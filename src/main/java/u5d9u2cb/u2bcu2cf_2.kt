package u5d9u2cb

// R8-renamed androidx.compose.runtime.MutableLongState.
typealias u2bcu2cf_2 = androidx.compose.runtime.MutableLongState
