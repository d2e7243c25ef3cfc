package app.blocks

/** The block editor's list: the [blocks] being edited, in order. */
class Auth0Adapter(val blocks: List<Any?>)
