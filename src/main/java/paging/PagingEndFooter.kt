package paging

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dialog2.AppComponents

/** A paged list's end footer, "No more data" (AppComponents.ContentLambda). */
@Composable
fun LazyItemScope.PagingEndFooter() = AppComponents.ContentLambda(this)
