package values

/** A value a KeyMapper maps a key to. */
class MappedValue
