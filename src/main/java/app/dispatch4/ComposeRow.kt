package app.dispatch4

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

/** The reference `pagingItems::refresh` as the compiled code makes it: loads the list again from its start. */
class ComposeRow(
    arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int, val kind: Int
) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() = (receiver as LazyPagingItems<*>).refresh()
}
