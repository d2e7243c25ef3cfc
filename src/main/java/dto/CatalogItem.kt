package dto

/** An item of a catalog, by id, with its name. */
class CatalogItem(val id: String, val name: String)
