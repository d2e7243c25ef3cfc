package version

import androidx.compose.foundation.lazy.LazyListState

/** A new list scroll state at the top (R8's form of LazyListState's defaulted constructor). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VersionInfo(firstVisibleItemIndex: Int, defaultMask: Int, firstVisibleItemScrollOffset: Int): LazyListState =
    LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
