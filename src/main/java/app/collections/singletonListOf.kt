package app.collections

/** A read-only list holding just [element] (kotlin.collections.listOf) under an invented name. */
fun <T> singletonListOf(element: T): List<T> = listOf(element)
