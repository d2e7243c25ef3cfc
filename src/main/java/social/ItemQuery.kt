package social

/** A look-up of one catalog item by its id. */
class ItemQuery(val id: String)
