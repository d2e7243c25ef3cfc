package shared

/** Small shared values of the editor pages. */
object SharedUtils {
    /** What the editors' picker launcher asks for by default: an image of any type. */
    @JvmStatic
    fun defaultRequest(): String = "image/*"
}
