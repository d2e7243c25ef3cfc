package imagerequest

/** A key of an image request's extras, with its value when the request sets none. */
class ExtraKey(@JvmField val default: Any?)
