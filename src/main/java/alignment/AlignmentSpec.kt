package alignment

import androidx.paging.PagingConfig

/**
 * Paging settings as compiled code builds them: [pageSize] given, and the rest left at their
 * defaults where bit i of [mask] marks argument i as defaulted (prefetchDistance is bit 1).
 */
class AlignmentSpec(pageSize: Int, prefetchDistance: Int, mask: Int) {
    val config: PagingConfig =
        if (mask and 2 != 0) PagingConfig(pageSize = pageSize)
        else PagingConfig(pageSize = pageSize, prefetchDistance = prefetchDistance)
}
