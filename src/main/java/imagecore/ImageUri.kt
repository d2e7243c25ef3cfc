package imagecore

/** The uri of an image request's model. */
class ImageUri(@JvmField val data: String, @JvmField val scheme: String?, @JvmField val path: String?) {
    override fun toString(): String = data
}
