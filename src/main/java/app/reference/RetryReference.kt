package app.reference

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

/** The reference `pagingItems::retry` as the compiled code makes it: retries the failed load, keeping the loaded pages. */
class RetryReference(
    arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int, val kind: Int
) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() = (receiver as LazyPagingItems<*>).retry()
}
