package app.holder

/** Holds one value, null while there is none. */
class HolderRef(var data: Any? = null)
