package app.paging.ui

import androidx.compose.runtime.MutableState
import app.paging.PageState

/** Holds the page state that its page draws; ActionCollector kind 21 sets each collected one. */
interface PageStateOwner {
    val state: MutableState<PageState>
}
