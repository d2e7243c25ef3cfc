package catalog

import biblebook.BibleBookProvider

/** The books of the chosen translation, in bible order (MultiStepSuspendLambda case 18 lists their chapters). */
class BookCatalog {
    suspend fun books(): List<Book> =
        BibleBookProvider.repository().loadBooks().map { Book(it.id, it.name, lazyOf(it.chapters)) }
}

/** Hands out the book catalog. */
class BookCatalogProvider {
    private val catalog = BookCatalog()

    fun get(): BookCatalog = catalog

    companion object {
        @JvmField
        val instance = BookCatalogProvider()
    }
}
