package app.quiz.home2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The elements as an immutable list. */
fun <T> Iterable<T>.toTensorIterable(): ImmutableList<T> = toImmutableList()
