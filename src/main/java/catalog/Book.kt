package catalog

/** A book of the [BookCatalog]: its number ([id]), its shown name and its chapter numbers, read when first asked for. */
class Book(val id: String, val name: String, val chapters: Lazy<List<Int>>)
