package dto

/** One page of a list answer: whether more follow, the total, and the items (app.model.PagingWrap). */
typealias PageResult<T> = app.model.PagingWrap<T>
