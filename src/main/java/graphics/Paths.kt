package graphics

/** New empty paths for compiled shapes. */
object Paths {
    @JvmStatic
    fun create(): AndroidPath = AndroidPath()
}
