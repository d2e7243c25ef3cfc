package dto

/** A page of a list (whether more pages follow, its count and its items): the app's PagingWrap. */
typealias PageResult<T> = app.model.PagingWrap<T>
