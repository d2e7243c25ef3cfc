package app.community.ui

/** A read-only list holding just [element]. */
fun <T> singletonListOf(element: T): List<T> = listOf(element)
