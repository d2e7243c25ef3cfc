package collectionutil

/** kotlin.collections.setOf(element) under an invented name. */
fun <T> singletonSet(element: T): Set<T> = setOf(element)
