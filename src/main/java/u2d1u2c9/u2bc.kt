package u2d1u2c9

// R8-renamed compose-foundation PagerState.
typealias u2bc = androidx.compose.foundation.pager.PagerState
