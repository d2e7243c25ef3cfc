package imageloading

/** The settings an image loader is built with. */
class LoaderSettings(@JvmField val memoryCacheEnabled: Boolean)
