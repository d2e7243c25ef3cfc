package collections

/** A mutable set of objects (androidx.collection's scatter set). */
typealias ObjectSet<E> = androidx.collection.MutableScatterSet<E>
