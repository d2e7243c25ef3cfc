package app.balancehistory.paging

/** Asked for the next page when the list reaches its end. */
fun interface LoadMoreListener {
    fun onLoadMore()
}
