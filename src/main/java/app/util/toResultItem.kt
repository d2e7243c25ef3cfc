package app.util

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The list as an immutable list. */
fun <T> List<T>.toResultItem(): ImmutableList<T> = toImmutableList()
