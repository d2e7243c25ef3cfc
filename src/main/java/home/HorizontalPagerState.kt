package home

/** A pager of two pages: the state each page section shows. */
interface HorizontalPagerState {
    val firstPage: Any?
    val secondPage: Any?
}
